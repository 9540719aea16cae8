// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), whose Google servers
// can't be reached here: only the members this app calls.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest
import java.util.Base64

class FirebaseDynamicLinks private constructor() {
    fun createDynamicLink() = DynamicLink.Builder()

    companion object {
        private val instance = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = instance
    }
}

class DynamicLink private constructor() {
    /**
     * Shortens locally: the short link is the domain prefix and a code taken from a hash of the long
     * link, so the same link always gets the same short link.
     */
    class Builder internal constructor() {
        private var link: Uri? = null
        private var domainUriPrefix: String? = null

        fun setLink(link: Uri) = apply { this.link = link }

        fun setDomainUriPrefix(prefix: String) = apply { domainUriPrefix = prefix }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> {
            val longLink = link
            val prefix = domainUriPrefix
            if (longLink == null || prefix.isNullOrEmpty()) {
                return Tasks.forException(IllegalArgumentException("A link and a domain URI prefix are needed"))
            }
            val hash = MessageDigest.getInstance("SHA-256").digest(longLink.toString().toByteArray())
            val code = Base64.getUrlEncoder().withoutPadding().encodeToString(hash).take(10)
            return Tasks.forResult(ShortDynamicLink(Uri.parse("${prefix.trimEnd('/')}/$code")))
        }
    }
}

class ShortDynamicLink(val shortLink: Uri?)
