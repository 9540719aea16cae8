/*
 * Meal labels as strings, with None when no meal applies.
 */
package com.caldazo.telemonitoring.utils

object MeasureMeal {
    const val Breakfast = "Breakfast"
    const val Lunch = "Lunch"
    const val Dinner = "Dinner"
    const val None = "None"
}
