/*
 * Parses a notification that arrives as JSON in a local broadcast and passes it to MainActivity
 * only when it belongs to the signed-in user and is still valid. The receiver keeps a reference to
 * the activity it reports to. receiveNotification takes any Activity but acts only on a
 * MainActivity.
 */
package com.caldazo.telemonitoring.utils.broadcasts

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.gson.Gson
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.services.AppFirebaseMessagingService
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.NotificationType
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Push notifications that arrive while the app is in the foreground (local broadcast from
 * AppFirebaseMessagingService). Like a tapped system notification, an expired one is dropped
 * unless it is PackageInformation, and only the signed-in user's notifications are shown.
 */
class AppNotificationBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved through Koin on first use, so the repository is fetched only when a broadcast first
     * carries a notification.
     */
    private val userRepo: IUserRepository by inject()

    companion object {
        val intentFilter = IntentFilter(AppFirebaseMessagingService.ACTION_NOTIFICATION)

        fun receiveNotification(activity: Activity, notification: Notification) {
            (activity as? MainActivity)?.onReceiveNotification(notification)
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing JSON extra ends the call with nothing shown.
        val json = intent?.getStringExtra(AppFirebaseMessagingService.EXTRA_NOTIFICATION_OBJECT) ?: return
        val notification = Gson().fromJson(json, Notification::class.java)
        // A missing expire-date extra defaults to 0, the epoch, so the notification counts as
        // expired and is shown only if it is PackageInformation.
        val expireDate = Date(intent.getLongExtra(AppFirebaseMessagingService.EXTRA_NOTIFICATION_EXPIREDATE, 0L))
        // Both parts must hold: it expires now or later (or is PackageInformation), and its userId
        // equals the current user's, which is null when nobody is signed in.
        if ((expireDate >= Date() || notification.notificationType == NotificationType.PackageInformation.name) &&
            notification.userId == userRepo.getCurrentUser().user?.userId) {
            receiveNotification(activity, notification)
        }
    }
}
