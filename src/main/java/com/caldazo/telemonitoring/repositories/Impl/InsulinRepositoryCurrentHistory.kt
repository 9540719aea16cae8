/*
 * Passes the patient id and the Calendar limit to ilDao.findOneData inside convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import java.util.Calendar

internal suspend fun InsulinRepository.currentHistory(patientId: Int, calendarLimit: Calendar) = convertLiveDataDao {
    // The Calendar is given to the DAO as a Date through its time property.
    ilDao.findOneData(
            patientId,
            calendarLimit.time
    )
}
