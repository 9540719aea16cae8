/*
 * Stores per-model device details, including a persisted pairing flag, as an auto-numbered Room
 * row.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState

@Entity
data class SupportDeviceDetail(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var deviceTypeCode: String? = null,
    var modelName: String? = null,
    var isPairing: Boolean? = null,
    override var guid: String? = null,
    override var objectState: ObjectState? = null,
): BaseModel()
