/*
 * Builds and posts notifications that sound, vibrate and cancel when tapped. sendNotification
 * shows a caller-supplied title and text on the general channel and opens the given intent.
 * sendInformationNotification shows fixed string resources on the measurement channel and
 * relaunches MainActivity. Both take an id from the current time of day and use it as the
 * PendingIntent request code and as the notification id. Each post therefore gets its own entry
 * and intent rather than replacing an earlier one.
 */
package com.caldazo.telemonitoring.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.ui.MainActivity
import java.util.Calendar

class NotificationManager {
    companion object {
        fun sendNotification(context: Context, intent: Intent, title: String, detail: String) {
            val calendar = Calendar.getInstance()
            // HHmmssSSS yields up to nine digits: 13:45:12.345 gives 134512345, and 01:02:03.004
            // gives 10203004 once the leading zero drops. The largest, 235959999, fits in an Int.
            val uniqueNotificationId = calendar.time.toStringFormat("HHmmssSSS")!!.toInt()

            // FLAG_UPDATE_CURRENT only replaces the extras of an existing PendingIntent with the
            // same request code and intent, which the time-based code makes rare.
            val pendingIntent = PendingIntent.getActivity(
                context, uniqueNotificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            // On Android 8 and later the channel must already exist or the notification is not
            // shown. The group key bundles these notifications with the other general ones, and
            // GROUP_ALERT_ALL lets each of them alert.
            val builder = NotificationCompat.Builder(
                    context,
                    NotificationChannelId.Notification
                )
                .setSmallIcon(com.caldazo.telemonitoring.R.mipmap.app_launcher_icon)
                .setContentTitle(title)
                .setContentText(detail)
                .setStyle(NotificationCompat.BigTextStyle().bigText(detail))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setGroup(NotificationGroup.Notification)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                .setContentIntent(pendingIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)

            with(NotificationManagerCompat.from(context)) {
                notify(uniqueNotificationId, builder.build())
            }
        }

        fun sendInformationNotification(context: Context) {
            val calendar = Calendar.getInstance()
            val uniqueNotificationId = calendar.time.toStringFormat("HHmmssSSS")!!.toInt()

            // ACTION_MAIN with CATEGORY_LAUNCHER matches the intent a launcher sends to open
            // MainActivity.
            val intent = Intent(context, MainActivity::class.java)
            intent.action = Intent.ACTION_MAIN
            intent.addCategory(Intent.CATEGORY_LAUNCHER)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val contentIntent = PendingIntent.getActivity(context, uniqueNotificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val builder = NotificationCompat.Builder(
                context,
                NotificationChannelId.Measurement
            )
                .setSmallIcon(com.caldazo.telemonitoring.R.mipmap.app_launcher_icon)
                .setContentTitle(context.getString(com.caldazo.telemonitoring.R.string.app_notification_title))
                .setContentText(context.getString(com.caldazo.telemonitoring.R.string.app_notification_information_short))
                .setStyle(NotificationCompat.BigTextStyle().bigText(context.getString(com.caldazo.telemonitoring.R.string.app_notification_information_large)))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setGroup(NotificationGroup.Measurement)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                .setContentIntent(contentIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setShowWhen(true)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND or NotificationCompat.DEFAULT_VIBRATE)

            with(NotificationManagerCompat.from(context)) {
                notify(uniqueNotificationId, builder.build())
            }
        }
    }
}
