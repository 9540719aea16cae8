/*
 * Wraps Firebase sign-in for a LiveData builder by emitting loading, running the custom-token
 * sign-in, then emitting success with its result.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveDataScope
import com.caldazo.telemonitoring.core.data.ResultData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LiveDataScope<ResultData<Boolean>>.signinFirebase(
    repository: UserRepository,
    customToken: String
) {

    emit(ResultData.loading())
    // The sign-in runs on the IO dispatcher so its blocking work stays off the caller's thread.
    val response = withContext(Dispatchers.IO) {
        SigninFirebaseResponse(repository, customToken).execute()
    }
    emit(ResultData.success(response))
}
