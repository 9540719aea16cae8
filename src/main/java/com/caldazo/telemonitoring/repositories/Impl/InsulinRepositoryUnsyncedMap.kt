/*
 * Builds the mergedParams argument for saveInsulinWithFiles: a new map on each call, holding the
 * wrapper that loadUnsyncedInsulins returns, stored without inspection.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Collects every insulin row for the patient whose state is not Normal, under the "il" key that
 * saveInsulinWithFiles reads back.
 */
internal suspend fun InsulinRepository.getInsulinIlMap(patientId: Int): HashMap<String, Any?> {
    val ilParams = HashMap<String, Any?>()

    ilParams["il"] = loadUnsyncedInsulins(patientId)
    return ilParams
}
