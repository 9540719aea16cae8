package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

/**
 * Delegates to getUserProfileRequest with this repository; getResult wraps its outcome.
 */
suspend fun UserRepository.getUserProfile(userId: Int) = getResult { getUserProfileRequest(this,userId) }
