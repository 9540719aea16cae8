/*
 * encrypt makes a fresh random IV on each call, so the same text and password give a different
 * result every time. A reader takes the first 16 decoded bytes as the IV and the rest as cipher
 * text.
 */
package com.caldazo.telemonitoring.core.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256/CBC with the SHA-256 of the password as key; the random IV goes before the cipher text
 * and the whole is Base64 (URL-safe, one line) so it fits in a query string. Null on failure.
 */
object AES256Crypto {
    fun encrypt(text: String, password: String): String? = try {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(password.toByteArray()), "AES")
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv)) }
        // For example, a 5-byte text pads to 16 cipher bytes, or 32 with the IV, which encode to
        // 44 characters with the padding kept.
        Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.URL_SAFE or Base64.NO_WRAP)
    } catch (e: Exception) {
        null
    }
}
