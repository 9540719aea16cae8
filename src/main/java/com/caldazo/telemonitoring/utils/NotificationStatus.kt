/*
 * Text labels for a notification's sent, pending or error status.
 */
package com.caldazo.telemonitoring.utils

object NotificationStatus {
    const val Sent = "Sent"
    const val Pending = "Pending"
    const val Error = "Error"
}
