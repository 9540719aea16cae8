package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

import java.util.ArrayList

import kotlin.jvm.internal.Ref

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Takes Ref holders and reads their element only when getResult runs the block, so the latest
 * assigned values are sent.
 */
suspend fun UserRepository.savePatientFoodAllergy(requestBody: Ref.ObjectRef<RequestBody>,
                                                  file: Ref.ObjectRef<ArrayList<MultipartBody.Part>>
)
= getResult {
    suApi.postSaveFoodAllergy(requestBody.element, file.element)
}
