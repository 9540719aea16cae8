/*
 * Posts a patient's medicine allergy record and optional file parts through the repository's API
 * when execute runs.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class SavePatientMedicineAllergy(
    private val repository: UserRepository,
    private val requestBody: RequestBody,
    private val file: ArrayList<MultipartBody.Part>?
) {

    /**
     * A null file list is handed to the API call unchanged.
     */
    suspend fun execute() = getResult { repository.suApi.postSaveMedicineAllergy(requestBody, file) }
}
