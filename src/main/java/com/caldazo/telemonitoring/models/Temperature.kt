package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Entity
data class Temperature(
        @PrimaryKey(autoGenerate = true) var id: Int? = null,
        val patientId: Int,
        var temperature: Float? = null,
        var remark: String? = null,
        var measureDate: Date? = null,
        var isIrregular: Boolean = false,
        var createdDate: Date? = null,
        var isManual: Boolean? = null,
        override var guid: String? = null,
        override var objectState: ObjectState? = null
) : BaseModel() {
    /**
     * Display-only fields that live in memory; an instance loaded by Room leaves them null.
     */
    @Ignore var isHeader: Boolean? = null
    @Ignore var headerName: String? = null

    //Suggestion zone
    @Ignore var suggestion: String? = null
    @Ignore var suggestionColor: String? = null
    @Ignore var suggestionIcon: String? = null
    /**
     * The TH and EN groups repeat the three unsuffixed suggestion fields, one group per language.
     */
    @Ignore var suggestionTH: String? = null
    @Ignore var suggestionColorTH: String? = null
    @Ignore var suggestionIconTH: String? = null
    @Ignore var suggestionEN: String? = null
    @Ignore var suggestionColorEN: String? = null
    @Ignore var suggestionIconEN: String? = null

    @Ignore var startDayOfWeek: Date? = null
    @Ignore var endDayOfWeek: Date? = null
}
