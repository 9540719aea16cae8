package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

import java.util.ArrayList

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Uploads a food allergy as one request body plus file parts in one multipart call.
 */
suspend fun UserRepository.savePatientFoodAllergy(requestBody: RequestBody,
                                                  file: ArrayList<MultipartBody.Part>?
)
= getResult {
    suApi.postSaveFoodAllergy(requestBody, file)
}
