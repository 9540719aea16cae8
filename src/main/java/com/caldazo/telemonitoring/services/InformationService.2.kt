package com.caldazo.telemonitoring.services

import android.bluetooth.BluetoothGatt
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import androidx.lifecycle.LifecycleService
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.NotificationManager
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import com.caldazo.telemonitoring.utils.runnable.KillRunnable
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class InformationService : LifecycleService() {
    internal val observerDispose = ObserverDisposeBag()

    internal val appRepo: IAppRepository by inject()
    internal val userRepo: IUserRepository by inject()
    private val deviceRepo: IDeviceRepository by inject()
    internal val notiRepo: INotificationRepository by inject()
    internal val bpRepo: IBloodPressureRepository by inject()
    internal val bsRepo: IBloodSugarRepository by inject()
    internal val osRepo: IOxygenSaturationRepository by inject()

    internal val informationPref: InformationPreference by inject()
    internal val sysConfigPref: SystemConfigurationPreference by inject()

    private var macAddressInService = ArrayList<String>()
    private var startConnectDeviceTimeMillis: Long = 10000
    private var canDo: Boolean = true

    companion object {
        const val EXTRA_OBJECT_NAME = "com.caldazo.telemonitoring.services.InformationService_Object_name"
        const val EXTRA_INFORMATION_DATA = "com.caldazo.telemonitoring.services.InformationService_Data"

        const val EXTRA_OBJECT_NAME_BP = "BloodPressureMeasurement"
        const val EXTRA_OBJECT_NAME_BS = "BloodSugarMeasurement"
        const val EXTRA_OBJECT_NAME_OS_TD8255 = "PulseOximeterMeasurement_TD8255"

        const val ACTION_INFORMATION_SERVICE = "com.caldazo.telemonitoring.services.InformationService"
        const val ACTION_START_INFORMATION_SERVICE = "com.caldazo.telemonitoring.services.InformationService_Start"

        const val COMMAND_FETCH_DATA = 0
        const val COMMAND_REMOVE_TASK = 1
        const val COMMAND_FLAG_CAN_DO = 2

        const val DATA_MAC = "mac"
        const val DATA_FLAG_CAN_DO = "flag_can_do"
    }

    private inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COMMAND_FETCH_DATA -> {
                    val bundle = msg.data
                    if (bundle != null) {
                        val macAddress = bundle.getString(DATA_MAC)
                        // A MAC that is already being polled is ignored, so each device has at
                        // most one connect and retry loop; msg.obj must be an IDevice whenever a
                        // non-empty MAC is present.
                        if (!macAddress.isNullOrEmpty() && !macAddressInService.contains(macAddress)) {
                            macAddressInService.add(macAddress)
                            val myDevice = msg.obj as IDevice
                            startFetchData(myDevice)
                        }
                    }
                }
                COMMAND_REMOVE_TASK -> {
                    // msg.obj must be the full current device list; any polled MAC missing from it
                    // is dropped, and its retry loop ends at the next interval() call.
                    val myDevices = msg.obj as List<IDevice>
                    val serviceToRemove = ArrayList<String>()
                    macAddressInService.forEach { macAddress ->
                        val filter = myDevices.filter { it.macAddress.equals(macAddress) }
                        if (filter.count() == 0) {
                            serviceToRemove.add(macAddress)
                        }
                    }
                    // Removal runs after the scan so macAddressInService is not changed while it
                    // is being iterated.
                    serviceToRemove.forEach { macAddress ->
                        macAddressInService.remove(macAddress)
                    }
                }
                COMMAND_FLAG_CAN_DO -> {
                    val bundle = msg.data
                    if (bundle != null) {
                        // getBoolean returns false when the key is absent, so a bundle without the
                        // flag turns connecting off.
                        canDo = bundle.getBoolean(DATA_FLAG_CAN_DO)
                    }
                }
                else -> {
                    super.handleMessage(msg)
                }
            }
        }
    }

    private val messenger = Messenger(IncomingHandler())

    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        // Raises the library limit on connections open at the same time, so several devices can be
        // polled at once.
        BleManager.getInstance().setMaxConnectCount(20)

        checkInterval = HashMap()
        isServiceDestroy = false

        // Reference data is loaded only while the list is empty, so it is fetched once per service
        // instance unless the repository returns an empty list.
        if (healthStandard.size == 0) {
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(baseContext))
        }
        if (healthStandardTH.size == 0) {
            healthStandardTH = appRepo.getHealthStandard("th")
        }
        if (healthStandardEN.size == 0) {
            healthStandardEN = appRepo.getHealthStandard("en")
        }
        if (periodStandardBloodSugar.size == 0) {
            periodStandardBloodSugar = appRepo.getPeriodStandard(ServiceType.BloodSugar.code)
        }
        if (bloodSugarTypeMapping.size == 0) {
            bloodSugarTypeMapping = appRepo.getBloodSugarTypeMapping()
        }
    }

    internal var checkInterval: HashMap<String, Boolean>? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    internal var isServiceDestroy = false

    /**
     * Clearing macAddressInService and setting isServiceDestroy stops the retry timers from
     * reconnecting once they fire.
     */
    override fun onDestroy() {
        super.onDestroy()
        isServiceDestroy = true

        macAddressInService = ArrayList()

        checkInterval = null
    }

    private fun startFetchData(myDevice: IDevice) {
        val result = InformationParameter()

        val bleDevice = BleManagerUtil.createBleDevice(myDevice.macAddress!!)
        if (bleDevice != null) {
            connectDevice(bleDevice, myDevice.serviceUUID, result)
        }
    }

    internal fun sendMessage(result: InformationParameter, successListener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            // hasData() is true when every result list is empty
            if (result.hasData()) {
                return@launch
            }

            // The stored JSON is read before saving, so only readings not already stored raise
            // notifications; an empty store gives a new empty InformationParameter.
            val oldResult = Gson().fromJson<InformationParameter>(informationPref.informationMeasurement, object : TypeToken<InformationParameter>() {}.type)
                    ?: InformationParameter()
            val newResult = result

            // Notifications are raised only when stored readings of this kind already exist, so
            // the first batch of each kind is saved without any notification.
            if (oldResult.bloodPressureResult.size > 0) {
                for (i in 0..(newResult.bloodPressureResult.size-1)) {
                    val bloodPressure = newResult.bloodPressureResult.get(i)
                    bloodPressure.let {
                        val bp = it
                        // A reading counts as already known when sys, dia, pulse and measure date
                        // all match a stored entry under BloodPressureMeasurement.equalsValue.
                        val found = oldResult.bloodPressureResult.firstOrNull {
                            BloodPressureMeasurement.equalsValue(hashMapOf(
                                    "sys" to it.sys?.toFloat(),
                                    "dia" to it.dia?.toFloat(),
                                    "heartRate" to it.pulseRate?.toInt(),
                                    "measureDate" to it.measureDate
                            ), hashMapOf(
                                    "sys" to bp.sys?.toFloat(),
                                    "dia" to bp.dia?.toFloat(),
                                    "heartRate" to bp.pulseRate?.toInt(),
                                    "measureDate" to bp.measureDate
                            ))
                        } != null
                        if (!found) {
                            // A user id and patient id must be set in the preferences; if either
                            // is null, the non-null assertion throws inside the coroutine.
                            saveNotification(sysConfigPref.user.id!!, sysConfigPref.patient.patientID!!, bp, ServiceType.BloodPressure.code).forEach {
                                notiRepo.create(it)
                                notiRepo.createLocal(it)
                            }
                        }
                    }
                }
            }

            if (oldResult.bloodSugarResult.size > 0) {
                for (i in 0..(newResult.bloodSugarResult.size-1)) {
                    val bloodSugar = newResult.bloodSugarResult.get(i)
                    bloodSugar.let {
                        val bs = it
                        val found = oldResult.bloodSugarResult.firstOrNull {
                            BloodSugarMeasurement.equalsValue(hashMapOf(
                                    "bloodSugar" to it.glucose,
                                    "measureDate" to it.measureDate
                            ), hashMapOf(
                                    "bloodSugar" to bs.glucose,
                                    "measureDate" to bs.measureDate
                            ))
                        } != null
                        if (!found) {
                            saveNotification(sysConfigPref.user.id!!, sysConfigPref.patient.patientID!!, bs, ServiceType.BloodSugar.code).forEach {
                                notiRepo.create(it)
                                notiRepo.createLocal(it)
                            }
                        }
                    }
                }
            }

            if (oldResult.oximeterTD8255Result.size > 0) {
                for (i in 0..(newResult.oximeterTD8255Result.size-1)) {
                    val oximeterTD8255 = newResult.oximeterTD8255Result.get(i)
                    oximeterTD8255.let {
                        val os = it
                        val found = oldResult.oximeterTD8255Result.firstOrNull {
                            PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf(
                                    "oxygenPercentage" to it.oxygenPercentage,
                                    "heartRate" to it.pulseRate,
                                    "measureDate" to it.measureDate
                            ), hashMapOf(
                                    "oxygenPercentage" to os.oxygenPercentage,
                                    "heartRate" to os.pulseRate,
                                    "measureDate" to os.measureDate
                            ))
                        } != null
                        if (!found) {
                            saveNotification(sysConfigPref.user.id!!, sysConfigPref.patient.patientID!!, os, ServiceType.BloodOxygen.code).forEach {
                                notiRepo.create(it)
                                notiRepo.createLocal(it)
                            }
                        }
                    }
                }
            }

            // Saving comes after the comparisons above; saving first would make every new reading
            // look known, and no notification would be raised.
            saveDataToPref(result)

            // notify the activity
            val intent = Intent(ACTION_INFORMATION_SERVICE)
            // The same Intent is reused, and each call overwrites EXTRA_INFORMATION_DATA before
            // sending, so three broadcasts go out, one for each measurement kind.
            broadcastData(EXTRA_OBJECT_NAME_BP, intent)
            broadcastData(EXTRA_OBJECT_NAME_BS, intent)
            broadcastData(EXTRA_OBJECT_NAME_OS_TD8255, intent)

            successListener?.invoke()
        }
    }

    internal fun saveDataToPref(result: InformationParameter) {
        // Merges new readings into the stored set and skips any that equalsValue matches, so
        // readings sent again by a device are stored only once.
        var currentResult = Gson().fromJson<InformationParameter>(this.informationPref.informationMeasurement, object : TypeToken<InformationParameter>() {}.type) ?: InformationParameter()
        if (result.bloodPressureResult.size > 0) {
            result.bloodPressureResult.forEach {
                val bloodPressure = it
                val found = currentResult.bloodPressureResult.firstOrNull {
                    BloodPressureMeasurement.equalsValue(hashMapOf(
                            "sys" to it.sys?.toFloat(),
                            "dia" to it.dia?.toFloat(),
                            "heartRate" to it.pulseRate?.toInt(),
                            "measureDate" to it.measureDate
                    ), hashMapOf(
                            "sys" to bloodPressure.sys?.toFloat(),
                            "dia" to bloodPressure.dia?.toFloat(),
                            "heartRate" to bloodPressure.pulseRate?.toInt(),
                            "measureDate" to bloodPressure.measureDate
                    ))
                } != null
                if (!found) {
                    currentResult.bloodPressureResult.add(bloodPressure)
                }
            }
        }
        if (result.bloodSugarResult.size > 0) {
            result.bloodSugarResult.forEach {
                val bloodSugar = it
                val found = currentResult.bloodSugarResult.firstOrNull {
                    BloodSugarMeasurement.equalsValue(hashMapOf(
                            "bloodSugar" to it.glucose,
                            "measureDate" to it.measureDate
                    ), hashMapOf(
                            "bloodSugar" to bloodSugar.glucose,
                            "measureDate" to bloodSugar.measureDate
                    ))
                } != null
                if (!found) {
                    currentResult.bloodSugarResult.add(bloodSugar)
                }
            }
        }
        if (result.oximeterTD8255Result.size > 0) {
            result.oximeterTD8255Result.forEach {
                val oxygenSaturation = it
                val found = currentResult.oximeterTD8255Result.firstOrNull {
                    PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf(
                            "oxygenPercentage" to it.oxygenPercentage,
                            "heartRate" to it.pulseRate,
                            "measureDate" to it.measureDate
                    ), hashMapOf(
                            "oxygenPercentage" to oxygenSaturation.oxygenPercentage,
                            "heartRate" to oxygenSaturation.pulseRate,
                            "measureDate" to oxygenSaturation.measureDate
                    ))
                } != null
                if (!found) {
                    currentResult.oximeterTD8255Result.add(oxygenSaturation)
                }
            }
        }

        // The whole merged set is written back as JSON; the stored list only grows here.
        this.informationPref.informationMeasurement = Gson().toJson(currentResult)
    }

    internal fun sendNotification() {
        NotificationManager.sendInformationNotification(this)
    }

    /**
     * Builds one Thai and one English notification sharing a single contentID. Templates are
     * fetched lazily and fetched again while the cache is empty, and only the first template is
     * used. With no template, or an unknown serviceType, the title and text stay empty.
     */
    internal fun saveNotification(userId: Int, patientId: Int, result: Any?, serviceType: String?): List<Notification> {
        var titleTH = ""
        var detailTH = ""
        var contentTH = ""
        var titleEN = ""
        var detailEN = ""
        var contentEN = ""
        when (serviceType) {
            ServiceType.BloodPressure.code -> {
                val bloodPressureResult = result as BloodPressureMeasurement
                if (this.bpNotificationTemplatesTH == null || this.bpNotificationTemplatesTH!!.size == 0) {
                    this.bpNotificationTemplatesTH = this.appRepo.getNotificationTemplate(serviceType, "th")
                }
                if (this.bpNotificationTemplatesEN == null || this.bpNotificationTemplatesEN!!.size == 0) {
                    this.bpNotificationTemplatesEN = this.appRepo.getNotificationTemplate(serviceType, "en")
                }

                val bpTemplatesTH = this.bpNotificationTemplatesTH!!.firstOrNull()
                if (bpTemplatesTH != null) {
                    // Values are formatted with "#.##", so for example 120.456 becomes "120.46"
                    // and 80.0 becomes "80"; they fill {0}, {1} and {2} in the template detail.
                    val sys = bloodPressureResult.sys?.toFloat().toString("#.##") ?: ""
                    val dia = bloodPressureResult.dia?.toFloat().toString("#.##") ?: ""
                    val pulseRate = bloodPressureResult.pulseRate?.toFloat().toString("#.##") ?: ""
                    // The suggestion fills {0} of the content, and "-" is used when there is none.
                    val suggestion = bloodPressureResult.suggestionTH ?: "-"
                    titleTH = bpTemplatesTH.title ?: ""
                    detailTH = (bpTemplatesTH.detail ?: "")
                            .replace("{0}", sys)
                            .replace("{1}", dia)
                            .replace("{2}", pulseRate)
                    contentTH = (bpTemplatesTH.content ?: "")
                            .replace("{0}", suggestion)
                }

                val bpTemplatesEN = this.bpNotificationTemplatesEN!!.firstOrNull()
                if (bpTemplatesEN != null) {
                    val sys = bloodPressureResult.sys?.toFloat().toString("#.##") ?: ""
                    val dia = bloodPressureResult.dia?.toFloat().toString("#.##") ?: ""
                    val pulseRate = bloodPressureResult.pulseRate?.toFloat().toString("#.##") ?: ""
                    val suggestion = bloodPressureResult.suggestionEN ?: "-"
                    titleEN = bpTemplatesEN.title ?: ""
                    detailEN = (bpTemplatesEN.detail ?: "")
                            .replace("{0}", sys)
                            .replace("{1}", dia)
                            .replace("{2}", pulseRate)
                    contentEN = (bpTemplatesEN.content ?: "")
                            .replace("{0}", suggestion)
                }
            }
            ServiceType.BloodSugar.code -> {
                val bloodSugarResult = result as BloodSugarMeasurement
                if (this.bsNotificationTemplatesTH == null || this.bsNotificationTemplatesTH!!.size == 0) {
                    this.bsNotificationTemplatesTH = this.appRepo.getNotificationTemplate(serviceType, "th")
                }
                if (this.bsNotificationTemplatesEN == null || this.bsNotificationTemplatesEN!!.size == 0) {
                    this.bsNotificationTemplatesEN = this.appRepo.getNotificationTemplate(serviceType, "en")
                }

                val bsTemplatesTH = this.bsNotificationTemplatesTH!!.firstOrNull()
                if (bsTemplatesTH != null) {
                    val bloodSugar = if (bloodSugarResult.glucose != null) {
                        bloodSugarResult.glucose!!.toString("#.##") ?: ""
                    } else ""
                    val suggestion = bloodSugarResult.suggestionTH ?: "-"
                    titleTH = bsTemplatesTH.title ?: ""
                    detailTH = (bsTemplatesTH.detail ?: "")
                            .replace("{0}", bloodSugar)
                    contentTH = (bsTemplatesTH.content ?: "")
                            .replace("{0}", suggestion)
                }

                val bsTemplatesEN = this.bsNotificationTemplatesEN!!.firstOrNull()
                if (bsTemplatesEN != null) {
                    val bloodSugar = if (bloodSugarResult.glucose != null) {
                        bloodSugarResult.glucose!!.toString("#.##") ?: ""
                    } else ""
                    val suggestion = bloodSugarResult.suggestionEN ?: "-"
                    titleEN = bsTemplatesEN.title ?: ""
                    detailEN = (bsTemplatesEN.detail ?: "")
                            .replace("{0}", bloodSugar)
                    contentEN = (bsTemplatesEN.content ?: "")
                            .replace("{0}", suggestion)
                }
            }
            ServiceType.BloodOxygen.code -> {
                val bloodOxygenResult = result as PulseOximeterMeasurement_TD8255
                if (this.osNotificationTemplatesTH == null || this.osNotificationTemplatesTH!!.size == 0) {
                    this.osNotificationTemplatesTH = this.appRepo.getNotificationTemplate(serviceType, "th")
                }
                if (this.osNotificationTemplatesEN == null || this.osNotificationTemplatesEN!!.size == 0) {
                    this.osNotificationTemplatesEN = this.appRepo.getNotificationTemplate(serviceType, "en")
                }

                val osTemplatesTH = this.osNotificationTemplatesTH!!.firstOrNull()
                if (osTemplatesTH != null) {
                    val oxygenPercentage = if (bloodOxygenResult.oxygenPercentage != null) {
                        bloodOxygenResult.oxygenPercentage!!.toString("#.##") ?: ""
                    } else ""
                    val heartRate = if (bloodOxygenResult.pulseRate != null) {
                        bloodOxygenResult.pulseRate!!.toString("#.##") ?: ""
                    } else ""
                    val suggestion = bloodOxygenResult.suggestionTH ?: "-"
                    titleTH = osTemplatesTH.title ?: ""
                    detailTH = (osTemplatesTH.detail ?: "")
                            .replace("{0}", oxygenPercentage)
                            .replace("{1}", heartRate)
                    contentTH = (osTemplatesTH.content ?: "")
                            .replace("{0}", suggestion)
                }

                val osTemplatesEN = this.osNotificationTemplatesEN!!.firstOrNull()
                if (osTemplatesEN != null) {
                    val oxygenPercentage = if (bloodOxygenResult.oxygenPercentage != null) {
                        bloodOxygenResult.oxygenPercentage!!.toString("#.##") ?: ""
                    } else ""
                    val heartRate = if (bloodOxygenResult.pulseRate != null) {
                        bloodOxygenResult.pulseRate!!.toString("#.##") ?: ""
                    } else ""
                    val suggestion = bloodOxygenResult.suggestionEN ?: "-"
                    titleEN = osTemplatesEN.title ?: ""
                    detailEN = (osTemplatesEN.detail ?: "")
                            .replace("{0}", oxygenPercentage)
                            .replace("{1}", heartRate)
                    contentEN = (osTemplatesEN.content ?: "")
                            .replace("{0}", suggestion)
                }
            }
        }

        val contentID = UUID.randomUUID().toString()
        val type = NotificationType.Detail.name
        // language is stored in upper case, as "TH" and "EN".
        return listOf(
                Notification(userID = userId, patientID = patientId, summary = titleTH, detail = detailTH, createdDate = Calendar.getInstance().time, isRead = false, status = "Sent", notificationType = type, content = contentTH, language = "th".toUpperCase(), contentID = contentID),
                Notification(userID = userId, patientID = patientId, summary = titleEN, detail = detailEN, createdDate = Calendar.getInstance().time, isRead = false, status = "Sent", notificationType = type, content = contentEN, language = "en".toUpperCase(), contentID = contentID)
        )
    }

    private var bpNotificationTemplatesTH: List<NotificationTemplate>? = listOf()
    private var bsNotificationTemplatesTH: List<NotificationTemplate>? = listOf()
    private var osNotificationTemplatesTH: List<NotificationTemplate>? = listOf()

    private var bpNotificationTemplatesEN: List<NotificationTemplate>? = listOf()
    private var bsNotificationTemplatesEN: List<NotificationTemplate>? = listOf()
    private var osNotificationTemplatesEN: List<NotificationTemplate>? = listOf()

    internal fun broadcastData(objectString: String, intent: Intent) {
        intent.putExtra(EXTRA_INFORMATION_DATA, objectString)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    internal fun connectDevice(bleDevice: BleDevice, serviceUUID: String?, result: InformationParameter) {
        // When Bluetooth is off or canDo is false, no connection is tried and only the retry timer
        // is scheduled, so polling goes on until the device is removed from macAddressInService.
        if (BleManagerUtil.isBluetoothEnabled() && canDo) {
            var bluetoothGatt: BluetoothGatt? = null
            var connectFlag = false
            val handler = Handler()
            // Runs when no connect callback arrives in time: it tears the connection down and
            // schedules the next attempt through interval(), the same path a failure takes.
            val connectRunnable = KillRunnable("mRunnableConnect", {
                disconnect(bluetoothGatt, bleDevice)
                bluetoothGatt = null
                interval(bleDevice, serviceUUID, result)
            })

            bluetoothGatt = BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
                override fun onStartConnect() {
                    connectFlag = false
                    // Give up and retry later if the connection is not made within the timeout
                    handler.postDelayed(connectRunnable, startConnectDeviceTimeMillis)
                }

                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                    handler.removeCallbacks(connectRunnable)
                    connectFlag = false
                    // The library supplies the device here; the non-null assertion makes a null
                    // device throw before any cleanup runs.
                    disconnect(bluetoothGatt, bleDevice!!)
                    bluetoothGatt = null
                    interval(bleDevice, serviceUUID, result)
                }

                override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    handler.removeCallbacks(connectRunnable)
                    requestData(bleDevice, serviceUUID, result)
                }

                override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    // connectFlag stops a second disconnect event from scheduling a second retry;
                    // onStartConnect and onConnectFail reset it so the next connection attempt can
                    // retry again.
                    if (!connectFlag) {
                        connectFlag = true

                        disconnect(bluetoothGatt, bleDevice)
                        bluetoothGatt = null
                        interval(bleDevice, serviceUUID, result)
                    }
                }
            })
        } else {
            interval(bleDevice, serviceUUID, result)
        }
    }

    /**
     * Cleanup is done step by step so no callbacks or connecting entries are left behind for the
     * MAC before a later reconnect; any exception is swallowed so the retry still goes ahead.
     */
    internal fun disconnect(bluetoothGatt: BluetoothGatt? = null, bleDevice: BleDevice) {
        try {
            BleManager.getInstance().clearCharacterCallback(bleDevice)
            BleManager.getInstance().disconnect(bleDevice)
            BleManager.getInstance().removeConnectGattCallback(bleDevice)
            val bluetooth = BleManager.getInstance().multipleBluetoothController.buildConnectingBle(bleDevice)
            if (bluetooth != null) {
                BleManager.getInstance().multipleBluetoothController.removeConnectingBle(bluetooth)
                bluetooth.removeConnectGattCallback()
            }

            val ble = BleManager.getInstance().multipleBluetoothController.getBleBluetooth(bleDevice)
            if (ble != null) {
                BleManager.getInstance().multipleBluetoothController.removeConnectingBle(ble)
                ble.removeConnectGattCallback()
            }

            if (bluetoothGatt != null) {
                bluetoothGatt.close()
            }
        } catch (e: Exception) {

        }
    }

    internal fun requestData(bleDevice: BleDevice?, serviceUUID: String?, result: InformationParameter) {
        // Only connected devices are read; the standard service UUID chooses the protocol, and an
        // unknown UUID reads nothing and sets no retry.
        if (bleDevice != null && BleManager.getInstance().isConnected(bleDevice)) {
            when (serviceUUID) {
                BleManagerUtil.getStandardUUID("0x1810") -> {
                    bloodPressureMeasurement(bleDevice, result)
                }
                BleManagerUtil.getStandardUUID("0x1808") -> {
                    bloodSugarMeasurement(bleDevice, result)
                }
                BleManagerUtil.getStandardUUID("0x180A") -> {
                    pulseOximeterMeasurement_TD8255(bleDevice, result)
                }
            }
        }
    }

    /**
     * Schedules one reconnect after startConnectDeviceTimeMillis for a device that is still in
     * macAddressInService. checkInterval marks a pending timer per MAC, so a second call while one
     * is running does nothing and returns false.
     */
    internal fun interval(bleDevice: BleDevice, serviceUUID: String?, result: InformationParameter): Boolean {
        if (this.checkInterval == null) {
            this.checkInterval = HashMap()
        }
        var flag = false
        this.checkInterval!![bleDevice.mac]?.let {
            flag = it
        }
        // A MAC removed by COMMAND_REMOVE_TASK stops here, which ends the retry loop for that
        // device.
        if (macAddressInService.contains(bleDevice.mac) && !flag) {
            this.checkInterval!![bleDevice.mac] = true
            object : CountDownTimer(this.startConnectDeviceTimeMillis, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    // The pending mark is cleared before reconnecting so the next failure can
                    // schedule another timer; after onDestroy checkInterval is null and the put is
                    // skipped.
                    checkInterval?.put(bleDevice.mac, false)
                    if (!isServiceDestroy) {
                        // The results gathered so far are flushed before the reconnect. The same
                        // result object is passed on, so later readings are added to it and
                        // earlier ones may be sent again; saveDataToPref drops entries that match
                        // stored values.
                        sendMessage(result)
                        connectDevice(bleDevice, serviceUUID, result)
                    }
                }
            }.start()
            return true
        }
        return false
    }

    internal fun bloodPressureMeasurement(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            BleManager.getInstance().indicate(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1810"), BleManagerUtil.getStandardUUID("0x2A35"), object : BleIndicateCallback() {
                override fun onIndicateSuccess() {
                }

                override fun onIndicateFailure(exception: BleException) {
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    BloodPressureMeasurement(data).apply {
                        val currentDate = Calendar.getInstance().time
                        // Readings are kept only when their measure date is before now, so
                        // readings without a date or with a future date are dropped.
                        if (this.measureDate?.before(currentDate) == true) {
                            result.bloodPressureResult.add(this)
                        }
                    }
                }
            })
        }
        else {
            BleManager.getInstance().stopIndicate(bleDevice,
                BleManagerUtil.getStandardUUID("0x1810"), BleManagerUtil.getStandardUUID("0x2A35"))
        }
    }

    internal fun bloodSugarMeasurement(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            BleManager.getInstance().notify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A18"), object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                }

                override fun onNotifyFailure(exception: BleException?) {
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    BloodSugarMeasurement(data).apply {
                        val currentDate = Calendar.getInstance().time
                        if (this.measureDate?.before(currentDate) == true) {
                            result.bloodSugarResult.add(this)
                        }
                    }
                }
            })
        }
        else {
            BleManager.getInstance().stopNotify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A18"))
            BleManager.getInstance().stopNotify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A34"))
            BleManager.getInstance().stopIndicate(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A52"))
        }
    }

    internal fun pulseOximeterMeasurement_TD8255(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            val mHandler = Handler()
            // Timeouts for each step of the exchange; removed once the device answers
            val mRunnable1 = KillRunnable(51.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable2 = KillRunnable(37.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable3 = KillRunnable(38.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable4 = KillRunnable(82.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val runnableTurnOff = { BleManager.getInstance().disconnect(bleDevice) }
            // These lambdas arm the timeout for the next step; the notify success arms the first,
            // and each recognised reply arms the one that follows it.
            val runnableWriteTime = { mHandler.postDelayed(mRunnable1, startConnectDeviceTimeMillis) }
            val runnableReadDataP1 = { mHandler.postDelayed(mRunnable2, startConnectDeviceTimeMillis) }
            val runnableReadDataP2 = { mHandler.postDelayed(mRunnable3, startConnectDeviceTimeMillis) }
            val runnableDeleteAll = { mHandler.postDelayed(mRunnable4, startConnectDeviceTimeMillis) }

            BleManager.getInstance().notify(bleDevice, BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"), BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"),
                object: BleNotifyCallback() {
                    override fun onNotifySuccess() {
                        runnableWriteTime()
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                    }

                    override fun onCharacteristicChanged(value: ByteArray?) {
                        val hex = BleManagerUtil.getHexByteArray(value)!!
                        // Replies are matched by their hex prefix; this branch handles the
                        // device-information reply, which needs at least 18 bytes so the model
                        // slice 9..18 and the version slice from 18 are in range.
                        if (hex.startsWith("aa0a180003010001") && value != null && value.size >= 18) { // Devices information
                            mHandler.removeCallbacks(mRunnable1)
                            // save device information
                            PulseOximeterMeasurement_TD8255.model = String(value!!.copyOfRange(9, 18))
                            PulseOximeterMeasurement_TD8255.address = bleDevice.mac!!
                            PulseOximeterMeasurement_TD8255.version = String(value.copyOfRange(18, value.size))
                            // The stored count is the last four bytes of the reply read as
                            // hexadecimal; for example a reply ending in "0000001e" gives 30, and
                            // the read branches below only act when this count is 15 or more.
                            PulseOximeterMeasurement_TD8255.numberOfValue =
                                Integer.parseInt(hex.substring(hex.length - 8), 16)

                            runnableTurnOff()
                        } else if (hex.startsWith("aa0e2100020b0003040001") && value != null && value.size >= 28) { // SET TIME
                            mHandler.removeCallbacks(mRunnable1)
                            // check data for debug
                            PulseOximeterMeasurement_TD8255.dateChecking =
                                String(value!!.copyOfRange(8, 28))

                            runnableReadDataP1()
                        } else if (hex.startsWith("aa162400050b00030100000f00") && // Read p1
                            hex.length >= 34 &&
                            PulseOximeterMeasurement_TD8255.numberOfValue >= 15) {
                            mHandler.removeCallbacks(mRunnable2)
                            PulseOximeterMeasurement_TD8255.numberOfValueInGoldoni =
                                Integer.parseInt(hex.substring(26, 34), 16)

                            runnableReadDataP2()
                        } else if ((hex.startsWith("aa1424000b0b000301000080") && PulseOximeterMeasurement_TD8255.numberOfValue >= 15)) { // Read p2
                            mHandler.removeCallbacks(mRunnable3)

                            runnableDeleteAll()
                        } else if (hex.startsWith("aa080f0008020003030001")) { // Delete all
                            mHandler.removeCallbacks(mRunnable4)

                            runnableTurnOff()
                        }
                    }
                }
            )
        } else {
            BleManager.getInstance().stopNotify(bleDevice,
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"), BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"))
        }
    }

    /**
     * An inner class that collects the readings from one device across retries; hasData() returns
     * true when it is empty.
     */
    inner class InformationParameter {
        var bloodPressureResult = ArrayList<BloodPressureMeasurement>()

        var bloodSugarResult = ArrayList<BloodSugarMeasurement>()

        var oximeterTD8255Result = ArrayList<PulseOximeterMeasurement_TD8255>()

        fun hasData(): Boolean {
            return this.bloodPressureResult.size == 0 && this.bloodSugarResult.size == 0 && this.oximeterTD8255Result.size == 0
        }

        /**
         * New lists are assigned rather than cleared, so code still holding a reference to the old
         * lists keeps their contents.
         */
        fun clearAll() {
            this.bloodPressureResult = ArrayList()
            this.bloodSugarResult = ArrayList()
            this.oximeterTD8255Result = ArrayList()
        }
    }

    internal var healthStandard: List<HealthStandard> = listOf()
    internal var healthStandardTH: List<HealthStandard> = listOf()
    internal var healthStandardEN: List<HealthStandard> = listOf()

    internal var periodStandardBloodSugar: List<PeriodStandard> = listOf()

    internal var bloodSugarTypeMapping: List<BloodSugarTypeMapping> = listOf()
}
