/*
 * Numbers the Day, Week and Month chart ranges from 0.
 */
package com.caldazo.telemonitoring.utils

enum class ChartTap(val value: Int) {
    Day(0),
    Week(1),
    Month(2)
}
