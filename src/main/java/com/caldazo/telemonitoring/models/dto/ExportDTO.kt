/*
 * Mutable export criteria in which serviceCodes starts as an empty list and every other field
 * starts as null.
 */
package com.caldazo.telemonitoring.models.dto

import java.util.Date

data class ExportDTO(
    var patientId : Int? = null,
    var serviceCodes: ArrayList<String>? = arrayListOf(),
    var sinceDate: Date? = null,
    var toDate: Date? = null
)
