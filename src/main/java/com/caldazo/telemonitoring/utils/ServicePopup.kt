package com.caldazo.telemonitoring.utils

/**
 * Process-wide flags recording whether each service popup opened at first load.
 */
object ServicePopup {
    var didOpenServiceExpiredAtFirstLoad: Boolean = false
    var didOpenServiceWillExpireAtFirstLoad: Boolean = false
}
