/*
 * Passes only the DataAuthorization's id to telemonitorApi's shared-patient delete call; its other
 * fields go unused.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.DataAuthorization

suspend fun UserRepository.removeSharedPatient(data: DataAuthorization) = getResult { telemonitorApi.deleteSharedPatient(data.id) }
