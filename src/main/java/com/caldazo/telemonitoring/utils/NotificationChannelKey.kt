/*
 * String keys for the general and measurement notification channels.
 */
package com.caldazo.telemonitoring.utils

object NotificationChannelKey {
    const val Notification = "engage_care_notification"
    const val Measurement = "engage_care_measurement"
}
