/*
 * Describes a history list row, marked by isHeader as a named day header or a measurement entry;
 * every field has a default, so callers set only those that apply.
 */
package com.caldazo.telemonitoring.models

import java.util.Date

data class History(
        var isHeader: Boolean = false,
        var headerName: String? = null,
        var day: Date? = null,
        var measureDate: Date? = null,
        val bloodSugar: BloodSugar? = null,
        val bloodPressure: BloodPressure? = null,
        val oxygenSaturation: OxygenSaturation? = null,
        val weight: Weight? = null,
        val temperature: Temperature? = null,
        val insulin: Insulin? = null
)
