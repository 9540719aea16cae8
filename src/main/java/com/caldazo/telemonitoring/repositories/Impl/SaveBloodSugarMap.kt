/*
 * Collects a patient's pending records under the keys saveBloodSugarData reads. Blood sugars come
 * from loadUnsyncedBloodSugars, and insulins come from an ilDao query given ObjectState.Normal,
 * wrapped by convertDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.utils.ObjectState

suspend fun BloodSugarRepository.saveBloodSugarMap(patientId: Int): HashMap<String, ResultsResponse<*>> {
    val result = HashMap<String, ResultsResponse<*>>()

    val bsRes = loadUnsyncedBloodSugars(patientId)

    val ilRes = convertDataDao { ilDao.findAllNotObjectState(patientId, ObjectState.Normal)}

    result["bs"] = bsRes
    result["il"] = ilRes

    return result



}
