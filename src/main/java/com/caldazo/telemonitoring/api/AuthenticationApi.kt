/*
 * Retrofit interface with one suspend POST that sends the map as the request body and returns the
 * Login inside the ResultsResponse envelope.
 */
package com.caldazo.telemonitoring.api

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.utils.Api
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The sign-in service: a phone number and PIN give the custom token for Firebase sign-in and the
 * PIN's hash and salt for the offline check.
 */
interface AuthenticationApi {
    /**
     * The whole Response is returned so that getResult can read a failed status and its error
     * body.
     */
    @POST(Api.PATH_LOGIN_AUTH)
    suspend fun postLogin(@Body params: HashMap<String, Any?>): Response<ResultsResponse<Login>>
}
