package com.caldazo.telemonitoring.models.dto

import com.caldazo.telemonitoring.models.PatientService

/**
 * Flags and lists default to false and null, so an instance built with no arguments reports no
 * trigger, denial or expiry.
 */
data class StatusPatientServiceDTO(
        var isTrigger: Boolean = false,
        var isAccessDenied: Boolean = false,
        var isServiceExpired: Boolean = false,
        var isServiceWillExpire: Boolean = false,
        var patientServiceExpiredList: List<PatientService>? = null,
        var patientServiceWillExpireList: List<PatientService>? = null,
        var packageRenewContactDisplay: String? = null,
        var packageRenewContactNumber: String? = null
)
