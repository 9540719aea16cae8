/*
 * Sends the OTP verification map through suApi and returns the response wrapped by getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import java.util.HashMap

internal suspend fun verifyOTP(repository: UserRepository, data: HashMap<String, Any?>) =
    getResult {
        repository.suApi.postUserVerifyOTP(data)
    }
