/*
 * Each displayBiometricPrompt call makes a new CancellationSignal and may show FingerprintDialog,
 * then forwards the sensor's four callbacks to the BiometricCallback. Only success dismisses the
 * dialog here; errors, help messages and failed tries leave it open. A caller stops listening by
 * cancelling mCancellationSignal, which is replaced on every call.
 */
package com.caldazo.telemonitoring.core.utils.biometric

import android.content.Context
import android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
import android.hardware.fingerprint.FingerprintManager.AuthenticationResult
import android.os.CancellationSignal
import androidx.fragment.app.FragmentManager

/**
 * One fingerprint attempt: shows FingerprintDialog (when a fragment manager is given) and listens
 * to the framework's sensor until success, an error or cancellation of mCancellationSignal.
 */
class FingerprintManager(private val context: Context, private val fragmentManager: FragmentManager?) {

    var mCancellationSignal: CancellationSignal? = null
    private var dialog: FingerprintDialog? = null

    fun displayBiometricPrompt(biometricCallback: BiometricCallback) {
        mCancellationSignal = CancellationSignal()
        fragmentManager?.let { manager ->
            dialog = FingerprintDialog.newInstance(context, biometricCallback).also { it.show(manager, "fingerprintDialog") }
        }
        // No CryptoObject and no flags are used, and a null handler delivers the callbacks on the
        // main looper. Without a fingerprint service nothing listens, though the dialog may
        // already be showing.
        BiometricUtils.fingerprintService(context)?.authenticate(null, mCancellationSignal, 0, object : AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                biometricCallback.onAuthenticationError(errorCode, errString)
            }

            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) {
                biometricCallback.onAuthenticationHelp(helpCode, helpString)
            }

            override fun onAuthenticationSucceeded(result: AuthenticationResult?) {
                // The dialog is dismissed before the callback runs, so the callback can open other
                // screens without the dialog on top.
                dismissDialog()
                biometricCallback.onAuthenticationSuccessful()
            }

            override fun onAuthenticationFailed() {
                biometricCallback.onAuthenticationFailed()
            }
        }, null)
    }

    fun dismissDialog() {
        // isAdded skips a dialog that was never shown or is already gone; dismissing with state
        // loss allowed lets it close even after the state has been saved.
        if (dialog?.isAdded == true) dialog?.dismissAllowingStateLoss()
    }
}
