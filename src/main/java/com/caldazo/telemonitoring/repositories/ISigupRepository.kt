/*
 * Declares sign-up calls: requesting an OTP with name, phone number and country code, verifying an
 * OTP against a refCode, and setting a password with its confirmation and a registerToken. The
 * first two each return a String inside ResultsResponse, and the last returns Unit.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse

interface ISigupRepository {
    fun requestOTP(
        firstname: String,
        lastname: String,
        phoneNo: String,
        countryCode: String
    ): LiveData<ResultData<ResultsResponse<String>>>
    /**
     * Takes the refCode together with the OTP the user entered.
     */
    fun verifyOTP(refCode: String, otp: String): LiveData<ResultData<ResultsResponse<String>>>
    fun sigupWithPassword(
        password: String,
        confirmPassword: String,
        registerToken: String
    ): LiveData<ResultData<ResultsResponse<Unit>>>



}
