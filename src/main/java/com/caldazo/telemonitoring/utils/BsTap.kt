/*
 * Numbers three tabs from 0: History, Statistic, StatisticHistory.
 */
package com.caldazo.telemonitoring.utils

enum class BsTap(val value: Int) {
    History(0),
    Statistic(1),
    StatisticHistory(2)
}
