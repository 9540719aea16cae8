/*
 * Fixed set of notification kinds; AppNotificationBroadcastReceiver compares
 * PackageInformation.name against each incoming notificationType string.
 */
package com.caldazo.telemonitoring.utils

/**
 * Kinds of notification; the name is what the server sends, type is the list's view type.
 */
enum class NotificationType(val type: Int) {
    Detail(0),
    PackageInformation(1),
    SharedInformation(2)
}
