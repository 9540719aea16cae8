/*
 * Sends a DataAuthorization to telemonitorApi's confirm-shared-patient post, with the call run
 * inside getResult's block.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.DataAuthorization

suspend fun UserRepository.postConfirmSharedPatient(data: DataAuthorization) = getResult { telemonitorApi.postConfirmSharedPatient(data) }
