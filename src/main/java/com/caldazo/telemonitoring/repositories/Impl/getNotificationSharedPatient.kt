package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.Resource
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.SharedPatient

/**
 * Looks up the shared patient by notification id; the result or error comes back as a Resource
 * from getResult.
 */
internal suspend fun UserRepository.getNotificationSharedPatient(notificationId: Int): Resource<SharedPatient> {
    return getResult {
        telemonitorApi.getNotificationSharedPatient(notificationId)
    }
}
