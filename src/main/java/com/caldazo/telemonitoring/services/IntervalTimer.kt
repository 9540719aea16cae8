/*
 * Waits out the polling interval; onTick does nothing. When it finishes, and only if the service
 * is not destroyed, it clears this MAC's entry in checkInterval and wipes the old result. It then
 * connects again with a new InformationParameter, or re-arms the interval if Bluetooth is off.
 */
package com.caldazo.telemonitoring.services

import android.os.CountDownTimer
import com.clj.fastble.data.BleDevice
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil

internal class IntervalTimer(
    private val service: InformationService,
    private val bleDevice: BleDevice,
    private val result: InformationService.InformationParameter,
    private val serviceUUID: String,
    millisInFuture: Long,
    countDownInterval: Long,

    ) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {


    }

    override fun onFinish() {
        if (!service.isServiceDestroy) {
            // The !! throws if checkInterval is null.
            service.checkInterval!![bleDevice.mac] = false
            result.clearAll()
            val parameter = service.InformationParameter()
            if (BleManagerUtil.isBluetoothEnabled())
                service.connectDevice(bleDevice, serviceUUID, parameter)
            else
                service.interval(bleDevice, serviceUUID, parameter)
        }
    }
}
