/*
 * Fetches a patient's insulin history from telemonitorApi, wrapping the call in getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

internal suspend fun InsulinRepository.historyFromApi(patientId: Int)= getResult {
  telemonitorApi.getInsulinHistory(
        patientId
    )
}
