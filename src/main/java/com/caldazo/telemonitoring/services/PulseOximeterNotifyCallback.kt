/*
 * Steps a pulse oximeter through a command sequence driven by its notifications. Enabling notify
 * starts writeTime. Each recognised response code cancels its timeout and invokes the next step:
 * 0x33 leads to read P1, and 0x25 records a timestamped measurement, then read P2. 0x26 fills in
 * the oximeter data, then deleteAll, and 0x52 leads to turnOff. The steps and timeouts arrive
 * through Ref holders, so they can be assigned after construction. Each holder used here must be
 * set before notifications arrive, or the !! throws.
 */
package com.caldazo.telemonitoring.services

import android.os.Handler
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.utils.runnable.KillRunnable
import kotlin.jvm.internal.Ref

internal class PulseOximeterNotifyCallback(
    private val writeTimeTimeout: Ref.ObjectRef<KillRunnable?>,
    private val mDelayHandler: Ref.ObjectRef<Handler?>,
    private val readDataP1: Ref.ObjectRef<(() -> Unit)?>,
    private val readDataP1Timeout: Ref.ObjectRef<KillRunnable?>,
    private val bleDevice: BleDevice,
    private val result: InformationService.InformationParameter,
    private val readDataP2: Ref.ObjectRef<(() -> Unit)?>,
    private val readDataP2Timeout: Ref.ObjectRef<KillRunnable?>,
    private val deleteAll: Ref.ObjectRef<(() -> Unit)?>,
    private val deleteAllTimeout: Ref.ObjectRef<KillRunnable?>,
    private val turnOff: Ref.ObjectRef<(() -> Unit)?>,
    private val writeTime: Ref.ObjectRef<(() -> Unit)?>,
) : BleNotifyCallback() {
    override fun onNotifySuccess() {
        writeTime.element!!.invoke()
    }

    override fun onNotifyFailure(exception: BleException?) {
        // If subscribing fails, any readings are dropped and the device is disconnected.
        result.oximeterTD8255Result.clear()
        BleManager.getInstance().disconnect(bleDevice)
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        // Codes other than these four are ignored.
        when (PulseOximeterMeasurement_TD8255.getCMD(data)) {
            0x33 -> {
                writeTimeTimeout.element?.setKillRunnable(true)
                mDelayHandler.element!!.removeCallbacks(writeTimeTimeout.element)
                readDataP1.element!!.invoke()
            }
            0x25 -> {
                readDataP1Timeout.element?.setKillRunnable(true)
                mDelayHandler.element!!.removeCallbacks(readDataP1Timeout.element)
                // Each 0x25 response appends a new measurement, tagged with the device MAC.
                val measurement: PulseOximeterMeasurement_TD8255 =
                    PulseOximeterMeasurement_TD8255().setTimeStamp(data)
                measurement.setDeviceKey(bleDevice.mac)
                result.oximeterTD8255Result.add(measurement)
                readDataP2.element!!.invoke()
            }
            // get pulseOximeterData
            0x26 -> {
                readDataP2Timeout.element?.setKillRunnable(true)
                mDelayHandler.element!!.removeCallbacks(readDataP2Timeout.element)
                // Only the first measurement gets the data. If the list is empty nothing is set,
                // but deleteAll still runs.
                result.oximeterTD8255Result.firstOrNull()?.setOximeterData(data)
                deleteAll.element!!.invoke()
            }

            0x52 -> {
                deleteAllTimeout.element?.setKillRunnable(true)
                mDelayHandler.element!!.removeCallbacks(deleteAllTimeout.element)
                turnOff.element!!.invoke()
            }
        }
    }

}
