package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.Resource
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.MFindInvitationResponse

/**
 * Forwards every argument unchanged to the API, including requestNewCode; the call's outcome comes
 * back wrapped in a Resource by getResult rather than thrown.
 */
internal suspend fun UserRepository.getFindSharedPatient(parentPatientId: Int,
                                                        countryCode: String,
                                                        mobileNo: String,
                                                        requestNewCode: Boolean): Resource<MFindInvitationResponse> {
    return getResult {
        telemonitorApi.getFindSharedPatient(parentPatientId, countryCode, mobileNo, requestNewCode)
    }
}
