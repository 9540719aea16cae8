/*
 * Sends a DataAuthorization payload to share a patient, using the repository's telemonitorApi
 * client instead of the suApi client the save calls use.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.DataAuthorization

internal class SendSharedPatient(
    private val repository: UserRepository,
    private val data: DataAuthorization
) {

    suspend fun execute() = getResult { repository.telemonitorApi.postSendSharedPatient(data) }
}
