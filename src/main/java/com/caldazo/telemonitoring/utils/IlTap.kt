/*
 * Numbers the History and Statistic tabs from 0.
 */
package com.caldazo.telemonitoring.utils

enum class IlTap(val value: Int) {
    History(0),
    Statistic(1)
}
