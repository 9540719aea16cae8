package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.Hospital

/**
 * Remote fetch for one patient's hospitals; the outcome comes back as a ResultData from getResult.
 */
internal suspend fun UserRepository.getHospital(patientId: Int) =
    getResult {
        telemonitorApi.getHospital(patientId)
    }
