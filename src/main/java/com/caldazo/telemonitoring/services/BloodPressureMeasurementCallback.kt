/*
 * Turns each indication from a blood-pressure meter into a BloodPressureMeasurement, tags it with
 * the sender's MAC address and appends it to the shared result's bloodPressureResult list.
 */
package com.caldazo.telemonitoring.services

import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BloodPressureMeasurement

class BloodPressureMeasurementCallback(private var bleDevice: BleDevice, private var result: InformationService.InformationParameter): BleIndicateCallback() {
    override fun onIndicateSuccess() {

    }

    override fun onIndicateFailure(exception: BleException?) {

    }

    /**
     * Each indication adds one new entry, and nothing here filters out repeated readings.
     */
    override fun onCharacteristicChanged(data: ByteArray?) {
        val value = BloodPressureMeasurement(data)
        value.deviceKey = bleDevice.mac
        result.bloodPressureResult.add(value)
    }
}
