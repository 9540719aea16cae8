package com.caldazo.telemonitoring.repositories.Impl

import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

internal class SigninFirebaseResponse(
    private val repository: UserRepository,
    private val customToken: String
) {


    /**
     * True only when Firebase sign-in and the token request both finish; any exception yields
     * false.
     */
    suspend fun execute(): Boolean {
        return try {
            FirebaseAuth.getInstance().signInWithCustomToken(customToken).await()
            // Requested right after sign-in; the returned value is not used here
            repository.getAccessToken()
            true
        } catch (e: Exception) {
            false
        }
    }
}
