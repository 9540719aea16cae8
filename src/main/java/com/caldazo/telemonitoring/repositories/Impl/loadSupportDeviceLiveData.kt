/*
 * Loads supported devices for one language as DAO LiveData, passed through convertLiveDataDao.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.convertLiveDataDao

suspend fun DeviceRepository.loadSupportDeviceLiveData(language:String) =
        convertLiveDataDao { supportDeviceDao.findAllLiveData(language) }
