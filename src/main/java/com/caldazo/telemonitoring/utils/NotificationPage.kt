/*
 * Two-digit codes for the home page and the notification detail page.
 */
package com.caldazo.telemonitoring.utils

object NotificationPage {
    const val Home = "01"
    const val NotificationDetail = "02"
}
