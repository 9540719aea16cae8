package com.caldazo.telemonitoring.utils

/**
 * Two TempTap entries, each carrying a distinct integer value.
 */
enum class TempTap(val value: Int) {
    History(0),
    Statistic(1)
}
