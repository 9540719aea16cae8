/*
 * Posts the given forgot-password map to suApi, wrapped by getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

suspend fun UserRepository.forgotPassword(data: HashMap<String, Any>) = getResult { suApi.postForgotPassword(data) }
