/*
 * Numbers six measurement tabs from 0, BloodSugar through Thermometer.
 */
package com.caldazo.telemonitoring.utils

enum class InformationTap(val value: Int) {
    BloodSugar(0),
    Insulin(1),
    BloodPressure(2),
    PulseOximeter(3),
    Weight(4),
    Thermometer(5)
}
