package com.caldazo.telemonitoring.utils

/**
 * Measurement service kinds, each tied to a three-digit string code.
 */
enum class ServiceType(val code: String) {
    BloodPressure("001"),
    BMI("002"),
    BloodSugar("003"),
    Temperature("004"),
    BloodOxygen("005"),
    Pulse("006"),
    Insulin("007")
}
