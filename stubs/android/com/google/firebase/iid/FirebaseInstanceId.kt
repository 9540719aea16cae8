// Stand-in for Firebase Instance ID (com.google.firebase.iid), whose Google servers can't be
// reached here: only the members this app calls.
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/** This app installation's id and messaging token, made up locally once per process. */
class FirebaseInstanceId private constructor() {
    private val result: InstanceIdResult by lazy {
        val id = UUID.randomUUID().toString().replace("-", "").take(22)
        InstanceIdResult(id, "$id:${UUID.randomUUID()}")
    }

    val instanceId: Task<InstanceIdResult>
        get() = Tasks.forResult(result)

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}
