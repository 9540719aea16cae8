/*
 * Room table row that maps a measureType and measureMeal pair to a standardSubTypeCode. Its id is
 * supplied by the caller, not generated.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class BloodSugarTypeMapping(
    @PrimaryKey var id: Int,
    val measureType:String,
    val measureMeal:String,
    val standardSubTypeCode:String
)
