package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.DataAuthorization

/**
 * Looks up the shared patient by notification id; the result or error comes back as a ResultData
 * from getResult.
 */
internal suspend fun UserRepository.fetchNotificationSharedPatient(notificationId: Int): ResultData<ResultsResponse<DataAuthorization>> {
    return getResult {
        telemonitorApi.getNotificationSharedPatient(notificationId)
    }
}
