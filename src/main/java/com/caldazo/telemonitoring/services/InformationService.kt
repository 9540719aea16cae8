/*
 * Runs a bound Android service that takes commands through a Messenger, connects to Bluetooth
 * measuring devices with BleManager, subscribes to their measurement characteristics and gathers
 * readings into an InformationParameter. IncomingHandler adds a MAC to macAddressInService before
 * startFetchData calls connectDevice. When a connection cannot be made, interval schedules an
 * IntervalTimer retry, but only while that MAC is still listed and no timer is marked for it in
 * checkInterval. sendMessage hands a non-empty result to sendMessageCoroutine, which drops
 * readings already stored, already shown or older than the configured day limit, rates the rest
 * against the standards loaded in onCreate, then broadcasts or stores them and saves paired Thai
 * and English notifications. The template caches and standard lists are shared state, filled when
 * first needed.
 */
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
import com.caldazo.telemonitoring.core.utils.isForeground
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.ObserverDisposeBag
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.ble.calculatedPeriod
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
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

/**
 * LifecycleService whose repositories and preferences come from Koin through inject(), which
 * resolves each one lazily on first access; for appRepo that first access happens in onCreate.
 */
class InformationService : LifecycleService() {
    /**
     * Used at the end of sendMessageCoroutine to attach a SendMessageObserver to each notification
     * save, keyed by a fresh random UUID every run.
     */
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

    /**
     * MAC addresses currently being fetched. COMMAND_FETCH_DATA adds an address,
     * COMMAND_REMOVE_TASK drops addresses missing from the new device list, and onDestroy empties
     * the list. interval schedules retries only for listed addresses, so dropping one keeps it
     * from starting further timers for that device.
     */
    private var macAddressInService = ArrayList<String>()
    /**
     * Passed to IntervalTimer as its first duration, with 1000L as the second, whenever interval
     * schedules a retry.
     */
    private var startConnectDeviceTimeMillis: Long = 10000
    /**
     * When false, connectDevice skips the connection attempt and goes straight to interval.
     * COMMAND_FLAG_CAN_DO sets it, and it starts as true.
     */
    private var canDo: Boolean = true

    /**
     * Keys and codes shared with clients of the service: intent extras and actions for the
     * broadcasts, and the Message.what codes that IncomingHandler handles.
     */
    companion object {
        /**
         * Same text as the key sendMessageCoroutine builds from the class name plus
         * "_Object_name", so receivers can read the measurement type with this constant.
         */
        const val EXTRA_OBJECT_NAME = "com.caldazo.telemonitoring.services.InformationService_Object_name"
        const val EXTRA_INFORMATION_DATA = "com.caldazo.telemonitoring.services.InformationService_Data"

        /**
         * Possible values of the EXTRA_OBJECT_NAME extra; they equal the simple class names that
         * sendMessageCoroutine puts there.
         */
        const val EXTRA_OBJECT_NAME_BP = "BloodPressureMeasurement"
        const val EXTRA_OBJECT_NAME_BS = "BloodSugarMeasurement"
        const val EXTRA_OBJECT_NAME_OS_TD8255 = "PulseOximeterMeasurement_TD8255"

        /**
         * Equals the fully qualified class name, which is the action of the intents built in
         * sendMessageCoroutine.
         */
        const val ACTION_INFORMATION_SERVICE = "com.caldazo.telemonitoring.services.InformationService"
        const val ACTION_START_INFORMATION_SERVICE = "com.caldazo.telemonitoring.services.InformationService_Start"

        /**
         * Message.what values; any other value falls through to Handler.handleMessage.
         */
        const val COMMAND_FETCH_DATA = 0
        const val COMMAND_REMOVE_TASK = 1
        const val COMMAND_FLAG_CAN_DO = 2

        /**
         * Bundle keys that IncomingHandler reads from Message.data.
         */
        const val DATA_MAC = "mac"
        const val DATA_FLAG_CAN_DO = "flag_can_do"
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates it, here the thread
     * constructing the service through the messenger initializer. Commands are therefore handled
     * one at a time, in arrival order, on that thread.
     */
    private inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                COMMAND_FETCH_DATA -> {
                    val bundle = msg.data
                    if (bundle != null) {
                        val macAddress = bundle.getString(DATA_MAC)
                        // Skips empty addresses and any MAC already being fetched, so a repeated
                        // fetch command for the same device does not start a second connection.
                        if (!macAddress.isNullOrEmpty() && !macAddressInService.contains(macAddress)) {
                            macAddressInService.add(macAddress)
                            // msg.obj must hold an IDevice, or the cast throws ClassCastException.
                            // startFetchData connects using myDevice.macAddress, not the bundle's
                            // address, so the two must agree.
                            val myDevice = msg.obj as IDevice
                            startFetchData(myDevice)
                        }
                    }
                }
                COMMAND_REMOVE_TASK -> {
                    // msg.obj carries the full current device list, and every tracked MAC missing
                    // from it is removed. Example: tracked [A, B] and list [B, C] remove only A; C
                    // is not started here.
                    val myDevices = msg.obj as List<IDevice>
                    val serviceToRemove = ArrayList<String>()
                    macAddressInService.forEach { macAddress ->
                        val filter = myDevices.filter { it.macAddress.equals(macAddress) }
                        if (filter.count() == 0) {
                            serviceToRemove.add(macAddress)
                        }
                    }
                    // Removal happens after the scan because removing from macAddressInService
                    // inside its own forEach would throw ConcurrentModificationException.
                    serviceToRemove.forEach { macAddress ->
                        macAddressInService.remove(macAddress)
                    }
                }
                COMMAND_FLAG_CAN_DO -> {
                    val bundle = msg.data
                    if (bundle != null) {
                        // getBoolean returns false when the key is absent, so a message without
                        // the flag stops new connection attempts.
                        canDo = bundle.getBoolean(DATA_FLAG_CAN_DO)
                    }
                }
                else -> {
                    super.handleMessage(msg)
                }
            }
        }
    }

    /**
     * onBind returns this messenger's binder, so clients send commands by building a Messenger
     * from that binder.
     */
    private val messenger = Messenger(IncomingHandler())

    /**
     * The super call lets LifecycleService dispatch its lifecycle event. Its return value is
     * discarded in favour of the messenger's binder.
     */
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
        // Lets BleManager hold up to 20 device connections at once.
        BleManager.getInstance().setMaxConnectCount(20)

        // Resets the retry markers and the destroyed flag each time the service is created.
        checkInterval = HashMap()
        isServiceDestroy = false

        // healthStandard follows the language LocaleManager reports for baseContext at creation,
        // so a later language change does not reach it until the service is created again.
        if (healthStandard.size == 0) {
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(baseContext))
        }
        if (healthStandardTH.size == 0) {
            healthStandardTH = appRepo.getHealthStandard("th")
        }
        if (healthStandardEN.size == 0) {
            healthStandardEN = appRepo.getHealthStandard("en")
        }
        // Period standards are loaded for the blood sugar service code only, and only blood sugar
        // readings use them.
        if (periodStandardBloodSugar.size == 0) {
            periodStandardBloodSugar = appRepo.getPeriodStandard(ServiceType.BloodSugar.code)
        }
        if (bloodSugarTypeMapping.size == 0) {
            bloodSugarTypeMapping = appRepo.getBloodSugarTypeMapping()
        }
    }

    /**
     * Per MAC, true once interval has started an IntervalTimer. This class only ever sets it to
     * true. onCreate recreates the map, onDestroy nulls it, and interval recreates it when it is
     * null.
     */
    internal var checkInterval: HashMap<String, Boolean>? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Becomes true in onDestroy and false in onCreate; nothing in this class reads it.
     */
    internal var isServiceDestroy = false

    override fun onDestroy() {
        super.onDestroy()
        isServiceDestroy = true

        // An empty list makes interval return false for every device, so no further retries are
        // scheduled after destruction.
        macAddressInService = ArrayList()

        // interval recreates the map if it is called on this instance afterwards.
        checkInterval = null
    }

    /**
     * Each fetch gets its own InformationParameter, which is passed to connectDevice and on to its
     * callbacks and retries. macAddress must be non-null or !! throws. If createBleDevice returns
     * null, nothing is attempted and the MAC stays listed, so later fetch commands for it are
     * ignored until a remove command drops it.
     */
    private fun startFetchData(myDevice: IDevice) {
        val result = InformationParameter()

        val bleDevice = BleManagerUtil.createBleDevice(myDevice.macAddress!!)
        if (bleDevice != null) {
            connectDevice(bleDevice, myDevice.serviceUUID, result)
        }
    }

    /**
     * Launches on the main dispatcher and returns at once. An empty result stops before any
     * lookup, so no notification is built or sent and successListener is not called.
     */
    internal fun sendMessage(result: InformationParameter, successListener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            if (result.isEmpty()) {
                return@launch
            }

            sendMessageCoroutine(result, successListener)
        }
    }

    /**
     * Merges readings into the JSON kept in informationPref. It parses the stored value, using a
     * new instance when fromJson yields null. It appends each incoming reading unless equalsValue
     * finds a match already there, then writes the whole set back. Readings are only added here
     * and never removed.
     */
    internal fun saveDataToPref(result: InformationParameter) {
        var currentResult = Gson().fromJson<InformationParameter>(this.informationPref.getInformationMeasurement(), object : TypeToken<InformationParameter>() {}.type) ?: InformationParameter()
        if (result.bloodPressureResult.size > 0) {
            result.bloodPressureResult.forEach {
                val bloodPressure = it
                val found = currentResult.bloodPressureResult.firstOrNull {
                    // Blood pressure matches on sys and dia as Float, pulse rate as Int and
                    // measure date, the same shapes sendMessageCoroutine passes for new readings.
                    // The stored item is the first map and the incoming one the second.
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
                // Matches are appended immediately, so duplicates inside the same result are kept
                // once. Example: one stored reading, and two incoming of which one equals it,
                // leaves two stored.
                if (!found) {
                    currentResult.bloodPressureResult.add(bloodPressure)
                }
            }
        }
        if (result.bloodSugarResult.size > 0) {
            result.bloodSugarResult.forEach {
                val bloodSugar = it
                val found = currentResult.bloodSugarResult.firstOrNull {
                    // Blood sugar matches on glucose value and measure date only.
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
                    // Oximeter readings match on oxygen percentage, pulse rate and measure date.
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

        // The merged object replaces the stored JSON; the caller's result is left unchanged.
        this.informationPref.setInformationMeasurement(Gson().toJson(currentResult))
    }

    internal fun sendNotification() {
        NotificationManager.sendInformationNotification(this)
    }

    /**
     * Builds, without saving, one Thai and one English Notification for a reading. Templates come
     * from appRepo on first use per type and language and are cached. The first template of each
     * list supplies the text, with {n} placeholders replaced by values formatted with pattern
     * #.##, and a missing suggestion becomes "-". An unknown serviceType or an empty template list
     * leaves title, detail and content empty, but two notifications are still returned. result
     * must be the class matching serviceType, or the cast throws.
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
                // The fetch repeats whenever the cache is null or empty, so a type with no
                // templates queries appRepo again for every reading.
                if (this.bpNotificationTemplatesTH == null || this.bpNotificationTemplatesTH!!.size == 0) {
                    this.bpNotificationTemplatesTH = this.appRepo.getNotificationTemplate(serviceType, "th")
                }
                if (this.bpNotificationTemplatesEN == null || this.bpNotificationTemplatesEN!!.size == 0) {
                    this.bpNotificationTemplatesEN = this.appRepo.getNotificationTemplate(serviceType, "en")
                }

                val bpTemplatesTH = this.bpNotificationTemplatesTH!!.firstOrNull()
                if (bpTemplatesTH != null) {
                    // The toString extension is called on a nullable Float, so a null sys reaches
                    // it directly, and the elvis turns a null result into an empty slot.
                    val sys = bloodPressureResult.sys?.toFloat().toString("#.##") ?: ""
                    val dia = bloodPressureResult.dia?.toFloat().toString("#.##") ?: ""
                    val pulseRate = bloodPressureResult.pulseRate?.toFloat().toString("#.##") ?: ""
                    val suggestion = bloodPressureResult.suggestionTH ?: "-"
                    titleTH = bpTemplatesTH.title ?: ""
                    // In detail, {0} is systolic, {1} diastolic and {2} pulse; in content, {0} is
                    // the suggestion. Each replace changes every occurrence of its placeholder.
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
                    // The !! follows a null check and only narrows the type; the elvis covers a
                    // null return from the formatter.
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
                    // Oximeter detail uses {0} for oxygen percentage and {1} for pulse rate;
                    // content uses {0} for the suggestion.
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

        // One GUID is shared by the Thai and English rows of a single reading. The send date is
        // read separately for each row, so the two can differ slightly. Language codes are stored
        // as TH and EN.
        val contentID = UUID.randomUUID().toString()
        val type = NotificationType.Detail.name
        return listOf(
                Notification(userId = userId, patientId = patientId, title = titleTH, detail = detailTH, sendDate = Calendar.getInstance().time, isRead = false, sendStatus = "Sent", notificationType = type, content = contentTH, languageCode = "th".toUpperCase(), guid = contentID),
                Notification(userId = userId, patientId = patientId, title = titleEN, detail = detailEN, sendDate = Calendar.getInstance().time, isRead = false, sendStatus = "Sent", notificationType = type, content = contentEN, languageCode = "en".toUpperCase(), guid = contentID)
        )
    }

    /**
     * Per-type, per-language template caches filled by saveNotification. They start empty and last
     * as long as this service instance.
     */
    private var bpNotificationTemplatesTH: List<NotificationTemplate>? = listOf()
    private var bsNotificationTemplatesTH: List<NotificationTemplate>? = listOf()
    private var osNotificationTemplatesTH: List<NotificationTemplate>? = listOf()

    private var bpNotificationTemplatesEN: List<NotificationTemplate>? = listOf()
    private var bsNotificationTemplatesEN: List<NotificationTemplate>? = listOf()
    private var osNotificationTemplatesEN: List<NotificationTemplate>? = listOf()

    /**
     * Delivers only inside this app through LocalBroadcastManager. The JSON goes under
     * EXTRA_INFORMATION_DATA, while the caller sets the action and the type extra.
     */
    internal fun broadcastData(objectString: String, intent: Intent) {
        intent.putExtra(EXTRA_INFORMATION_DATA, objectString)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Makes one connection attempt, or hands straight to interval for a retry when Bluetooth is
     * off or canDo is false. The GATT and the handler sit in Ref boxes so that ConnectGattCallback
     * and connectRunnable share the same values and can replace them. connectRunnable disconnects,
     * clears the stored GATT, then calls interval.
     */
    internal fun connectDevice(bleDevice: BleDevice, serviceUUID: String, result: InformationParameter) {
        if (BleManagerUtil.isBluetoothEnabled() && canDo) {
            val bluetoothGatt = Ref.ObjectRef<BluetoothGatt?>()
            val handler = Ref.ObjectRef<Handler?>()
            handler.element = Handler()
            val connectRunnable = KillRunnable("mRunnableConnect", {
                disconnect(bluetoothGatt.element, bleDevice)
                bluetoothGatt.element = null
                interval(bleDevice, serviceUUID, result)
            })

            // The box receives whatever connect returns, which may be null. The same box was
            // already given to the callback, so both sides see this value.
            bluetoothGatt.element = BleManager.getInstance().connect(bleDevice,
                ConnectGattCallback(this, Ref.BooleanRef(), handler, connectRunnable, bluetoothGatt, bleDevice, result, serviceUUID))
        } else {
            interval(bleDevice, serviceUUID, result)
        }
    }

    /**
     * Releases what BleManager holds for the device: character callbacks, the connection and the
     * connect callback. It also removes the entries from buildConnectingBle and getBleBluetooth
     * through removeConnectingBle, then closes the given GATT. Any exception is caught and
     * dropped, so callers get no signal of a partial teardown.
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

            // With the default null, only BleManager's own handles are released.
            if (bluetoothGatt != null) {
                bluetoothGatt.close()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Picks the subscription from the service UUID the device was registered with. Nothing happens
     * if the device is null or not connected, or if the UUID matches none of the three ids.
     */
    internal fun requestData(bleDevice: BleDevice?, serviceUUID: String?, result: InformationParameter) {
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
     * Schedules at most one IntervalTimer retry for a device and reports whether it did. It
     * returns false when the MAC is no longer in macAddressInService or a timer is already marked
     * for it. Example: the first call for listed device A marks A true and starts a timer; a
     * second call while A is still marked returns false.
     */
    internal fun interval(bleDevice: BleDevice, serviceUUID: String, result: InformationParameter): Boolean {
        if (this.checkInterval == null) {
            this.checkInterval = HashMap()
        }
        var flag = false
        // A missing key counts as no pending timer.
        this.checkInterval!![bleDevice.mac]?.let {
            flag = it
        }
        if (macAddressInService.contains(bleDevice.mac) && !flag) {
            this.checkInterval!![bleDevice.mac] = true
            IntervalTimer(this, bleDevice, result, serviceUUID, this.startConnectDeviceTimeMillis, 1000L).start()
            return true
        }
        return false
    }

    /**
     * start=true subscribes to indications on the characteristic of the service that requestData
     * routes here, and readings go to BloodPressureMeasurementCallback with the shared result.
     * start=false stops the same pair.
     */
    internal fun bloodPressureMeasurement(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            BleManager.getInstance().indicate(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1810"), BleManagerUtil.getStandardUUID("0x2A35"), BloodPressureMeasurementCallback(bleDevice, result))
        }
        else {
            BleManager.getInstance().stopIndicate(bleDevice,
                BleManagerUtil.getStandardUUID("0x1810"), BleManagerUtil.getStandardUUID("0x2A35"))
        }
    }

    /**
     * Starting subscribes by notify to one characteristic. Stopping also stops a notify and an
     * indication on two other characteristics of the same service, which the start branch does not
     * set up.
     */
    internal fun bloodSugarMeasurement(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            BleManager.getInstance().notify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A18"), BloodSugarMeasurementCallback(bleDevice, result))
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

    /**
     * Runs a stepwise command exchange over one notify characteristic, with all state held in Ref
     * boxes that PulseOximeterNotifyCallback receives together with the shared delay handler.
     * Every step timeout runs PulseOximeterClearAndDisconnect with the same result and device.
     * turnOff has no timeout of its own.
     */
    internal fun pulseOximeterMeasurement_TD8255(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            val mDelayHandler = Ref.ObjectRef<Handler?>()
            mDelayHandler.element = Handler()
            // Timeouts for each step of the exchange; removed once the device answers
            val writeTimeTimeout = Ref.ObjectRef<KillRunnable?>()
            // Each KillRunnable is tagged with its step's command code converted to a string.
            writeTimeTimeout.element = KillRunnable(PulseOximeterMeasurement_TD8255.CMD_Write_Time.toString(), PulseOximeterClearAndDisconnect(result, bleDevice))
            val readDataP1Timeout = Ref.ObjectRef<KillRunnable?>()
            readDataP1Timeout.element = KillRunnable(PulseOximeterMeasurement_TD8255.CMD_Read_Data_P1.toString(), PulseOximeterClearAndDisconnect(result, bleDevice))
            val readDataP2Timeout = Ref.ObjectRef<KillRunnable?>()
            readDataP2Timeout.element = KillRunnable(PulseOximeterMeasurement_TD8255.CMD_Read_Data_P2.toString(), PulseOximeterClearAndDisconnect(result, bleDevice))
            val deleteAllTimeout = Ref.ObjectRef<KillRunnable?>()
            deleteAllTimeout.element = KillRunnable(PulseOximeterMeasurement_TD8255.CMD_Delete_All_Record.toString(), PulseOximeterClearAndDisconnect(result, bleDevice))
            // Each step writes its command and arms its timeout; each recognised reply runs the next.
            val writeTime = Ref.ObjectRef<(() -> Unit)?>()
            writeTime.element = PulseOximeterWriteTime(bleDevice, mDelayHandler, writeTimeTimeout, result)
            val readDataP1 = Ref.ObjectRef<(() -> Unit)?>()
            readDataP1.element = PulseOximeterReadDataP1(bleDevice, mDelayHandler, readDataP1Timeout, result)
            val readDataP2 = Ref.ObjectRef<(() -> Unit)?>()
            readDataP2.element = PulseOximeterReadDataP2(bleDevice, mDelayHandler, readDataP2Timeout, result)
            val deleteAll = Ref.ObjectRef<(() -> Unit)?>()
            deleteAll.element = DeleteAllAction(bleDevice, mDelayHandler, deleteAllTimeout, result)
            val turnOff = Ref.ObjectRef<(() -> Unit)?>()
            turnOff.element = PulseOximeterTurnOff(bleDevice)

            BleManager.getInstance().notify(bleDevice, BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"), BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"),
                PulseOximeterNotifyCallback(writeTimeTimeout, mDelayHandler, readDataP1, readDataP1Timeout, bleDevice, result, readDataP2, readDataP2Timeout, deleteAll, deleteAllTimeout, turnOff, writeTime))
        } else {
            // Stopping uses the same service and characteristic pair as starting, so both branches
            // must change together.
            BleManager.getInstance().stopNotify(bleDevice,
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"), BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"))
        }
    }

    /**
     * An inner class that collects the readings from one device across retries; isEmpty() tells
     * whether it holds none.
     */
    inner class InformationParameter {
        /**
         * Reassigned as a whole by clearAll and by sendMessageCoroutine, so any reference taken to
         * the old list keeps its old contents.
         */
        var bloodPressureResult = ArrayList<BloodPressureMeasurement>()

        var bloodSugarResult = ArrayList<BloodSugarMeasurement>()

        var oximeterTD8255Result = ArrayList<PulseOximeterMeasurement_TD8255>()

        fun isEmpty(): Boolean {
            return this.bloodPressureResult.size == 0 && this.bloodSugarResult.size == 0 && this.oximeterTD8255Result.size == 0
        }

        /**
         * Replaces the lists rather than clearing them, so a list obtained before the call keeps
         * its items.
         */
        fun clearAll() {
            this.bloodPressureResult = ArrayList()
            this.bloodSugarResult = ArrayList()
            this.oximeterTD8255Result = ArrayList()
        }
    }

    /**
     * Filled in onCreate: healthStandard in the current app language, the other two in Thai and
     * English. sendMessageCoroutine rates each reading against all three.
     */
    internal var healthStandard: List<HealthStandard> = listOf()
    internal var healthStandardTH: List<HealthStandard> = listOf()
    internal var healthStandardEN: List<HealthStandard> = listOf()

    internal var periodStandardBloodSugar: List<PeriodStandard> = listOf()

    /**
     * Used only by the blood sugar calculatedEmergency calls.
     */
    internal var bloodSugarTypeMapping: List<BloodSugarTypeMapping> = listOf()
}

/**
 * Runs on the main dispatcher behind sendMessage. It filters each reading type newest first and
 * rates the survivors, then broadcasts them or collects them for preferences, building two
 * notifications per survivor. Stored history is read on Dispatchers.IO. After all types it sends
 * the summary notification, swaps the program code and starts saving notificationList, then calls
 * successListener without waiting for that save.
 */
private suspend fun InformationService.sendMessageCoroutine(result: InformationService.InformationParameter, successListener: (() -> Unit)? = null) {
    // Checked once at the start, so moving to or from the foreground during the run does not split
    // how readings are routed.
    val isApp = baseContext.isForeground()
    // Number of days back a reading may lie. A missing config gives 0, which keeps only readings
    // dated from now on, and a non-numeric value makes toInt throw.
    val dateLimit = sysConfigPref.getConfig("001", "MeasureDateLimit")?.toInt() ?: 0
    val someTime = Calendar.getInstance()
    someTime.add(Calendar.DATE, dateLimit * -1)

    val patient = userRepo.getCurrentUser()
    // A missing user gives 0 for both ids, and those zeros go into every notification.
    val patientID = patient.user?.userId ?: 0
    val mainPatientID = patient.user?.mainPatientId ?: 0
    val notificationList: ArrayList<Notification> = arrayListOf()

    // Collect survivors only in background runs; they become the batch merged into preferences at
    // the end.
    val tempBP: ArrayList<BloodPressureMeasurement> = arrayListOf()
    val tempBS: ArrayList<BloodSugarMeasurement> = arrayListOf()
    val tempOS: ArrayList<PulseOximeterMeasurement_TD8255> = arrayListOf()

    // A measurement is handled only when it is neither stored nor already shown and lies within the date limit
    if (result.bloodPressureResult.size > 0) {
        val oldDataBP = withContext(Dispatchers.IO) {
            // History is loaded only when blood pressure readings exist, so a run without them
            // makes no lookup for this type.
            OldBloodPressureData(SendMessageBlock(this@sendMessageCoroutine), patient).load()
        }
        // Newest first, so broadcasts and notifications go out latest reading first.
        for (i in result.bloodPressureResult.sortedByDescending { it.measureDate }) {
            // The new reading's sys and dia are passed as Float and its pulse as Int, the same
            // shapes saveDataToPref uses, and are compared with the stored heartRate field.
            val inOldData = oldDataBP.firstOrNull { BloodPressureMeasurement.equalsValue(hashMapOf("sys" to it.sys, "dia" to it.dia, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("sys" to i.sys?.toFloat(), "dia" to i.dia?.toFloat(), "heartRate" to i.pulseRate?.toInt(), "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.bpShowingList.firstOrNull { BloodPressureMeasurement.equalsValue(hashMapOf("sys" to it.sys, "dia" to it.dia, "heartRate" to it.heartRate, "measureDate" to it.measureDate), hashMapOf("sys" to i.sys?.toFloat(), "dia" to i.dia?.toFloat(), "heartRate" to i.pulseRate?.toInt(), "measureDate" to i.measureDate)) } != null
            // measureDate must be non-null or !! throws and ends the whole run. A reading exactly
            // at the cutoff is kept. Example: with a limit of 3, the cutoff is now minus three
            // days, and a reading four days old is skipped.
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                // The chain's final value is discarded, and the broadcast and notifications below
                // use i itself.
                i
                    .calculatedEmergency(healthStandard)
                    .calculatedEmergency(healthStandardTH, "th")
                    .calculatedEmergency(healthStandardEN,  "en")

                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    // This key equals EXTRA_OBJECT_NAME, and the value equals
                    // EXTRA_OBJECT_NAME_BP.
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", BloodPressureMeasurement::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempBP.add(i)
                }
                // Notifications are built for every survivor, whether it was broadcast or kept for
                // preferences.
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodPressure.code))
            }
        }
    }

    if (result.bloodSugarResult.size > 0) {
        val oldDataBS = withContext(Dispatchers.IO) {
            OldBloodSugarData(SendMessageBlock(this@sendMessageCoroutine), patient).load()
        }
        for (i in result.bloodSugarResult.sortedByDescending { it.measureDate }) {
            val inOldData = oldDataBS.firstOrNull { BloodSugarMeasurement.equalsValue(hashMapOf("bloodSugar" to it.bloodSugar, "measureDate" to it.measureDate), hashMapOf("bloodSugar" to i.glucose, "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.bsShowingList.firstOrNull { BloodSugarMeasurement.equalsValue(hashMapOf("bloodSugar" to it.bloodSugar, "measureDate" to it.measureDate), hashMapOf("bloodSugar" to i.glucose, "measureDate" to i.measureDate)) } != null
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                // For blood sugar the period is worked out first, then the type mapping is passed
                // to each of the three ratings.
                i
                    .calculatedPeriod(periodStandardBloodSugar)
                    .calculatedEmergency(healthStandard, bloodSugarTypeMapping)
                    .calculatedEmergency(healthStandardTH, bloodSugarTypeMapping,"th")
                    .calculatedEmergency(healthStandardEN, bloodSugarTypeMapping,"en")
                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", BloodSugarMeasurement::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempBS.add(i)
                }
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodSugar.code))
            }
        }
    }

    if (result.oximeterTD8255Result.size > 0) {
        val oldDataOS = withContext(Dispatchers.IO) {
            // Oximeter history comes from oldDataHistory instead of a loader object built with
            // SendMessageBlock as for the other two types.
            oldDataHistory(patient)
        }
        for (i in result.oximeterTD8255Result.sortedByDescending { it.measureDate }) {
            // Stored heartRate is converted to Float to compare with the new pulseRate.
            val inOldData = oldDataOS.firstOrNull { PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf("oxygenPercentage" to it.oxygenPercentage, "heartRate" to it.heartRate?.toFloat(), "measureDate" to it.measureDate), hashMapOf("oxygenPercentage" to i.oxygenPercentage, "heartRate" to i.pulseRate, "measureDate" to i.measureDate)) } != null
            val inShowing = informationPref.osShowingList.firstOrNull { PulseOximeterMeasurement_TD8255.equalsValue(hashMapOf("oxygenPercentage" to it.oxygenPercentage, "heartRate" to it.heartRate?.toFloat(), "measureDate" to it.measureDate), hashMapOf("oxygenPercentage" to i.oxygenPercentage, "heartRate" to i.pulseRate, "measureDate" to i.measureDate)) } != null
            if (!inOldData && !inShowing && someTime.time.compareTo(i.measureDate!!)<=0) {
                i
                    .calculatedEmergency(healthStandard)
                    .calculatedEmergency(healthStandardTH, "th")
                    .calculatedEmergency(healthStandardEN, "en")

                if (isApp) {
                    val intentAPP = Intent(InformationService::class.java.name)
                    intentAPP.putExtra("${InformationService::class.java.name}_Object_name", PulseOximeterMeasurement_TD8255::class.java.simpleName)
                    broadcastData(Gson().toJson(i), intentAPP)
                } else {
                    tempOS.add(i)
                }
                notificationList.addAll(saveNotification(patientID, mainPatientID, i, ServiceType.BloodOxygen.code))
            }
        }
    }

    // Only background runs merge into preferences; foreground runs store nothing there.
    if (!isApp) {
        val saveResult: InformationService.InformationParameter = InformationParameter()
        saveResult.bloodPressureResult = tempBP
        saveResult.bloodSugarResult = tempBS
        saveResult.oximeterTD8255Result = tempOS
        saveDataToPref(saveResult)
    }

    // Sent even when every reading was filtered out.
    sendNotification()

    val uuid = UUID.randomUUID().toString()
    val checkPage = appRepo.getCurrentProgramCode()
    appRepo.setCurrentProgramCode("Android Service")

    // The program code is set to "Android Service" before the save call, and the previous value
    // goes to SendMessageObserver so it can be put back when the save completes.
    observerDispose.observer(uuid, notiRepo.saveNotification(patientID, mainPatientID, notificationList), this, SendMessageObserver<Unit>(SendMessageBlock(this), checkPage, uuid))
    // Called right after the save is started, not when SendMessageObserver sees it finish.
    if (successListener != null) successListener()
}
