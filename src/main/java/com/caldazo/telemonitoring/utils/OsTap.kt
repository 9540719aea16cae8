/*
 * Pairs History with 0 and Statistic with 1 as integer values.
 */
package com.caldazo.telemonitoring.utils

enum class OsTap(val value: Int) {
    History(0),
    Statistic(1)
}
