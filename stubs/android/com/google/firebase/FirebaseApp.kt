// Stand-in for Firebase (com.google.firebase), whose Google servers can't be reached here: only
// the members this app calls.
package com.google.firebase

import android.content.Context

/** The stand-ins need no configuration, so there is nothing to initialise. */
class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp(context)
    }
}
