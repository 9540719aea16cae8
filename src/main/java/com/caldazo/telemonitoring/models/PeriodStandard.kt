/*
 * Room table of start and end times per service code and period type, with ids generated on
 * insert.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class PeriodStandard(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    val serviceCode: String,
    val periodType: String,
    val startTime: String,
    val endTime: String

)
