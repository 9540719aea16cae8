/*
 * Channel ids given to NotificationCompat.Builder for general and measurement notifications.
 */
package com.caldazo.telemonitoring.utils

object NotificationChannelId {
    const val Notification = "engage_care_notification"
    const val Measurement = "engage_care_measurement"
}
