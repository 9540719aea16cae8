/*
 * Adds a suspend UserRepository call that posts one PatientCongenitalDisease through suApi,
 * wrapped by getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.PatientCongenitalDisease

suspend fun UserRepository.postCongenitalDisease(data: PatientCongenitalDisease) = getResult { suApi.postSaveCongenitalDisease(data)
}
