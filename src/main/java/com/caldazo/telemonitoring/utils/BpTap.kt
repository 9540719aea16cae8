/*
 * Numbers the History and Statistic tabs in order, starting from 0.
 */
package com.caldazo.telemonitoring.utils

enum class BpTap(val value: Int) {
    History(0),
    Statistic(1)
}
