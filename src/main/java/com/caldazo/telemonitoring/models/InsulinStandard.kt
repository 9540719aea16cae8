/*
 * Room entity for insulin reference rows, keyed by id together with languageCode, so one id can
 * hold one row per language.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity

@Entity(primaryKeys = ["id", "languageCode"])
class InsulinStandard(
    var id: Int,
    val insulinGroupCode: String? = null,
    val description: String? = null,
    val companyName: String? = null,
    val attachFile: String? = null,
    val sequence: Int? = null,
    val insulinName: String? = null,
    val insulinGroupName: String? = null,
    var languageCode: String
)
