/*
 * Group keys that bundle general and measurement notifications separately.
 */
package com.caldazo.telemonitoring.utils

object NotificationGroup {
    const val Notification = "com.caldazo.telemonitoring.notification"
    const val Measurement = "com.caldazo.telemonitoring.measurement"
}
