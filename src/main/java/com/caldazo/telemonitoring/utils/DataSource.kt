/*
 * Codes naming where data comes from, kept as fixed strings.
 */
package com.caldazo.telemonitoring.utils

object DataSource {
    const val Hospital = "01"
    const val Nurse = "02"
    const val Patient = "03"
}
