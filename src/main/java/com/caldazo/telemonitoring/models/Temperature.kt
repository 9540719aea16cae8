package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

data class Temperature(
        var id: Int? = null,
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
     * Fields declared in the body are not part of the data class equals, hashCode, copy or
     * toString, so two readings differ only by constructor values, never by header or suggestion
     * fields.
     */
    var isHeader: Boolean? = null
    var headerName: String? = null

    //Suggestion zone
    var suggestion: String? = null
    /**
     * Color, icon and text each come as untyped strings, with separate TH and EN variants.
     */
    var suggestionColor: String? = null
    var suggestionIcon: String? = null
    var suggestionTH: String? = null
    var suggestionColorTH: String? = null
    var suggestionIconTH: String? = null
    var suggestionEN: String? = null
    var suggestionColorEN: String? = null
    var suggestionIconEN: String? = null

    /**
     * Start and end of a week.
     */
    var startDayOfWeek: Date? = null
    var endDayOfWeek: Date? = null
}
