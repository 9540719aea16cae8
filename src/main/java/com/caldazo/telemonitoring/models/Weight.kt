/*
 * Defines a Room table row for one weight measurement of a patient, holding height, weight, BMI
 * and measurement details, plus extra fields that Room does not store.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * Room builds a table from this class; id stays null until insert, so Room generates it.
 */
@Entity
data class Weight(
    @PrimaryKey(autoGenerate = true) var id: Int? = null
    , val patientId: Int
    , var height: Float? = null
    , var weight: Float? = null
    , var bmi: Float? = null
    , var remark: String? = null
    , var measureDate: Date? = null
    , var isIrregular: Boolean = false
    , var isManual: Boolean? = null
    , override var guid: String? = null
    , var createdDate: Date? = null
    , override var objectState: ObjectState? = null) : BaseModel() {

    @Ignore var isHeader : Boolean? = null
    @Ignore var headerName : String? = null
    @Ignore var startDayOfWeek: Date? = null
    @Ignore var endDayOfWeek: Date? = null
    @Ignore var suggestion: String? = null
    @Ignore var suggestionEN: String? = null
    @Ignore var suggestionTH: String? = null
    @Ignore var suggestionColor: String? = null
    @Ignore var suggestionColorEN: String? = null
    @Ignore var suggestionColorTH: String? = null
    @Ignore var suggestionIcon: String? = null
    @Ignore var suggestionIconEN: String? = null
    @Ignore var suggestionIconTH: String? = null
}
