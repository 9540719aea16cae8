/*
 * Describes a supported device as a Room row satisfying IDevice, one row per device type and
 * language.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Keyed by device type plus language, so one type may recur once per language code.
 */
@Entity(primaryKeys = ["deviceTypeCode", "languageCode"])
data class SupportDevice(
    override var deviceTypeCode: String,
    override var serviceUUID: String,
    val nameCriteria: String? = null,
    override var modelName: String?,
    override var macAddress: String?,
    override var serialNumber: String?,
    override var deviceName: String?,
    override var bluetoothDeviceName: String?,
    override var brandName: String?,
    override var languageCode: String,
    override var deviceImage: String,
    override var guid: String? = null,
    override var objectState: ObjectState? = null
) : BaseModel(), IDevice {

    /**
     * Not a column, so it is null on every row Room loads.
     */
    @Ignore override var isPairing: Boolean? = null
}
