/*
 * Collects glucose readings from a meter's notifications into the shared result's bloodSugarResult
 * list, each tagged with the device MAC. When this outer notify is enabled, it starts a notify on
 * 0x2A34, whose payloads are matched by id to readings already collected, and indications on
 * 0x2A52 that lead to the report-all command being written. The recordsRequested flag is shared by
 * the two 0x2A52 paths so that the command is written once per instance. A reading must already be
 * in the list for a context to attach to it.
 */
package com.caldazo.telemonitoring.services

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement

class BloodSugarMeasurementCallback(private var bleDevice: BleDevice, private var result: InformationService.InformationParameter): BleNotifyCallback() {
    /**
     * Set by the first successful claim and never reset, so this instance will not request records
     * a second time.
     */
    private var recordsRequested = false

    /**
     * Returns true only on the first call. The 0x2A52 indicate that is enabled first sends the
     * command, and the later one returns early.
     */
    private fun claimRecordRequest(): Boolean {
        if (recordsRequested) return false
        recordsRequested = true
        return true
    }
    override fun onNotifySuccess() {
        BleManager.getInstance().notify(
                bleDevice,BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A34"), object : BleNotifyCallback(){
            // The nested 0x2A52 indicate is requested only after the 0x2A34 notify succeeds. If
            // that notify fails, only the outer 0x2A52 indicate below can request records.
            override fun onNotifySuccess() {
                BleManager.getInstance().indicate(
                        bleDevice,BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A52"), object : BleIndicateCallback() {
                    override fun onIndicateSuccess() {
                        // Returns early when the outer 0x2A52 path has already claimed the
                        // request.
                        if (!claimRecordRequest()) return
                        // Record access control point: report all stored records
                        val command: ByteArray = byteArrayOf(0x01, 0x01)

                        BleManager.getInstance().write(
                                bleDevice,
                                BleManagerUtil.getStandardUUID("0x1808"),
                                BleManagerUtil.getStandardUUID("0x2A52"),
                                command,
                                object : BleWriteCallback() {
                                    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                                    }

                                    override fun onWriteFailure(exception: BleException?) {

                                    }
                                }
                        )
                    }

                    override fun onIndicateFailure(exception: BleException?) {
                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                    }
                }
                )
            }

            override fun onNotifyFailure(exception: BleException?) {
                print(exception)
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
                // Attach the measurement context to the record with the same id
                val id = BloodSugarMeasurement.getId(data)
                // Searches only the readings collected so far. If the matching reading has not
                // arrived yet, or no reading has this id, the result is null and the context is
                // dropped.
                val measurement = result.bloodSugarResult.firstOrNull { it.id == id }
                // Reads the context into that record; a later context with the same id overwrites an
                // earlier one.
                measurement?.setContext(data)
            }
        })
        // This second indicate on 0x2A52 is started right away, in parallel with the context
        // setup; whichever of the two is enabled first sends the report-all command, once, so a
        // meter without the context characteristic is still asked for its records.
        BleManager.getInstance().indicate(
                bleDevice,BleManagerUtil.getStandardUUID("0x1808"), BleManagerUtil.getStandardUUID("0x2A52"), object : BleIndicateCallback() {
            override fun onIndicateSuccess() {
                // This is the same once-only guard as in the nested path, and the command bytes
                // written here match the ones written there.
                if (!claimRecordRequest()) return
                val command: ByteArray = byteArrayOf(0x01, 0x01)

                BleManager.getInstance().write(
                        bleDevice,
                        BleManagerUtil.getStandardUUID("0x1808"),
                        BleManagerUtil.getStandardUUID("0x2A52"),
                        command,
                        object : BleWriteCallback() {
                            override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
                            }

                            override fun onWriteFailure(exception: BleException?) {

                            }
                        }
                )
            }

            override fun onIndicateFailure(exception: BleException?) {
            }

            override fun onCharacteristicChanged(data: ByteArray?) {
            }
        }
        )
    }

    override fun onNotifyFailure(exception: BleException?) {
        print(exception)
    }

    override fun onCharacteristicChanged(data: ByteArray?) {
        // Each notification is parsed as a new reading and appended without checking for an
        // existing id. A record reported twice therefore appears twice, and a later context
        // attaches only to the first copy.
        val value = BloodSugarMeasurement().setData(data)
        value.setDeviceKey(bleDevice.mac)
        result.bloodSugarResult.add(value)
    }
}
