/*
 * Declares Bluetooth LE device handling: scanning, connecting with a BleManagerUtil.DeviceFlag,
 * and saving and listing the user's MyDevice entries. It also covers pairing and unpairing by MAC
 * address, syncing, and listing supported devices for a language.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.clj.fastble.data.BleDevice
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.models.base.IDevice
import java.util.UUID

interface IDeviceRepository {
    /**
     * Every filter has a default (an empty name array, an empty MAC string, null service UUIDs, no
     * auto-connect), so scanDevice() can be called with no arguments.
     */
    fun scanDevice(names: Array<String> = arrayOf(), mac: String = "", serviceUuids: Array<UUID>? = null, autoConnect: Boolean = false): LiveData<ResultData<ResultsResponse<List<IDevice>>>>
    fun connectDevice(mac: String, deviceFlag: BleManagerUtil.DeviceFlag): LiveData<ResultData<ResultsResponse<IDevice?>>>
    fun saveMyDevice(device: IDevice, useObjectState :Boolean = true):LiveData<ResultData<ResultsResponse<List<MyDevice>>>>
    fun getMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>>
    fun getDataMyDevice(): List<MyDevice>?
    fun unPairingDevice(mac:String):Boolean
    fun onStartPairingDevice(mac:String):Boolean
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<List<MyDevice>>>>
    /**
     * The return type is nullable, so callers must check for null before using the BleDevice.
     */
    fun createBleDevice(mac: String): BleDevice?
    fun getSupportDevice(language:String):  LiveData<ResultData<ResultsResponse<List<SupportDevice>>>>
}
