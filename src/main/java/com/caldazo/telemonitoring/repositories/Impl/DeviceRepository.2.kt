package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.clj.fastble.scan.BleScanRuleConfig
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import java.util.Date
import java.util.UUID

class DeviceRepository(private val userRepo: IUserRepository
                       , private val supportDeviceDao: SupportDeviceDao
                       , private val supportDeviceDetailDao: SupportDeviceDetailDao
                       , private val myDeviceDao: MyDeviceDao
                       , private val telemonitorApi: TelemonitoringApi) : IDeviceRepository {
    override fun getSupportDevice(language: String): LiveData<ResultData<ResultsResponse<List<SupportDevice>>>> {
        return resultLiveData(
            remote = getSupportDeviceRemote(telemonitorApi, language),
            local = getSupportDeviceFallback(supportDeviceDao),
            storeRemoteResult = { response: ResultsResponse<DeviceTypeDTO> ->
                // Sync device
                response.data.deviceTypeList?.let {
                    // Every type is marked Normal before storing, so rows from the server never
                    // read as pending local changes.
                    it.ApplyAll(::supportDeviceTypeUpdater , ObjectState.Normal)
                    // The table is cleared and refilled only when the list is non-null; a null
                    // list keeps the old local rows, while an empty list clears them.
                    supportDeviceDao.deleteAll()
                    supportDeviceDao.insertAll(it, false, false)
                }

                // sync device detail
                response.data.deviceTypeDetailList?.let {
                    // Detail rows follow the same rule as the types above: marked Normal, then a
                    // full replace only when the list is present.
                    it.ApplyAll(::supportDeviceTypeDetailUpdater , ObjectState.Normal)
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
        // With no current user the patient id falls back to 0, so devices built here are tied to
        // patient 0.
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        // Device names are matched only when the array is non-empty; an empty array leaves name
        // filtering off.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setServiceUuids(serviceUuids)
            .apply { if (names.isNotEmpty()) setDeviceName(true, *names) }
            .setDeviceMac(mac)
            .setAutoConnect(autoConnect)
            .setScanTimeOut(10 * 1000.toLong())
            .build()
        // The rule is global to the BleManager singleton, so a later scan call replaces this
        // config for all callers.
        BleManager.getInstance().initScanRule(scanRuleConfig)
        return liveData(Dispatchers.Main) {
            emit(ResultData.loading())
            val list = mutableListOf<IDevice>()
            // Polls once a second until the scan ends; the scan rule sets a 10 second timeout, so
            // the wait normally ends after about 10 to 11 seconds while the LiveData stays in
            // loading.
            while (true) {
                if (!BleManager.getInstance().scanning) {
                    break
                }
                delay(1000)
            }
            // Reached only after the scan above has stopped, so the map holds every device
            // connected during this scan; a device that has no entry in deviceRunningModel is
            // skipped.
            val result = BleManager.getInstance().allConnectingDevice
            result.forEach {
                val model = CollectDataBleManagerHandler.deviceRunningModel[it.key]
                if (model != null) {
                    val device = MyDevice(
                        model.id,
                        patientId,
                        Date(),
                        model.deviceTypeCode,
                        model.deviceServiceUUID,
                        model.modelName,
                        it.value.mac,
                        model.deviceSerialNumber,
                        model.deviceName,
                        model.bluetoothDeviceName,
                        model.deviceBrandName,
                        "",
                        model.deviceImage,
                        uniqueId = model.guid,
                        objectState = model.objectState
                    )
                    list.add(device)
                }
            }
            emit(ResultData.success(ResultsResponse(null, Data(list, null))))
        }
    }

    override fun onStartPairingDevice(mac: String): Boolean {
        return BleManagerUtil.startPairingDevice(mac)
    }

    override fun unPairingDevice(mac: String): Boolean {
        return BleManagerUtil.unPairingDevice(mac)
    }

    override fun connectDevice(mac: String, deviceFlag: BleManagerUtil.DeviceFlag): LiveData<ResultData<ResultsResponse<IDevice>>> {
        return liveData(Dispatchers.Main) {
            // emitSource keeps forwarding the connect block's LiveData for as long as this builder
            // is active.
            emitSource(connectDeviceBlock(telemonitorApi, mac, deviceFlag))
        }
    }

    override fun getMyDevice(): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        return resultLiveData(getMyDeviceBlock(myDeviceDao, patientId))
    }

    override fun getDataMyDevice(): List<MyDevice>? {
        // Blocks the calling thread until the IO query returns; rows marked Deleted are left out.
        return runBlocking(Dispatchers.IO) {
            val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
            myDeviceDao.findAllNotObjectState(patientId, ObjectState.Deleted)
        }
    }

    override fun saveMyDevice(device: IDevice, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        val patientId = userRepo.getCurrentUser()?.user?.mainPatientId ?: 0
        // Only a MyDevice carries id, last-used date, guid and object state; any other IDevice
        // saves with these as null.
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
        // The device is saved locally first, with useObjectState passed for both flags, before the
        // remote save runs.
        return resultData(
            localFetch = {
                myDeviceDao.save(myDevice , useObjectState , useObjectState)
            },
            remoteFetch = saveMyDeviceRemote(telemonitorApi , patientId),
            remoteUpdate = saveMyDeviceFallback(myDeviceDao),
            storeRemoteResult = { response: ResultsResponse<*> ->
                myDeviceDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val list = myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
                list?.let {
                    it.ApplyAll(::myDeviceUpdater, ObjectState.Normal)
                    myDeviceDao.updateAll(it, false)
                }
            }
        )
    }

    override fun createBleDevice(mac: String): BleDevice {
        return BleManagerUtil.createBleDevice(mac)
    }

    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<List<MyDevice>>>> {
        // The same cleanup as saveMyDevice runs after sync: Deleted rows are removed and the
        // remaining changed rows are marked Normal.
        return networkData(
            false,
            remoteFetch = syncDeviceRemote(telemonitorApi , patientId),
            remoteUpdate = syncDeviceFallback(myDeviceDao),
            storeRemoteResult = { response: ResultsResponse<*> ->
                myDeviceDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val list = myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal)
                list?.let {
                    it.ApplyAll(::syncDeviceUpdater, ObjectState.Normal)
                    myDeviceDao.updateAll(it, false)
                }
            }
        )
    }

}
