// Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), whose Google servers can't
// be reached here: only the members this app calls.
package com.google.firebase.messaging

/** A push message: its data payload. */
class RemoteMessage(val data: Map<String, String>)
