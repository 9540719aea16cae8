/*
 * Writes an 8-byte frame to the pulse oximeter in which only bytes 0 and 1 are set; bytes 2 to 7
 * stay zero. Nothing follows a successful write. A failed write disconnects the device, and no
 * results are cleared because this class holds none.
 */
package com.caldazo.telemonitoring.services

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil

class PulseOximeterTurnOff(private val bleDevice : BleDevice) : () -> Unit{
    override fun invoke() {
        val sendData = ByteArray(8)
        sendData[0] = 0x51
        sendData[1] = 0x50
        BleManager.getInstance().write(
                bleDevice,
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1523"),
                BleManagerUtil.getUUID("00000000-1212-EFDE-1523-785FEABCD123", "0x1524"),
                sendData,
                object : BleWriteCallback() {
                    // No further step is scheduled after this write.
                    override fun onWriteSuccess(
                            current: Int, total: Int, justWrite: ByteArray) {

                    }
                    override fun onWriteFailure(exception: BleException) {
                        // Disconnect with pulse oximeter
                        BleManager.getInstance().disconnect(bleDevice)
                    }
                })
    }
}
