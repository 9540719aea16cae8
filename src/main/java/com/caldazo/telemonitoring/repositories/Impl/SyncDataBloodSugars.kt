/*
 * Queries bsDao for the patient's blood sugars, passing ObjectState.Normal, and wraps the nullable
 * result through convertDataNullableDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.utils.ObjectState

suspend fun BloodSugarRepository.syncDataBloodSugars(patientId:Int) =
    convertDataNullableDao {bsDao.findAllNotObjectState(patientId, ObjectState.Normal)}
