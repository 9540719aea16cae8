/*
 * Posts a record of medicine the patient has taken, plus optional file parts, through the
 * repository's API.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class SavePatientTakenMedicine(
    private val repository: UserRepository,
    private val requestBody: RequestBody,
    private val file: ArrayList<MultipartBody.Part>?
) {

    /**
     * Same call shape as the allergy save; only the endpoint differs.
     */
    suspend fun execute() = getResult { repository.suApi.postSaveTakenMedicine(requestBody, file) }
}
