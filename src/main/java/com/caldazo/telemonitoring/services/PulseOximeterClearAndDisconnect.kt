package com.caldazo.telemonitoring.services

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice

/**
 * Callable step that drops any collected TD8255 readings and then ends the BLE link to this
 * device.
 */
class PulseOximeterClearAndDisconnect(private val result : InformationService.InformationParameter, private val bleDevice: BleDevice): () -> Unit {
    override fun invoke() {
        result.oximeterTD8255Result.clear()
        BleManager.getInstance().disconnect(bleDevice)
    }
}
