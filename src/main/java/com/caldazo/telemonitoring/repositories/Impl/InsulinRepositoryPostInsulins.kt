/*
 * Uploads insulin entries and their injection photos in one call. The entries are read from a
 * result wrapper and go into the request body under "insulins", and each entry with photo bytes
 * adds one JPEG part. postSaveInsulin is called through getResult, whose ResultData is returned.
 * saveInsulinWithFiles runs the same steps after pulling the wrapper out of a map, so a change to
 * the upload applies to both.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.createMultipartBodyPart
import com.caldazo.telemonitoring.core.utils.createRequestBody
import com.caldazo.telemonitoring.models.Insulin
import okhttp3.MultipartBody

internal suspend fun InsulinRepository.postInsulins(
        ilResult: ResultsResponse<*>?
): ResultData<ResultsResponse<Boolean>> {
    // A null result or null data becomes an empty list, and the request is still posted.
    val ils = ilResult?.data as List<Insulin>? ?: emptyList()

    val bodyParams = HashMap<String, Any?>()
    bodyParams["insulins"] = ils

    val body = createRequestBody(bodyParams)
    // Stays null when no insulin entry carries an injection photo
    var attach: ArrayList<MultipartBody.Part>? = null

    // Each photo part is tagged with the entry's guid; a null guid gives the file name "x.jpeg",
    // and a part that fails to build is skipped.
    for (insulin in ils) {
        // The list cast is unchecked, so an element that is not an Insulin fails only when the
        // loop reaches it.
        if (insulin.attachFileByte != null) {
            val attachment =
                    createMultipartBodyPart(
                            file = insulin.attachFileByte!!,
                            context = context,
                            tag = "insulinInjection_${insulin.guid}",
                            fileName = "${insulin.guid ?: "x"}.jpeg",
                            mediaType = "image/jpeg"
                    )

            if (attachment != null) {
                if (attach == null) {
                    attach = ArrayList()
                }
                attach?.add(attachment)
            }
        }
    }

    // attach stays null instead of empty when no entry has a photo.
    return getResult { telemonitorApi.postSaveInsulin(body, attach) }
}
