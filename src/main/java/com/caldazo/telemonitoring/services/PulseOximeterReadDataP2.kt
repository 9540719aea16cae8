/*
 * Sends a command frame to the pulse oximeter that matches PulseOximeterReadDataP1's frame except
 * for byte 1. A successful write posts the runnable in readDataP2Timeout on the shared handler, to
 * run after 2 seconds; a failed write clears the oximeter results and disconnects. Both Ref
 * holders are dereferenced only when a callback runs, and a handler that is still null at that
 * point throws through !!.
 */
package com.caldazo.telemonitoring.services

import android.os.Handler
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.core.utils.ble.PulseOximeterMeasurement_TD8255
import com.caldazo.telemonitoring.utils.runnable.KillRunnable
import kotlin.jvm.internal.Ref

class PulseOximeterReadDataP2(private val bleDevice: BleDevice,
                              private val mDelayHandler: Ref.ObjectRef<Handler?>,
                              private val readDataP2Timeout: Ref.ObjectRef<KillRunnable?>,
                              private val result : InformationService.InformationParameter
) : () -> Unit {
    override fun invoke() {
        val sendData = ByteArray(8)
        sendData[0] = 0x51
        sendData[1] = 0x26
        sendData[6] = 0xA3.toByte()

        // This is computed after every other byte is set, since the checksum covers the whole
        // frame while this slot is still zero.
        sendData[7] = PulseOximeterMeasurement_TD8255.getCheckSum(
                sendData).toByte()

        BleManager.getInstance().write(
                bleDevice,
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"),
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"),
                sendData,
                object : BleWriteCallback() {
                    override fun onWriteSuccess(
                            current: Int, total: Int, justWrite: ByteArray) {
                        // Read (wait for) the measurement
                        mDelayHandler.element!!.postDelayed(readDataP2Timeout.element, 2000L) // Wait 2 seconds
                    }
                    override fun onWriteFailure(exception: BleException) {
                        result.oximeterTD8255Result.clear()
                        // Disconnect with pulse oximeter.
                        BleManager.getInstance().disconnect(bleDevice)
                    }
                })
    }
}
