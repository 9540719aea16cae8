/*
 * Room persists each row as a value range for a standard type and language code, with optional
 * suggestion text, colour and icon.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id stays null until Room assigns it on insert.
 */
@Entity
class HealthStandard(
        @PrimaryKey(autoGenerate = true) var id: Int? = null,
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
