/*
 * Looks up a shared patient by parent patient id, country code and mobile number, passing all four
 * arguments to telemonitorApi unchanged.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

suspend fun UserRepository.fetchFindSharedPatient(
    parentPatientId: Int,
    countryCode: String,
    mobileNo: String,
    requestNewCode: Boolean
) = getResult { telemonitorApi.getFindSharedPatient(parentPatientId, countryCode, mobileNo, requestNewCode) }
