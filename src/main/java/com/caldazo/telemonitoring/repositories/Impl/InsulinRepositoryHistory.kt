/*
 * Passes the patient id and the Calendar limit as a Date to ilDao.findAllLiveData inside
 * convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import java.util.Calendar

internal suspend fun InsulinRepository.history(patientId: Int, calendarLimit: Calendar) =
        convertLiveDataDao {
            ilDao.findAllLiveData(patientId, calendarLimit.time)
        }
