/*
 * Uploads a list of BloodSugar readings to the server in one multipart request. The readings are
 * serialized into a request body under the "bloodSugars" key, and each reading with attachment
 * bytes adds a JPEG part. Both go to postSaveBloodSugar through the repository's API, and
 * getResult wraps the call.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.createMultipartBodyPart
import com.caldazo.telemonitoring.core.utils.createRequestBody
import com.caldazo.telemonitoring.models.BloodSugar
import okhttp3.MultipartBody

class SyncDataBlock(private val repository: BloodSugarRepository) {

    suspend operator fun invoke(request: ResultsResponse<*>?): ResultData<ResultsResponse<Boolean>> {
        // A null request or null data sends an empty list rather than failing.
        val bloodSugars = request?.data as List<BloodSugar>? ?: emptyList<BloodSugar>()
        val params = hashMapOf<String, Any>().apply {
            put(
                /* key = */ "bloodSugars",
                /* value = */ bloodSugars
            )
        }
        val requestBody = params.createRequestBody()

        // Collect an image part for every entry that carries attachment bytes
        var attachFiles: ArrayList<MultipartBody.Part>? = null
        bloodSugars.forEach { item ->
            item.attachFileByte?.let {
                // A null guid puts "null" into the part name but "x" into the file name, as in
                // "x.jpeg".
                val part = it.createMultipartBodyPart(
                    /* context = */ repository.context,
                    /* name = */ "BloodSugar_${item.guid}",
                    /* fileName = */ "${item.guid ?: "x"}.jpeg",
                    /* mediaType = */ "image/jpeg"
                )
                // Entries whose bytes cannot be turned into a part are skipped.
                if (part != null) {
                    // The list is created lazily, so the file argument stays null when no reading
                    // yields a part.
                    if (attachFiles == null) {
                        attachFiles = arrayListOf()
                    }
                    attachFiles?.add(part)
                }
            }
        }

        // getResult wraps the API call, producing the ResultData returned to the caller.
        return getResult {
            repository.telemonitorApi.postSaveBloodSugar(
                requestBody = requestBody,
                file = attachFiles
            )
        }
    }
}
