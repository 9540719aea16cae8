/*
 * Holds one result about a patient's service status: four flags, the lists of expired and
 * soon-to-expire PatientService entries, and the text and number to contact for renewal. Every
 * field defaults to false or null.
 */
package com.caldazo.telemonitoring.models.dto

import com.caldazo.telemonitoring.models.PatientService

data class StatusPatientServiceDTO(
        @get:JvmName("getIsTrigger") var isTrigger: Boolean = false,
        @get:JvmName("getIsAccessDenied") var isAccessDenied: Boolean = false,
        @get:JvmName("getIsServiceExpired") var isServiceExpired: Boolean = false,
        @get:JvmName("getIsServiceWillExpire") var isServiceWillExpire: Boolean = false,
        var patientServiceExpiredList: List<PatientService>? = null,
        var patientServiceWillExpireList: List<PatientService>? = null,
        var packageRenewContactDisplay: String? = null,
        var packageRenewContactNumber: String? = null
) {
    // Callers read the flags both as properties and as functions
    fun isTrigger() = isTrigger
    fun isAccessDenied() = isAccessDenied
    fun isServiceExpired() = isServiceExpired
    fun isServiceWillExpire() = isServiceWillExpire
}
