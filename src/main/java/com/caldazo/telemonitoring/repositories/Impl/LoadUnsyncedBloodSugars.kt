/*
 * Blood sugar counterpart of loadUnsyncedInsulins: one DAO query run inside convertDataDao, whose
 * value is returned as it is.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.utils.ObjectState

internal suspend fun BloodSugarRepository.loadUnsyncedBloodSugars(patientId: Int) = convertDataDao {
    // Selects this patient's readings whose state is not Normal.
    bsDao.findAllNotObjectState(patientId, ObjectState.Normal)
}
