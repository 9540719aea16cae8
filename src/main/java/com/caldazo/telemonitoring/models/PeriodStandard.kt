package com.caldazo.telemonitoring.models

/**
 * Times are held as strings, so any parsing or comparison happens wherever they are used.
 */
class PeriodStandard(
    var id: Int? = null,
    val serviceCode: String,
    val periodType: String,
    val startTime: String,
    val endTime: String

)
