// Stand-in for Firebase Instance ID (com.google.firebase.iid), whose Google servers can't be
// reached here: only the members this app calls.
package com.google.firebase.iid

class InstanceIdResult(val id: String, val token: String)
