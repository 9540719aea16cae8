/*
 * Stores one patient's oxygen saturation reading as a Room table row, with percentage, heart rate,
 * dates and device key, plus in-memory header, week-range and suggestion fields that Room skips.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * A null id lets Room assign the key on insert.
 */
@Entity
data class OxygenSaturation(
        @PrimaryKey(autoGenerate = true) var id: Int? = null,
        val patientId: Int,
        var oxygenPercentage: Float? = null,
        var heartRate: Int? = null,
        var remark: String? = null,
        var measureDate: Date? = null,
        var isIrregular: Boolean = false,
        var deviceKey: String? = null,
        var createdDate: Date? = null,
        var isManual: Boolean? = null,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel() {
    @Ignore var isHeader: Boolean? = null

    @Ignore var headerName: String? = null

    @Ignore var startDayOfWeek: Date? = null
    @Ignore var endDayOfWeek: Date? = null

    @Ignore var suggestion: String? = null
    @Ignore var suggestionColor: String? = null
    @Ignore var suggestionIcon: String? = null
    @Ignore var suggestionTH: String? = null
    @Ignore var suggestionColorTH: String? = null
    @Ignore var suggestionIconTH: String? = null
    @Ignore var suggestionEN: String? = null
    @Ignore var suggestionColorEN: String? = null
    @Ignore var suggestionIconEN: String? = null
}
