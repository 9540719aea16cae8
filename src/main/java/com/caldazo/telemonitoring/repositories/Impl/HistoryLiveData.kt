/*
 * Wraps the bsDao list query for a patient, bounded by calendarLimit's time, in
 * convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import java.util.Calendar

internal suspend fun BloodSugarRepository.historyLiveData(
    patientId: Int,
    calendarLimit: Calendar
) = convertLiveDataDao {
    bsDao.findAllLiveData(patientId, calendarLimit.time)
}
