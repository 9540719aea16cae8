/*
 * Sends pending blood sugar and insulin records to the server in one request. It reads the "bs"
 * and "il" entries of a map such as the one saveBloodSugarMap returns. Both lists are serialised
 * into one request body, and each record's image bytes are added as a JPEG multipart part. The
 * call goes through getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.createMultipartBodyPart
import com.caldazo.telemonitoring.core.utils.createRequestBody
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import okhttp3.MultipartBody

suspend fun BloodSugarRepository.saveBloodSugarData(result: Any?): Any? {
    // If the result is null or not a map, both lists fall back to empty, and a request is still
    // posted.
    val map = result as? HashMap<*, *>

    val bloodSugarRaw = map?.get("bs") as? ResultsResponse<*>

    // Null data gives an empty list, and this cast does not check element types.
    @Suppress("UNCHECKED_CAST")
    val bloodSugarList: List<BloodSugar> = bloodSugarRaw?.data as List<BloodSugar>? ?: emptyList()


    val insulinRaw = map?.get("il") as? ResultsResponse<*>

    @Suppress("UNCHECKED_CAST")
    val insulinList: List<Insulin> = insulinRaw?.data as List<Insulin>? ?: emptyList()

    val data = HashMap<String, Any>()
    data["bloodSugars"] = bloodSugarList
    data["insulins"] = insulinList

    val bodyData = data.createRequestBody()

    // This stays null unless at least one image part is built, so the API then gets null rather
    // than an empty list.
    var attachFileMultipart: ArrayList<MultipartBody.Part>? = null

    for (insulin in insulinList) {
        val imageByteArray = insulin.attachFileByte
        if (imageByteArray !=null){
            // If the guid is null, the file is named x.jpeg.
            val imageData= createMultipartBodyPart(
                imageByteArray,
                context,
                "insulinInjection_${insulin.guid}",
                "${insulin.guid ?: "x"}.jpeg",
                "image/jpeg"
            )

            // A record whose part could not be built is skipped, and the upload still goes ahead.
            if (imageData != null) {
                if (attachFileMultipart == null) {
                    attachFileMultipart = arrayListOf()
                }
                attachFileMultipart?.add(imageData)
            }

        }

    }

    // Blood sugar images are added after the insulin images in the same list.
    for (bloodsugar in bloodSugarList) {
        val imageByteArray = bloodsugar.attachFileByte
        if (imageByteArray !=null){
            val imageData= createMultipartBodyPart(
                imageByteArray,
                context,
                "BloodSugar_${bloodsugar.guid}",
                "${bloodsugar.guid ?: "x"}.jpeg",
                "image/jpeg"
            )

            if (imageData != null) {
                if (attachFileMultipart == null) {
                    attachFileMultipart = arrayListOf()
                }
                attachFileMultipart?.add(imageData)
            }

        }

    }

    return getResult { telemonitorApi.postSaveBloodSugar(bodyData,attachFileMultipart) }
}
