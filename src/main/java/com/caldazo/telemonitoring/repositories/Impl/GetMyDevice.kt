/*
 * Exposes a patient's saved devices from the DAO as LiveData.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao

suspend fun DeviceRepository.getMyDevice(patientId: Int) =
    convertLiveDataDao { myDeviceDao.findAllLiveData(patientId) }
