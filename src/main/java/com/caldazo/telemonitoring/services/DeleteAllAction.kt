/*
 * Writes the 8-byte delete-all frame to the custom 0x1524 characteristic and reacts to the write
 * result. On failure it drops the collected oximeter readings and disconnects, so the disconnect
 * path takes over.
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

/**
 * Sends the delete-all command. After a successful write it arms the delete-all timeout, which 0x52
 * will cancel.
 */
internal class DeleteAllAction(

    private val bleDevice: BleDevice,

    private val mDelayHandler: Ref.ObjectRef<Handler?>,

    private val deleteAllTimeout: Ref.ObjectRef<KillRunnable?>,

    private val result: InformationService.InformationParameter,

    ) : () -> Unit {
    override fun invoke() {
        // Bytes 2 to 5 stay zero. The checksum is computed only after bytes 0, 1 and 6 are set, so
        // this order of assignments must be kept.
        val byte = ByteArray(8)
        byte[0] = 0x51
        byte[1] = 0x52
        byte[6] = 0xA3.toByte()
        byte[7] = PulseOximeterMeasurement_TD8255.getCheckSum(byte).toByte()
        BleManager.getInstance().write(bleDevice,
            BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"),
            BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"),
            byte,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                    // If no 0x52 response arrives within 2 seconds, deleteAllTimeout fires.
                    mDelayHandler.element!!.postDelayed(deleteAllTimeout.element, 2000)
                }

                override fun onWriteFailure(exception: BleException?) {
                    // The readings from this pass are discarded before disconnecting, so
                    // oximeterTD8255Result holds none of them.
                    result.oximeterTD8255Result.clear()
                    BleManager.getInstance().disconnect(bleDevice)
                }

            })
    }
}
