package com.caldazo.telemonitoring.models

import com.caldazo.telemonitoring.models.base.BaseModel
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * Data class equality, hashing, toString and copy use only the constructor properties, so two
 * readings with the same id, values and dates compare equal whatever their suggestion or header
 * fields hold.
 */
data class BloodPressure(
    var id: Int? = null,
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
    var suggestion: String? = null
    var suggestionEN: String? = null
    var suggestionTH: String? = null
    var suggestionColor: String? = null
    var suggestionColorEN: String? = null
    var suggestionColorTH: String? = null
    var suggestionIcon: String? = null
    var suggestionIconEN: String? = null
    var suggestionIconTH: String? = null
    /**
     * isHeader, headerName and the week bounds live outside the constructor, so copy() drops them
     * and they must be set again on each copy.
     */
    var isHeader: Boolean? = null
    var headerName: String? = null
    var startDayOfWeek: Date? = null
    var endDayOfWeek: Date? = null
}
