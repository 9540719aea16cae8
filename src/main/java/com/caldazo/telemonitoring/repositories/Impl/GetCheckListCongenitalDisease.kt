/*
 * Fetches the congenital-disease checklist for one patient id from suApi through getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

suspend fun UserRepository.fetchCheckListCongenitalDisease(patientId: Int) = getResult { suApi.getCheckListCongenitalDisease(patientId) }
