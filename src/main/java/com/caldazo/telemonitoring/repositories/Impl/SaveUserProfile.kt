/*
 * Saves the user's profile by posting its request body and optional multipart file parts through
 * the repository's API.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class SaveUserProfile(
    private val repository: UserRepository,
    private val requestBody: RequestBody,
    private val file: ArrayList<MultipartBody.Part>?
) {

    /**
     * Constructor values are fixed, so each instance always sends the same request.
     */
    suspend fun execute() = getResult { repository.suApi.postSaveUserProfile(requestBody, file) }
}
