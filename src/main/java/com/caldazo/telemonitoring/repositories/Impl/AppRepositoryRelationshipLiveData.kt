/*
 * Exposes relationship rows for the given language as observable DAO data through
 * convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao

internal suspend fun AppRepository.relationshipLiveData(language: String) =
    convertLiveDataDao { relationshipDao.findAllLiveData(language) }
