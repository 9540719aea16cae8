package com.caldazo.telemonitoring.utils

/**
 * Two service states, each paired with a distinct integer value.
 */
enum class ServiceStatus(val value: Int) {
    Expired(0),
    WillExpire(1)
}
