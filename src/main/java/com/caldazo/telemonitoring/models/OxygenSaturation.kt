package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * Only patientId is required. The properties declared in the class body stay out of the data-class
 * equals, hashCode, copy and toString, so two readings with different header or suggestion values
 * still compare equal.
 */
data class OxygenSaturation(
        var id: Int? = null,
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
    /**
     * Null and false are different values here.
     */
    var isHeader: Boolean? = null

    var headerName: String? = null

    var startDayOfWeek: Date? = null
    var endDayOfWeek: Date? = null

    /**
     * The unsuffixed, TH and EN groups are set one by one. Nothing here keeps them in sync.
     */
    var suggestion: String? = null
    var suggestionColor: String? = null
    var suggestionIcon: String? = null
    var suggestionTH: String? = null
    var suggestionColorTH: String? = null
    var suggestionIconTH: String? = null
    var suggestionEN: String? = null
    var suggestionColorEN: String? = null
    var suggestionIconEN: String? = null
}
