/*
 * Runs one BLE connection attempt for a device and service UUID, sharing Ref holders with the
 * caller so the connect timeout, delay handler and GATT handle can be changed from inside the
 * callbacks. A null bluetoothGatt.element marks the attempt as already ended. The fail and
 * disconnect paths clear it, and later callbacks then return early. On success it cancels the
 * connect timeout, arms a 15-second fallback and subscribes to characteristic 0x2A2B, so that
 * either ConnectSuccessNotifyCallback or ConnectSuccessRunnableAction leads to
 * service.requestData.
 */
package com.caldazo.telemonitoring.services

import android.bluetooth.BluetoothGatt
import android.os.Handler
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.utils.runnable.KillRunnable
import kotlin.jvm.internal.Ref

internal class ConnectGattCallback(
    val service: InformationService,
    val isPostDelayed: Ref.BooleanRef,
    val mDelayHandlerConnect: Ref.ObjectRef<Handler?>,
    val mRunnableConnect: KillRunnable,
    val bluetoothGatt: Ref.ObjectRef<BluetoothGatt?>,
    val deviceBle: BleDevice,
    val result: InformationService.InformationParameter,
    val serviceUUID: String,

    ) : BleGattCallback() {
    override fun onStartConnect() {
        // The flag stops the 10-second connect timeout from being posted again if onStartConnect
        // is called more than once.
        if (!isPostDelayed.element) {
            isPostDelayed.element = true
            mDelayHandlerConnect.element?.postDelayed(mRunnableConnect, 10000)
        }
    }

    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
        service.disconnect(bluetoothGatt.element, deviceBle)
        // Only the first failure reschedules. Clearing the handle makes a later fail or disconnect
        // for the same attempt skip the second interval call.
        if(bluetoothGatt.element != null){
            bluetoothGatt.element = null
            service.interval(deviceBle, serviceUUID, result)
        }
    }

    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt?, status: Int) {

        // The attempt has already been ended by a failure or disconnect, so nothing further is
        // started.
        if(bluetoothGatt.element == null) return

        mRunnableConnect.setKillRunnable(true)
        mDelayHandlerConnect.element?.removeCallbacks(mRunnableConnect)

        // After this, any postDelayed through this holder is a no-op, because it is called with ?.
        mDelayHandlerConnect.element = null


        val mDelayHandler: Ref.ObjectRef<Handler?> = Ref.ObjectRef()
        mDelayHandler.element = Handler()

        // Shared guard: the notify and write callbacks call requestData only while it is false,
        // and the 15-second fallback sets it before calling requestData itself.
        val request =Ref.BooleanRef()
        request.element =false
        val mRunnable = KillRunnable("mRunnable",ConnectSuccessRunnableAction(this,request, bleDevice))
        mDelayHandler.element!!.postDelayed(mRunnable, 15000)

        /**
         * Set to get current date and time of device
         */
        BleManager.getInstance().notify(
            bleDevice,
            BleManagerUtil.getStandardUUID("0x1805"),
            BleManagerUtil.getStandardUUID("0x2A2B"),
            ConnectSuccessNotifyCallback(this,mRunnable,mDelayHandler,bleDevice, request)
        )
    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        bleDevice: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int,
    ) {
        if(bluetoothGatt.element == null) return
        service.disconnect(bluetoothGatt.element, deviceBle)
        bluetoothGatt.element = null

        // Nothing collected: go straight to the next interval. Otherwise hand
        // result to sendMessage, which reschedules later through DisConnectedAction.
        if (result.isEmpty()) {
            service.interval(deviceBle, serviceUUID, result)
        } else {
            service.sendMessage(result, DisConnectedAction(this))
        }
        // These run after rescheduling and pass false. 0x180A selects the pulse oximeter path, and
        // unmatched UUIDs do nothing.
        if (bleDevice != null) {
            when (serviceUUID) {
                BleManagerUtil.getStandardUUID("0x1810") -> {

                    service.bloodPressureMeasurement(bleDevice, result, false)

                }
                BleManagerUtil.getStandardUUID("0x1808") -> {

                    service.bloodSugarMeasurement(bleDevice, result, false)

                }

                BleManagerUtil.getStandardUUID("0x180A") -> {

                    service.pulseOximeterMeasurement_TD8255(bleDevice, result, false)

                }

                else -> {

                }

            }
        }

    }
}
