/*
 * Runs fingerprint authentication after checking its preconditions in a fixed order: SDK version,
 * permission, hardware, then available fingerprints. The first check that fails is reported
 * through its matching callback, and nothing after it runs. When all checks pass, a
 * FingerprintManager is created from the builder's context and fragment manager and shows the
 * prompt. The builder holds those values and build() wraps them in a BiometricManager.
 */
package com.caldazo.telemonitoring.core.utils.biometric

import android.content.Context
import androidx.fragment.app.FragmentManager

class BiometricManager(val biometricBuilder: BiometricBuilder) {

    /**
     * Null until authenticateFingerprint passes all checks, so cancelFingerprintAuthentication
     * does nothing before then.
     */
    private var mFingerprint: FingerprintManager? = null


    fun authenticateFingerprint(biometricCallback: BiometricCallback) {

        if (!BiometricUtils.isSdkVersionSupported()) {
            biometricCallback.onSdkVersionNotSupported()
            return
        }

        if (!BiometricUtils.isPermissionGranted(biometricBuilder.context)) {
            biometricCallback.onBiometricAuthenticationPermissionNotGranted()
            return
        }

        if (!BiometricUtils.isHardwareSupported(biometricBuilder.context)) {
            biometricCallback.onBiometricAuthenticationNotSupported()
            return
        }

        if (!BiometricUtils.isFingerprintAvailable(biometricBuilder.context)) {
            biometricCallback.onBiometricAuthenticationNotAvailable()
            return
        }

        // Each successful call replaces the previous FingerprintManager, so cancellation reaches
        // only the latest one.
        mFingerprint = FingerprintManager(
            biometricBuilder.context,
            biometricBuilder.fragmentManager
        )

        mFingerprint!!.displayBiometricPrompt(biometricCallback)
    }

    /**
     * Runs the same four checks as authenticateFingerprint, but without callbacks. Returns true
     * only when all four pass.
     */
    fun canAuthenticateFingerprint(): Boolean {
        if (!BiometricUtils.isSdkVersionSupported()) return false
        if (!BiometricUtils.isPermissionGranted(biometricBuilder.context)) return false
        if (!BiometricUtils.isHardwareSupported(biometricBuilder.context)) return false
        if (!BiometricUtils.isFingerprintAvailable(biometricBuilder.context)) return false
        return true
    }

    fun cancelFingerprintAuthentication(autoDismiss: Boolean = false) {
        // Cancels only a signal that exists and is not yet cancelled, so a second call does not
        // cancel it again.
        if (mFingerprint?.mCancellationSignal != null && mFingerprint?.mCancellationSignal?.isCanceled == false) {
            mFingerprint?.mCancellationSignal?.cancel()
        }
        // The dialog stays open by default and is dismissed only when autoDismiss is true.
        if (autoDismiss) {
            mFingerprint?.dismissDialog()
        }
    }

    class BiometricBuilder(
        val context: Context,
        val fragmentManager: FragmentManager? = null,
    ) {
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var negativeButtonText: String? = null

        fun build(): BiometricManager {
            return BiometricManager(this)
        }
    }

}
