/*
 * Adds a suspend extension to InsulinRepository that passes a patient id and ObjectState.Normal to
 * the DAO's findAllNotObjectState query.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * The query runs inside convertDataNullableDao, and the returned response is nullable, so callers
 * must handle null.
 */
internal suspend fun InsulinRepository.findUnsyncedIl(patientId: Int): ResultsResponse<List<Insulin>>? =
        convertDataNullableDao { ilDao.findAllNotObjectState(patientId, ObjectState.Normal) }
