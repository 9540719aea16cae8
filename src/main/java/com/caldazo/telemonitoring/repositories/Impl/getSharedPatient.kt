package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.Resource
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.SharedPatient

/**
 * Same as the notification lookup but keyed by patientId; the outcome comes back as a Resource.
 */
internal suspend fun UserRepository.getSharedPatient(patientId: Int): Resource<SharedPatient> {
    return getResult {
        telemonitorApi.getSharedPatient(patientId)
    }
}
