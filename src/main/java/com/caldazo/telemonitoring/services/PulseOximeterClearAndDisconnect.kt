/*
 * Cleanup action for the pulse oximeter: it clears the shared result list first, then disconnects
 * the device through the BleManager singleton.
 */
package com.caldazo.telemonitoring.services

import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice

class PulseOximeterClearAndDisconnect(private val result : InformationService.InformationParameter, private val bleDevice: BleDevice): () -> Unit {
    override fun invoke() {
        result.oximeterTD8255Result.clear()
        BleManager.getInstance().disconnect(bleDevice)
    }
}
