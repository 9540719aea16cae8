/*
 * Sends the current time to the pulse oximeter as an 8-byte frame and then arms a delayed step.
 * The date from dateToByte fills bytes 2 to 5, a checksum closes the frame, and a successful write
 * posts writeTimeTimeout on the shared handler to run after 2 seconds. A failed write clears the
 * oximeter results and disconnects. The handler Ref must hold a Handler by the time the success
 * callback runs.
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
import java.util.Calendar
import kotlin.jvm.internal.Ref

class PulseOximeterWriteTime(private val bleDevice: BleDevice,
                             private val mDelayHandler: Ref.ObjectRef<Handler?>,
                             private val writeTimeTimeout: Ref.ObjectRef<KillRunnable?>,
                             private val result : InformationService.InformationParameter
) : () -> Unit {
    override fun invoke() {
        // Calendar.getInstance() uses the default time zone, so the device receives local time.
        val date = Calendar.getInstance().time

        val convertedDate = PulseOximeterMeasurement_TD8255.dateToByte(date)
        val sendData = ByteArray(8)

        sendData[0] = 0x51
        sendData[1] = 0x33
        // Only the first four converted bytes are copied; an array shorter than four would throw
        // ArrayIndexOutOfBoundsException.
        sendData[2] = convertedDate[0]
        sendData[3] = convertedDate[1]
        sendData[4] = convertedDate[2]
        sendData[5] = convertedDate[3]
        sendData[6] = 0xA3.toByte()

        // This is set last because the checksum covers the frame and must see the date bytes
        // already in place.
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
                        mDelayHandler.element!!.postDelayed(writeTimeTimeout.element, 2000L) // Wait 2 seconds
                    }
                    override fun onWriteFailure(exception: BleException) {
                        result.oximeterTD8255Result.clear()
                        // Disconnect with pulse oximeter.
                        BleManager.getInstance().disconnect(bleDevice)
                    }
                })
    }
}
