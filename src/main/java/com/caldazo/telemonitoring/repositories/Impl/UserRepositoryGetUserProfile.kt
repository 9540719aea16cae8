package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

/**
 * Fetches the user profile; getResult wraps the outcome.
 */
suspend fun UserRepository.fetchUserProfile(userId: Int) = getResult { suApi.getUserProfile(userId) }
