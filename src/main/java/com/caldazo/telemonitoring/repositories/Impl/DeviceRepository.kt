/*
 * Backs device features with a Room cache, FastBle scanning and the telemonitoring API. Supported
 * device types are fetched from the server and replace the local tables wholesale. BLE scans are
 * configured on the shared BleManager and their results exclude devices the patient already owns.
 * The patient's own devices are written locally and then uploaded. After an upload succeeds, rows
 * in the Deleted state are purged and the remaining non-Normal rows go through ApplyAll with
 * ObjectState.Normal and are written back. Every patient-scoped call takes the current user's main
 * patient id, or 0 when there is no user or id.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.models.dto.DeviceTypeDTO
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.MyDeviceDao
import com.caldazo.telemonitoring.room.dao.SupportDeviceDao
import com.caldazo.telemonitoring.room.dao.SupportDeviceDetailDao
import com.caldazo.telemonitoring.utils.ObjectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.UUID

class DeviceRepository(private val userRepo: IUserRepository
                       , internal val supportDeviceDao: SupportDeviceDao
                       , internal val supportDeviceDetailDao: SupportDeviceDetailDao
                       , internal val myDeviceDao: MyDeviceDao
                       , internal val telemonitorApi: TelemonitoringApi) : IDeviceRepository {
    override fun getSupportDevice(language: String): LiveData<ResultData<ResultsResponse<List<SupportDevice>>>> {
        return resultLiveData(
            { loadSupportDeviceLiveData(language) },
            { fetchSupportDevice() },
            { response: ResultsResponse<DeviceTypeDTO> ->
                // Sync device
                response.data.deviceTypeList?.let {
                    // Delete-then-insert replaces the whole cached table, so types dropped by the
                    // server vanish locally. A null list skips this block and leaves the old cache
                    // untouched.
                    it.ApplyAll(supportDeviceObjectState, ObjectState.Normal)
                    supportDeviceDao.deleteAll()
                    supportDeviceDao.insertAll(it, false, false)
                }

                // sync device detail
                response.data.deviceTypeDetailList?.let {
                    // Detail rows are replaced independently of the type list, so a response
                    // carrying only one of the two lists refreshes only that table.
                    it.ApplyAll(supportDeviceDetailObjectState, ObjectState.Normal)
                    supportDeviceDetailDao.deleteAll()
                    supportDeviceDetailDao.insertAll(it, false, false)
                }
            }
        )
    }

    override fun scanDevice(
        names: Array<String>,
        mac: String,
        serviceUuids: Array<UUID>?,
        autoConnect: Boolean
    ): LiveData<ResultData<ResultsResponse<List<IDevice>>>> {
        // Falls back to 0 when there is no signed-in user or main patient, so the owned-device
        // lookup below then runs against patient 0.
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        // The name filter is added only when names is non-empty. The timeout is 10 * 1000 = 10000
        // milliseconds.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(serviceUuids)
            .apply { if (names.isNotEmpty()) setDeviceName(true, *names) }
            .setDeviceMac(mac)
            .setAutoConnect(autoConnect)
            .setScanTimeOut(10 * 1000.toLong())
            .build()
        // This sets the rule on the BleManager singleton before the liveData block starts
        // scanning, so the scan started inside the block uses it.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        return liveData(Dispatchers.Main) {
            emit(ResultData.loading())

            // Declared var because the owned-device loop below narrows it step by step.
            var responseDevice = withContext(Dispatchers.IO) {
                BleManagerUtil.awaitBleScanCallback(bleScanStarter)
            }
            // Every owned device not marked Deleted counts here, including ones still waiting to
            // sync.
            val myDevice = withContext(Dispatchers.IO) {
                myDeviceDao.findAllNotObjectState(patientId, ObjectState.Deleted)
            }

            // Leave out scanned devices that the patient already has
            myDevice?.forEach { device ->
                responseDevice = responseDevice.filter {
                    // MAC addresses are compared case-insensitively. If the scan finds AA:01,
                    // AA:02 and AA:03 and the patient owns aa:02, then AA:01 and AA:03 remain.
                    !it.macAddress.equals(device.macAddress, ignoreCase = true)
                }
            }

            // The count passed here is the size after filtering, not the number of devices the
            // scan saw.
            val responseScan = ResultsResponse<List<IDevice>>(true, emptyList(), emptyList(), responseDevice, responseDevice.size)
            emit(ResultData.success(responseScan))
        }
    }

    override fun onStartPairingDevice(mac: String): Boolean {
        return BleManagerUtil.startPairingDevice(mac)
    }

    override fun unPairingDevice(mac: String): Boolean {
        return BleManagerUtil.unPairingDevice(mac)
    }

    override fun connectDevice(mac: String, deviceFlag: BleManagerUtil.DeviceFlag): LiveData<ResultData<ResultsResponse<IDevice?>>> {
        return liveData(Dispatchers.Main) {
            // Hands the liveData builder scope to the suspend connectDevice overload, which does
            // the actual connection work.
            connectDevice(this, mac, deviceFlag)
        }
    }

    override fun getMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        return resultLiveData<_, Unit>(databaseQuery = { getMyDevice(patientId) })
    }

    override fun getDataMyDevice(): List<MyDevice>? {
        // runBlocking holds the calling thread until the IO lookup returns.
        return runBlocking(Dispatchers.IO) {
            val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
            findNotDeletedMyDevices(patientId)
        }
    }

    override fun saveMyDevice(device: IDevice, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        // id, lastUsedDate, guid and objectState are copied only when the input is already a
        // MyDevice. Any other IDevice, such as a scanned device, gets null for all four.
        val myDevice = MyDevice(
            when(device){
                is MyDevice -> device.id
                else -> null
            } ,
            patientId,
            when(device){
                is MyDevice -> device.lastUsedDate
                else -> null
            } ,
            device.deviceTypeCode ,
            device.serviceUUID ,
            device.modelName ,
            device.macAddress ,
            device.serialNumber ,
            device.deviceName ,
            device.bluetoothDeviceName ,
            device.brandName ,
            device.languageCode ,
            device.deviceImage ,
            when(device){
                is MyDevice -> device.guid
                else -> null
            } ,
            when(device){
                is MyDevice -> device.objectState
                else -> null
            }
        )
        return resultData(
            {
                // The same useObjectState flag is passed for both boolean parameters of save.
                myDeviceDao.save(myDevice , useObjectState , useObjectState)
            },
            { loadUnsyncedMyDevices(patientId) },
            { postMyDevices(it) },
            { _ ->
                myDeviceDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val list = myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
                list?.let {
                    it.ApplyAll(myDeviceObjectState, ObjectState.Normal)
                    myDeviceDao.updateAll(it, false)
                }
            }
        )
    }

    override fun createBleDevice(mac: String): BleDevice? {
        return BleManagerUtil.createBleDevice(mac)
    }

    /**
     * Uploads the same pending set as saveMyDevice does, but without writing a local row first,
     * then reconciles in the same way.
     */
    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        return networkData(
            { syncDataResponse(syncDataFromDao(patientId)) },
            { _ ->
                myDeviceDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val list = myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
                list?.let {
                    it.ApplyAll(myDeviceObjectState, ObjectState.Normal)
                    myDeviceDao.updateAll(it, false)
                }
            }
        )
    }

    /**
     * Pending rows are those whose state is anything other than Normal.
     */
    private suspend fun syncDataFromDao(patientId: Int) = convertDataNullableDao {
        myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
    }

    private suspend fun syncDataResponse(response: ResultsResponse<List<MyDevice>>?) = getResult {
        // A null response or null data sends an empty "myDevices" list instead of failing the
        // request.
        telemonitorApi.postSaveMyDevice(hashMapOf<String, Any?>("myDevices" to (response?.data
                ?: emptyList())))
    }

}
