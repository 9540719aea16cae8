/*
 * Timing labels for a measurement, with None when no timing applies.
 */
package com.caldazo.telemonitoring.utils

object MeasureType {
    const val WakeUp = "WakeUp"
    const val BeforeMeal = "BeforeMeal"
    const val AfterMeal = "AfterMeal"
    const val BeforeSleep = "BeforeSleep"
    const val None = "None"
}
