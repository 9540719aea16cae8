/*
 * Every check fails closed: with no fingerprint service, both the hardware check and the
 * enrollment check return false.
 */
package com.caldazo.telemonitoring.core.utils.biometric

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * The checks BiometricManager runs before a prompt, over the framework's fingerprint service.
 */
object BiometricUtils {

    /**
     * API 23 (M) is the first level with the framework's FingerprintManager, which
     * fingerprintService requests.
     */
    fun isSdkVersionSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    /**
     * USE_FINGERPRINT is a normal permission, granted at install when declared, so no runtime
     * request is involved.
     */
    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED

    fun isHardwareSupported(context: Context): Boolean =
        fingerprintService(context)?.isHardwareDetected == true

    fun isFingerprintAvailable(context: Context): Boolean =
        fingerprintService(context)?.hasEnrolledFingerprints() == true

    internal fun fingerprintService(context: Context): android.hardware.fingerprint.FingerprintManager? =
        context.getSystemService(android.hardware.fingerprint.FingerprintManager::class.java)
}
