// Not built (build-excluded.txt): the InformationService members of InformationService.2.kt that
// InformationService.kt replaces. sendMessage, bloodSugarMeasurement and pulseOximeterMeasurement_TD8255
// were written for another version: sysConfigPref.user/patient and notiRepo.create/createLocal,
// a BloodSugarMeasurement(ByteArray) constructor and an "aa..." hex protocol of another oximeter
// (PulseOximeterMeasurement_TD8255.model/numberOfValue..., BleManagerUtil.getHexByteArray) exist nowhere.
// connectDevice, interval and bloodPressureMeasurement are the inline form of the flow that the
// callback classes of this package (ConnectGattCallback, IntervalTimer, *MeasurementCallback) carry.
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

/**
 * Collects readings from BLE health devices into a shared InformationParameter and publishes them.
 * connectDevice makes one connection attempt: success passes the device to requestData, while a
 * failure, a disconnect or the connect timeout all go to interval. After
 * startConnectDeviceTimeMillis, interval flushes the gathered readings through sendMessage and
 * tries again. The measurement functions subscribe to a device characteristic and append parsed
 * readings to the result they are given, or unsubscribe when start is false. The Handlers and
 * CountDownTimer bind to the calling thread's Looper, so these functions must be called on a
 * thread that has one, and their callbacks run there.
 */
class InformationService : LifecycleService() {
    /**
     * Does its work in a new coroutine on the main dispatcher, so it returns before anything is
     * saved. The three reading kinds are checked in turn, then the whole result is saved and
     * broadcast, and successListener runs last.
     */
    internal fun sendMessage(result: InformationParameter, successListener: (() -> Unit)? = null) {
        CoroutineScope(Dispatchers.Main).launch {
            // An empty result returns before the store is read, so nothing is saved or broadcast
            // and successListener is not called.
            if (result.isEmpty()) {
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
                // With no new readings of this kind the range is 0..-1, which is empty, so the
                // loop body never runs; for three readings it visits 0, 1 and 2.
                for (i in 0..(newResult.bloodPressureResult.size-1)) {
                    val bloodPressure = newResult.bloodPressureResult.get(i)
                    bloodPressure.let {
                        val bp = it
                        // A reading counts as already known when sys, dia, pulse and measure date
                        // all match a stored entry under BloodPressureMeasurement.equalsValue.
                        val found = oldResult.bloodPressureResult.firstOrNull {
                            // Both maps are built with the same conversions, sys and dia to Float
                            // and pulse rate to Int, so a stored reading and a new one compare in
                            // the same types.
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

            // Blood sugar readings match on glucose and measure date only, so a new reading equal
            // to a stored one in both raises nothing even if its other fields differ.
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

            // Oximeter readings match on oxygen percentage, pulse rate and measure date; the
            // values go to equalsValue as stored, without the conversions the blood pressure check
            // applies.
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

    /**
     * The result passed in is the object that every retry and measurement callback for this device
     * keeps appending to, so readings gathered before a reconnect stay in it.
     */
    internal fun connectDevice(bleDevice: BleDevice, serviceUUID: String?, result: InformationParameter) {
        // When Bluetooth is off or canDo is false, no connection is tried and only the retry timer
        // is scheduled, so polling goes on until the device is removed from macAddressInService.
        if (BleManagerUtil.isBluetoothEnabled() && canDo) {
            var bluetoothGatt: BluetoothGatt? = null
            var connectFlag = false
            // Handler() binds to this thread's Looper, so the connect timeout runs on the calling
            // thread.
            val handler = Handler()
            // Runs when no connect callback arrives in time: it tears the connection down and
            // schedules the next attempt through interval(), the same path a failure takes.
            val connectRunnable = KillRunnable("mRunnableConnect", {
                disconnect(bluetoothGatt, bleDevice)
                bluetoothGatt = null
                interval(bleDevice, serviceUUID, result)
            })

            // The returned GATT is kept in bluetoothGatt so that the timeout and the failure and
            // disconnect callbacks can close the same connection and drop the reference.
            bluetoothGatt = BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
                override fun onStartConnect() {
                    connectFlag = false
                    // Give up and retry later if the connection is not made within the timeout
                    handler.postDelayed(connectRunnable, startConnectDeviceTimeMillis)
                }

                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                    // The timeout is cancelled first so it cannot also tear the connection down
                    // and call interval for this failed attempt.
                    handler.removeCallbacks(connectRunnable)
                    connectFlag = false
                    // The library supplies the device here; the non-null assertion makes a null
                    // device throw before any cleanup runs.
                    disconnect(bluetoothGatt, bleDevice!!)
                    bluetoothGatt = null
                    interval(bleDevice, serviceUUID, result)
                }

                override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    // Cancelling the timeout stops it from closing the connection that has just
                    // been made.
                    handler.removeCallbacks(connectRunnable)
                    // bleDevice here is the callback's nullable parameter, which shadows the
                    // function's own device; requestData receives that one.
                    requestData(bleDevice, serviceUUID, result)
                }

                override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    // connectFlag stops a second disconnect event from scheduling a second retry;
                    // onStartConnect and onConnectFail reset it so the next connection attempt can
                    // retry again.
                    if (!connectFlag) {
                        connectFlag = true

                        // This callback's parameter is named device, so bleDevice here is the
                        // function's non-null device.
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
     * Schedules at most one reconnect timer per device and reports whether it did; checkInterval
     * maps a MAC to true while a timer is pending. For example, when the connect timeout and a
     * disconnect event both call interval for the same MAC, the first call stores true and starts
     * the timer. The second finds true and returns false, so only one reconnect follows.
     */
    internal fun interval(bleDevice: BleDevice, serviceUUID: String?, result: InformationParameter): Boolean {
        if (this.checkInterval == null) {
            this.checkInterval = HashMap()
        }
        var flag = false
        // A MAC with no entry counts as not pending.
        this.checkInterval!![bleDevice.mac]?.let {
            flag = it
        }
        // A MAC removed by COMMAND_REMOVE_TASK stops here, which ends the retry loop for that
        // device.
        if (macAddressInService.contains(bleDevice.mac) && !flag) {
            this.checkInterval!![bleDevice.mac] = true
            // Ticks arrive each second and do nothing; only onFinish acts, after
            // startConnectDeviceTimeMillis, so that value is both the connect timeout and the
            // retry delay.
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
                        // sendMessage launches its own coroutine, so this reconnect starts before
                        // the flush has finished.
                        connectDevice(bleDevice, serviceUUID, result)
                    }
                }
            }.start()
            return true
        }
        return false
    }

    /**
     * With start true, subscribes to indications on characteristic 0x2A35 of service 0x1810 and
     * appends each parsed reading to result.bloodPressureResult as it arrives; with start false,
     * stops those indications. The success and failure callbacks are empty, so a refused
     * subscription yields no readings and no error.
     */
    internal fun bloodPressureMeasurement(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            BleManager.getInstance().indicate(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1810"), BleManagerUtil.getStandardUUID("0x2A35"), object : BleIndicateCallback() {
                override fun onIndicateSuccess() {
                }

                override fun onIndicateFailure(exception: BleException) {
                }

                override fun onCharacteristicChanged(data: ByteArray) {
                    // Inside apply, this is the parsed reading, while result still refers to the
                    // function parameter.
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

    /**
     * Same shape as bloodPressureMeasurement, but it subscribes by notify to 0x2A18 on service
     * 0x1808 and appends to result.bloodSugarResult, keeping only readings dated before now.
     */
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
            // Stopping also ends 0x2A34 notifications and 0x2A52 indications on the same service,
            // besides the 0x2A18 notifications that the start branch subscribes to.
            BleManager.getInstance().stopNotify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A18"))
            BleManager.getInstance().stopNotify(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A34"))
            BleManager.getInstance().stopIndicate(bleDevice,
                    BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A52"))
        }
    }

    /**
     * Runs a step-by-step exchange over one notify characteristic. Each reply is recognised by the
     * hex prefix of its bytes, cancels the timeout of the step it answers and arms the next one. A
     * step whose reply does not arrive within startConnectDeviceTimeMillis disconnects the device.
     * Details from the replies go into shared fields of PulseOximeterMeasurement_TD8255, so they
     * persist across calls and devices until overwritten.
     */
    internal fun pulseOximeterMeasurement_TD8255(bleDevice: BleDevice, result: InformationParameter, start: Boolean = true) {
        if (start) {
            val mHandler = Handler()
            // Timeouts for each step of the exchange; removed once the device answers
            val mRunnable1 = KillRunnable(51.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable2 = KillRunnable(37.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable3 = KillRunnable(38.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            val mRunnable4 = KillRunnable(82.toString(), { BleManager.getInstance().disconnect(bleDevice) })
            // Unlike the timeouts, this disconnects at once; it is used where a reply ends the
            // exchange.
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
                        // Arms mRunnable1, which is cancelled by whichever arrives of the
                        // information reply and the set-time reply.
                        runnableWriteTime()
                    }

                    override fun onNotifyFailure(exception: BleException?) {
                    }

                    override fun onCharacteristicChanged(value: ByteArray?) {
                        // If getHexByteArray returns null, !! throws here before any prefix is
                        // checked.
                        val hex = BleManagerUtil.getHexByteArray(value)!!
                        // Replies are matched by their hex prefix; this branch handles the
                        // device-information reply, which needs at least 18 bytes so the model
                        // slice 9..18 and the version slice from 18 are in range.
                        if (hex.startsWith("aa0a180003010001") && value != null && value.size >= 18) { // Devices information
                            mHandler.removeCallbacks(mRunnable1)
                            // save device information
                            PulseOximeterMeasurement_TD8255.model = String(value!!.copyOfRange(9, 18))
                            PulseOximeterMeasurement_TD8255.address = bleDevice.mac!!
                            // The version is everything from index 18 on, so a reply of exactly 18
                            // bytes stores an empty string.
                            PulseOximeterMeasurement_TD8255.version = String(value.copyOfRange(18, value.size))
                            // The stored count is the last four bytes of the reply read as
                            // hexadecimal; for example a reply ending in "0000001e" gives 30, and
                            // the read branches below only act when this count is 15 or more.
                            PulseOximeterMeasurement_TD8255.numberOfValue =
                                Integer.parseInt(hex.substring(hex.length - 8), 16)

                            // No further timeout is armed; this reply ends the exchange.
                            runnableTurnOff()
                        } else if (hex.startsWith("aa0e2100020b0003040001") && value != null && value.size >= 28) { // SET TIME
                            mHandler.removeCallbacks(mRunnable1)
                            // check data for debug
                            PulseOximeterMeasurement_TD8255.dateChecking =
                                String(value!!.copyOfRange(8, 28))

                            // Arms mRunnable2, which only the Read p1 reply cancels.
                            runnableReadDataP1()
                        } else if (hex.startsWith("aa162400050b00030100000f00") && // Read p1
                            hex.length >= 34 &&
                            PulseOximeterMeasurement_TD8255.numberOfValue >= 15) {
                            // The stored count gates this branch. Below 15, the reply matches no
                            // other prefix either, so nothing cancels mRunnable2 and it
                            // disconnects the device after the timeout. Hex characters 26 to 33,
                            // four bytes, are read as one hexadecimal number, and hex.length >= 34
                            // keeps that slice in range; for example, "0000000f" there gives 15.
                            mHandler.removeCallbacks(mRunnable2)
                            PulseOximeterMeasurement_TD8255.numberOfValueInGoldoni =
                                Integer.parseInt(hex.substring(26, 34), 16)

                            runnableReadDataP2()
                        } else if ((hex.startsWith("aa1424000b0b000301000080") && PulseOximeterMeasurement_TD8255.numberOfValue >= 15)) { // Read p2
                            // Read p2 stores nothing; it only cancels its own timeout and arms
                            // mRunnable4 for the delete-all step.
                            mHandler.removeCallbacks(mRunnable3)

                            runnableDeleteAll()
                        } else if (hex.startsWith("aa080f0008020003030001")) { // Delete all
                            // Delete all is accepted whatever the stored count, and disconnecting
                            // ends the exchange.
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
}
