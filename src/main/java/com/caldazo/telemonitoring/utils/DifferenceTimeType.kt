/*
 * String labels for time-difference units, from Second up to Year.
 */
package com.caldazo.telemonitoring.utils

object DifferenceTimeType {
    const val Second = "Second"
    const val Minute = "Minute"
    const val Hour = "Hour"
    const val Day = "Day"
    const val Week = "Week"
    const val Month = "Month"
    const val Year = "Year"
}
