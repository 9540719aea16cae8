/*
 * Loads one patient's devices whose object state is anything but Normal, so Deleted rows are
 * included, with the DAO call wrapped by convertDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.utils.ObjectState

suspend fun DeviceRepository.loadUnsyncedMyDevices(patientId: Int) =
        convertDataDao { myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal) }
