/*
 * Receives the outcome of a fingerprint request: either a failed precondition, reported before any
 * prompt appears, or the failure, cancellation, success, error and help events of the prompt
 * itself.
 */
package com.caldazo.telemonitoring.core.utils.biometric

interface BiometricCallback {
    fun onSdkVersionNotSupported()
    fun onBiometricAuthenticationNotSupported()
    fun onBiometricAuthenticationNotAvailable()
    fun onBiometricAuthenticationPermissionNotGranted()
    fun onBiometricAuthenticationInternalError(error: String?)
    fun onAuthenticationFailed()
    fun onAuthenticationCancelled()
    fun onAuthenticationSuccessful()
    fun onAuthenticationError(errorCode: Int, errString: CharSequence?)
    fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?)
}
