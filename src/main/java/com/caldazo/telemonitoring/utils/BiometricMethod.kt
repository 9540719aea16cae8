/*
 * Names the two biometric methods as plain string constants.
 */
package com.caldazo.telemonitoring.utils

object BiometricMethod {
    const val Fingerprint = "Fingerprint"
    const val Face = "Face"
}
