/*
 * Connects to a BLE device by MAC address, reads its model, serial and brand strings, and
 * publishes the result through a LiveData scope. connectDevice emits loading, calls
 * fetchResponseDevice on the IO dispatcher, then copies isPairing from the stored support-device
 * row that matches the model name. fetchResponseDevice suspends on callback wrappers so the
 * connect and each characteristic read finish in order.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveDataScope
import com.clj.fastble.BleManager
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.base.IDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeviceRepository.connectDevice(
    scope: LiveDataScope<ResultData<ResultsResponse<IDevice?>>>,
    mac: String,
    deviceFlag: BleManagerUtil.DeviceFlag,
) {
    // Loading is emitted before any BLE work, so observers see progress during the connect and
    // reads.
    scope.emit(ResultData.loading())
    val device = withContext(Dispatchers.IO) {
        fetchResponseDevice(mac, deviceFlag)
    }
    withContext(Dispatchers.IO) {
        // A null device falls back to an empty model name; only the first matching row supplies
        // isPairing, and a null or empty result leaves it unchanged.
        supportDeviceDetailDao.findByModelName(device?.modelName ?: "")
    }?.apply {
        device?.apply {
            isPairing = firstOrNull()?.isPairing
        }
    }
    // The response always reports success, even when device is null.
    val response = ResultsResponse(
        true,
        emptyList(),
        emptyList(),
        device,
        0
    )
    scope.emit(ResultData.success(response))
}

suspend fun DeviceRepository.fetchResponseDevice(
    mac: String,
    deviceFlag: BleManagerUtil.DeviceFlag,
): IDevice? {
    val bleDevice = BleManagerUtil.createBleDevice(mac)
    val device = BleManagerUtil.awaitBleConnectCallback {
        val gatt = BleManager.getInstance().connect(
            bleDevice,
            it
        )
        // With the force-cancel flag, the link is torn down inside the connect block and the
        // device is unpaired.
        if (deviceFlag.foceCancelConnect) {
            gatt?.close()
            gatt?.disconnect()
            unPairingDevice(mac = mac)
        }
    }
    // Checked again after the await, so a link that is still open is dropped and unpaired.
    if (deviceFlag.foceCancelConnect) {
        if (BleManager.getInstance().isConnected(bleDevice)) {
            BleManager.getInstance().disconnect(bleDevice)
            unPairingDevice(mac = mac)
        }
    }
    // Each read is awaited before the next begins, so the three characteristics of service 0x180A
    // are read one at a time.
    val modelName = BleManagerUtil.awaitBleReadCallback {
        BleManager.getInstance().read(
            bleDevice,
            BleManagerUtil.getStandardUUID("0x180A"),
            BleManagerUtil.getStandardUUID("0x2A24"),
            it
        )
    }
    val serialNumber = BleManagerUtil.awaitBleReadCallback {
        BleManager.getInstance().read(
            bleDevice,
            BleManagerUtil.getStandardUUID("0x180A"),
            BleManagerUtil.getStandardUUID("0x2A25"),
            it
        )
    }
    val brandName = BleManagerUtil.awaitBleReadCallback {
        BleManager.getInstance().read(
            bleDevice,
            BleManagerUtil.getStandardUUID("0x180A"),
            BleManagerUtil.getStandardUUID("0x2A29"),
            it
        )
    }

    // Missing values become empty strings; a null device is left untouched.
    device?.modelName = modelName ?: ""
    device?.serialNumber = serialNumber ?: ""
    device?.brandName = brandName ?: ""

    return device
}
