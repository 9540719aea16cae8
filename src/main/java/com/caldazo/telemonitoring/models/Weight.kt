package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

data class Weight(
    var id: Int? = null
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

    /**
     * Properties declared in the body are left out of the generated equals, hashCode, toString and
     * copy, so two weights differing only here compare equal and copy drops these values.
     */
    var isHeader : Boolean? = null
    var headerName : String? = null
    var startDayOfWeek: Date? = null
    var endDayOfWeek: Date? = null
    var suggestion: String? = null
    var suggestionEN: String? = null
    var suggestionTH: String? = null
    var suggestionColor: String? = null
    var suggestionColorEN: String? = null
    var suggestionColorTH: String? = null
    var suggestionIcon: String? = null
    var suggestionIconEN: String? = null
    var suggestionIconTH: String? = null
}
