/*
 * Maps one blood pressure reading for a patient to a Room table row. The fields in the class body
 * are marked @Ignore, so Room keeps no column for them.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * With autoGenerate, Room assigns the key when a row is inserted with id left null. patientId has
 * no default and must always be given.
 */
@Entity
data class BloodPressure(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val patientId: Int,
    var sys: Float? = null,
    var dia: Float? = null,
    var map: Float? = null,
    var heartRate: Int? = null,
    var remark: String? = null,
    var measureDate: Date? = null,
    var isIrregular: Boolean = false,
    var deviceKey: String? = null,
    var createdDate: Date? = null,
    var isManual: Boolean? = null,
    override var guid: String? = null,
    override var objectState: ObjectState? = null,

    ): BaseModel() {
    // Not part of equals, hashCode, toString or copy
    @Ignore var suggestion: String? = null
    /**
     * Suggestion text, color and icon each come in a plain, EN and TH form.
     */
    @Ignore var suggestionEN: String? = null
    @Ignore var suggestionTH: String? = null
    @Ignore var suggestionColor: String? = null
    @Ignore var suggestionColorEN: String? = null
    @Ignore var suggestionColorTH: String? = null
    @Ignore var suggestionIcon: String? = null
    @Ignore var suggestionIconEN: String? = null
    @Ignore var suggestionIconTH: String? = null
    /**
     * Like the suggestion fields, these are null on every object Room loads.
     */
    @Ignore var isHeader: Boolean? = null
    @Ignore var headerName: String? = null
    @Ignore var startDayOfWeek: Date? = null
    @Ignore var endDayOfWeek: Date? = null
}
