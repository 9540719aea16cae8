/*
 * Uploads the insulin entries held in the map that getInsulinIlMap builds. The wrapper under "il"
 * yields the list, and the list goes into the request body under "insulins". Each entry with photo
 * bytes adds one JPEG part tagged and named by its guid, and postSaveInsulin runs through
 * getResult. The return is typed Any?, so callers get getResult's value without its type.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.createMultipartBodyPart
import com.caldazo.telemonitoring.core.utils.createRequestBody
import com.caldazo.telemonitoring.models.Insulin
import okhttp3.MultipartBody

internal suspend fun InsulinRepository.saveInsulinWithFiles(
        mergedParams: Any?
): Any? {
    // Any other shape of mergedParams or a missing "il" entry falls through to an empty list, so
    // the post still goes out with no insulins.
    val ilResult = (mergedParams as? HashMap<*, *>)?.get("il") as? ResultsResponse<*>
    // A data value that is not a List throws ClassCastException here, while a list of other
    // elements fails only once the loop reads an element as Insulin.
    val ils = ilResult?.data as List<Insulin>? ?: emptyList()

    val bodyParams = HashMap<String, Any?>()
    bodyParams["insulins"] = ils

    val body = createRequestBody(bodyParams)
    // Stays null when no insulin entry carries an injection photo
    var attach: ArrayList<MultipartBody.Part>? = null

    // Only entries with photo bytes add a part; each part is tagged by the entry's guid so the
    // server can match it, and a null guid gives the file name "x.jpeg".
    for (insulin in ils) {
        // let reads the bytes once and skips entries without them, so no non-null assertion is
        // needed.
        insulin.attachFileByte?.let {
            val attachment =
                    createMultipartBodyPart(
                            file = it,
                            context = context,
                            tag = "insulinInjection_${insulin.guid}",
                            fileName = "${insulin.guid ?: "x"}.jpeg",
                            mediaType = "image/jpeg"
                    )

            // A part that could not be built is dropped and the entry is still sent without its
            // photo.
            if (attachment != null) {
                if (attach == null) {
                    attach = ArrayList()
                }
                attach?.add(attachment)
            }
        }
    }

    // attach stays null rather than empty when no photo was attached.
    return getResult { telemonitorApi.postSaveInsulin(body, attach) }
}
