/*
 * Sends signup requests through SystemUtilitiesApi. Each method puts its arguments into a string
 * map, wraps the matching API call in getResult, and passes that lambda to networkData, returning
 * the LiveData it gives back.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.repositories.ISigupRepository
import java.util.HashMap

class SigupRepository(private val suApi: SystemUtilitiesApi) : ISigupRepository {
    override fun requestOTP(firstname: String, lastname: String, phoneNo: String, countryCode: String)
            : LiveData<ResultData<ResultsResponse<String>>> {
        val params = HashMap<String, String>()
        // The phone number goes under the key contactPhoneNo, not phoneNo, and all four values are
        // sent as given, with no checks here.
        params["firstname"] = firstname
        params["lastname"] = lastname
        params["contactPhoneNo"] = phoneNo
        params["countryCode"] = countryCode
        // The API call sits inside a lambda, so it runs only when networkData invokes it, not when
        // requestOTP returns.
        return networkData({ getResult {suApi.postRequestOTP(params)} })
    }

    override fun verifyOTP(refCode: String, otp: String)
            : LiveData<ResultData<ResultsResponse<String>>> {
        // This repository holds no state between calls, so the caller must supply refCode itself.
        val params = HashMap<String, String>()
        params["refCode"] = refCode
        params["otp"] = otp
        return networkData({ getResult {suApi.postVerifyOTP(params)} })
    }

    override fun sigupWithPassword(password: String, confirmPassword: String, registerToken: String)
            : LiveData<ResultData<ResultsResponse<Unit>>> {
        // Both passwords are sent unchanged, so this method does not check whether they match.
        val params = HashMap<String, String>()
        params["password"] = password
        params["confirmPassword"] = confirmPassword
        params["registerToken"] = registerToken
        return networkData({ getResult {suApi.postCreateWithPassword(params)} })
    }
}
