/*
 * Wraps one DAO query in convertDataDao; getInsulinIlMap stores the returned wrapper under "il"
 * for saveInsulinWithFiles.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Collects the patient's readings whose objectState is not Normal.
 */
internal suspend fun InsulinRepository.loadUnsyncedInsulins(patientId: Int) = convertDataDao {
    ilDao.findAllNotObjectState(
        patientId,
        ObjectState.Normal
    )
}
