/*
 * Handles the current-time subscription made after a connect succeeds. Any notify failure or
 * incoming notification cancels the 15-second fallback first. On a notification, the phone's local
 * time is packed into 10 bytes and written back to the same 0x2A2B characteristic. Whether the
 * write succeeds or fails, service.requestData is then called once, guarded by the shared request
 * flag.
 */
package com.caldazo.telemonitoring.services

import android.os.Handler
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.utils.runnable.KillRunnable
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class ConnectSuccessNotifyCallback(

    private val connect: ConnectGattCallback,

    private val mRunnable : KillRunnable,

    private val mDelayHandler: Ref.ObjectRef<Handler?>,

    private val bleDevice: BleDevice, private val request: Ref.BooleanRef,

) : BleNotifyCallback() {
    /**
     * Nothing happens here; the flow continues only when a notification or a failure arrives.
     */
    override fun onNotifySuccess() {
    }

    override fun onNotifyFailure(exception: BleException?) {
        // Cancelling the fallback before requestData keeps it from asking for data a second time.
        mRunnable.setKillRunnable(true)
        mDelayHandler.element!!.removeCallbacks(mRunnable)
        if(!request.element){
            request.element = true
            connect.service.requestData(bleDevice,connect.serviceUUID,connect.result)
        }
    }

    /**
     * The payload is not read; each notification triggers a time write, but the request guard
     * limits requestData to one call.
     */
    override fun onCharacteristicChanged(data: ByteArray) {

        mRunnable.setKillRunnable(true)
        mDelayHandler.element!!.removeCallbacks(mRunnable)

        val character = ByteArray(10)
        val cal: Calendar = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        // The year is stored low byte first, so 0x07D0 gives 0xD0 in byte 0 and 0x07 in byte 1.
        character[0] = year.toByte()
        character[1] = (year shr 8 and 0xff).toByte()
        // Calendar.MONTH counts from zero, so adding one gives 1 to 12.
        character[2] = (cal[Calendar.MONTH] + 1).toByte()
        character[3] = cal[Calendar.DATE].toByte()
        character[4] = cal[Calendar.HOUR_OF_DAY].toByte()
        character[5] = cal[Calendar.MINUTE].toByte()
        character[6] = cal[Calendar.SECOND].toByte()
        /**
         * Date
         *  1      Monday
         *  2      Tuesday
         *  3      Wednesday
         *  4      Thursday
         *  5      Friday
         *  6      Saturday
         *  7      Sunday
         * Java Calendar WeekDay
         *  1      Sunday -> 7
         *  2      Monday -> 1
         *  3      Tuesday -> 2
         *  4      Wednesday -> 3
         *  5      Thursday -> 4
         *  6      Friday -> 5
         *  7      Saturday -> 6
         *
         *  (Calendar + 5) % 7 +1
         *  (1+5) % 7 +1 = 7
         *  (2+5) % 7 +1 = 1
         *  (3+5) % 7 +1 = 2
         *  (4+5) % 7 +1 = 3
         *  (5+5) % 7 +1 = 4
         *  (6+5) % 7 +1 = 5
         *  (7+5) % 7 +1 = 6
         *
         */
        character[7] = ((cal[Calendar.DAY_OF_WEEK] + 5) % 7 + 1).toByte()

        // Milliseconds are scaled to 1/256-second units: 500 ms gives 128 and 999 ms gives 255, so
        // the value fits one byte.
        character[8] = (cal[Calendar.MILLISECOND] * 256 / 1000).toByte()
        character[9] = 0x01
        BleManager.getInstance().write(
            bleDevice,
            BleManagerUtil.getStandardUUID("0x1805"),
            BleManagerUtil.getStandardUUID("0x2A2B"),
            character,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    Log.i(
                        "Current Time",
                        "Update time device success"
                    )
                    // Success and failure both go on to requestData, so a device that rejects the
                    // time write is still read.
                    if(!request.element){
                        request.element = true
                        connect.service.requestData(bleDevice,connect.serviceUUID,connect.result)
                    }
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.i(
                        "Current Time",
                        "Update time device failure"
                    )
                    if(!request.element){
                        request.element = true
                        connect.service.requestData(bleDevice,connect.serviceUUID,connect.result)
                    }
                }

            })
    }

}
