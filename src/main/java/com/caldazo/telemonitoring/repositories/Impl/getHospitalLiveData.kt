package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.models.Hospital

/**
 * Reads the local hospital table, not the network, so the returned LiveData updates when
 * hospitalDao rows change.
 */
internal suspend fun UserRepository.getHospitalLiveData(patientId: Int, language: String): LiveData<List<Hospital>> =
    convertLiveDataDao {
        hospitalDao.findAllLiveData(patientId, language)
    }
