package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.liveData
import com.clj.fastble.BleManager
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.utils.ObjectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceRepository() {

    fun scanDevice(patientId: Int) = liveData<ResultData<ResultsResponse<IDevice>>> {
        emit(ResultData.loading())

        // The scan runs on the IO dispatcher and suspends until the BLE scan callback completes,
        // so the loading state stays visible for the whole scan.
        var responseDevice = withContext(Dispatchers.IO) {
            BleManagerUtil.awaitBleScanCallback { BleManager.getInstance().scan(it) }
        }
        val myDevice = withContext(Dispatchers.IO) {
            myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
        }

        // Leave out scanned devices that the patient already has
        myDevice?.forEach { device ->
            responseDevice = responseDevice.filter {
                // MAC addresses are compared case-insensitively, so the same address in upper and
                // lower case counts as one device.
                !it.macAddress.equals(device.macAddress, ignoreCase = true)
            }
        }

        // The count is the size of the filtered list, so it is zero when every scanned device is
        // already saved.
        val responseScan = ResultsResponse<IDevice>(true, emptyList(), emptyList(), responseDevice, responseDevice.size)
        emit(ResultData.success(responseScan))
    }

    /**
     * Same lookup as the filter in scanDevice, excluding records whose state is Normal.
     */
    private suspend fun syncDataFromDao(patientId: Int) = convertDataNullableDao {
        myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
    }

    /**
     * A null response posts an empty myDevices list rather than skipping the call.
     */
    private suspend fun syncDataResponse(response: ResultsResponse<out IDevice>?) = getResult {
        telemonitorApi.postSaveMyDevice(hashMapOf("myDevices" to (response?.data
                ?: emptyList())))
    }

}
