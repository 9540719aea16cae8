/*
 * Queries the DAO for one patient's devices whose object state is not Deleted.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.utils.ObjectState

suspend fun DeviceRepository.findNotDeletedMyDevices(patientId:Int)=
        myDeviceDao.findAllNotObjectState(patientId, ObjectState.Deleted)
