/*
 * Describes a device linked to a patient and stored as a row in a Room table. It fills in the
 * device properties required by IDevice and extends BaseModel.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.models.base.IDevice
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * A null id on insert lets Room assign the key itself. patientId and the non-null device fields
 * have no default, so every new row must supply them.
 */
@Entity
data class MyDevice(
        @PrimaryKey(autoGenerate = true) val id: Int? = null,
        val patientId: Int,
        var lastUsedDate: Date?,
        override var deviceTypeCode: String,
        override var serviceUUID: String,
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
     * Room leaves this field out of the table, so pairing status is kept only in memory and is
     * null on each loaded row.
     */
    @Ignore override var isPairing: Boolean? = null
}
