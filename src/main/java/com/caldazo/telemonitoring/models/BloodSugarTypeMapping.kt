package com.caldazo.telemonitoring.models

/**
 * Because id is mutable and part of hashCode, changing it breaks lookups in hash collections.
 */
data class BloodSugarTypeMapping(
    var id: Int,
    val measureType:String,
    val measureMeal:String,
    val standardSubTypeCode:String
)
