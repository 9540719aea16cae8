/*
 * Fetches a patient's blood sugar history from telemonitorApi through getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

internal suspend fun BloodSugarRepository.historyResult(patientId: Int) = getResult {
    telemonitorApi.getBloodSugarHistory(patientId)
}
