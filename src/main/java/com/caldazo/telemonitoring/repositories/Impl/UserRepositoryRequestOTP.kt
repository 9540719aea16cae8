/*
 * Adds a suspend UserRepository call that posts an OTP request map through suApi inside getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

import java.util.HashMap

suspend fun UserRepository.requestOTP(data: HashMap<String, Any>) = getResult { suApi.postUserRequestOTP(data) }
