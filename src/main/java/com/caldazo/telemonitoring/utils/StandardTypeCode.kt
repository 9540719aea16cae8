package com.caldazo.telemonitoring.utils

/**
 * Measurement type codes. Each value equals its constant name, so the strings compare directly.
 */
object StandardTypeCode {
    const val SYS = "SYS"
    const val DIA = "DIA"
    const val BMI = "BMI"
    const val HeartRate = "HeartRate"
    const val BloodSugar = "BloodSugar"
    const val Temperature = "Temperature"
    const val Oxygen = "Oxygen"
    const val Insulin = "Insulin"

}
