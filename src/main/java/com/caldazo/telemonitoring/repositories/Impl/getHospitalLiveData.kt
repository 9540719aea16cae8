/*
 * Reads a patient's hospitals for one language from hospitalDao, wrapped by convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao

internal suspend fun UserRepository.getHospitalLiveData(patientId: Int, language: String) =
    convertLiveDataDao {
        hospitalDao.findAllLiveData(patientId, language)
    }
