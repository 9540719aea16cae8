// Stand-in for Firebase Auth (com.google.firebase.auth), whose Google servers can't be reached
// here: only the members this app calls.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.Base64

/**
 * Signs in locally with the backend's custom token, a JWT
 * base64url(header).base64url(claims JSON).base64url(signature), and hands that same token and
 * its claims back as the access token. Whether the token is still valid is for the backend to
 * decide, so it is not checked here. The tasks are already complete when returned.
 */
class FirebaseAuth private constructor() {
    @Volatile
    private var signedInToken: String? = null

    fun signInWithCustomToken(token: String): Task<Void?> {
        if (decodeClaims(token) == null) {
            return Tasks.forException(IllegalArgumentException("The custom token is not a JWT with a JSON claims part"))
        }
        signedInToken = token
        return Tasks.forResult(null)
    }

    /** forceRefresh gets the same token: there is no server to issue a new one. */
    fun getAccessToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val token = signedInToken
            ?: return Tasks.forException(IllegalStateException("No user is signed in"))
        return Tasks.forResult(GetTokenResult(token, decodeClaims(token)!!))
    }

    fun signOut() {
        signedInToken = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance

        private fun decodeClaims(token: String): Map<String, Any>? {
            val parts = token.split(".")
            if (parts.size != 3) return null
            return try {
                val claims = JSONObject(String(Base64.getUrlDecoder().decode(parts[1]), Charsets.UTF_8))
                claims.keys().asSequence()
                    .filter { !claims.isNull(it) }
                    .associateWith { claims.get(it) }
            } catch (e: Exception) {
                null
            }
        }
    }
}

/** An access token and the claims it carries. */
class GetTokenResult(val token: String?, val claims: Map<String, Any>)
