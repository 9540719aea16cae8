/*
 * Integer item types: 1 for a header, and 2 to 7 for each measurement kind.
 */
package com.caldazo.telemonitoring.utils

object HistoryItemType {
    const val Header = 1
    const val BloodSugar = 2
    const val BloodPressure = 3
    const val OxygenSaturation = 4
    const val Weight = 5
    const val Temperature = 6
    const val Insulin = 7
}
