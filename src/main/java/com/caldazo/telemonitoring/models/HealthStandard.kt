package com.caldazo.telemonitoring.models

/**
 * Range bounds are plain floats with no check that minValue is at most maxValue; id and
 * standardSubTypeCode stay mutable.
 */
class HealthStandard(
        var id: Int? = null,
        val standardTypeCode: String,
        val minValue: Float,
        val maxValue: Float,
        val suggestion: String?,
        val suggestionColor: String?,
        val suggestionIcon: String?,
        val isIrregular: Boolean,
        val languageCode: String,
        var standardSubTypeCode: String?
)
