package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.DataAuthorization

/**
 * Same as the notification lookup but keyed by patientId; the outcome comes back as a ResultData.
 */
internal suspend fun UserRepository.fetchSharedPatient(patientId: Int): ResultData<ResultsResponse<List<DataAuthorization>>> {
    return getResult {
        telemonitorApi.getSharedPatient(patientId)
    }
}
