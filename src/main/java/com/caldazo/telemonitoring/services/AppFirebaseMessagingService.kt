/*
 * Turns each push message's flat string map into a NotificationPayloadDTO with Gson. It rebuilds a
 * Notification from that DTO plus two service-status flags, and passes the Notification on as
 * JSON, with the payload's expiry in epoch milliseconds in a separate extra. Receivers read it
 * through the action and extra names in the companion object. Both repositories are injected
 * lazily from Koin.
 */
package com.caldazo.telemonitoring.services

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.caldazo.telemonitoring.core.utils.isForeground
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.dto.NotificationPayloadDTO
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.NotificationManager
import org.koin.android.ext.android.inject

/**
 * Push messages: in the foreground the notification goes to AppNotificationBroadcastReceiver as a
 * local broadcast; otherwise it becomes a system notification that opens MainActivity with it.
 */
class AppFirebaseMessagingService : FirebaseMessagingService() {
    private val appRepo: IAppRepository by inject()
    private val userRepo: IUserRepository by inject()

    companion object {
        // Built from the class's full name, so this action and these extra keys don't collide with
        // other intents' keys.
        val ACTION_NOTIFICATION: String = AppFirebaseMessagingService::class.java.name
        val EXTRA_NOTIFICATION_OBJECT = "${AppFirebaseMessagingService::class.java.name}_Notification_OBJECT"
        val EXTRA_NOTIFICATION_EXPIREDATE = "${AppFirebaseMessagingService::class.java.name}_Notification_EXPIREDATE"

        // Only these six fields are copied; expireDate does not go into the Notification and
        // travels as a separate extra instead.
        fun payloadToNotification(data: NotificationPayloadDTO): Notification =
            Notification(id = data.notificationId, userId = data.userId, patientId = data.patientId, title = data.title,
                detail = data.detail, notificationType = data.notificationType)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data keys are the DTO field names, as in the shared-information deep link.
        val gson = Gson()
        // toJsonTree turns the Map<String, String> into a JSON object so fromJson can fill typed
        // fields; a numeric field given non-numeric text makes fromJson throw.
        val data = gson.fromJson(gson.toJsonTree(remoteMessage.data), NotificationPayloadDTO::class.java)
        // A service notice's status flags come beside the payload's fields.
        val json = gson.toJson(payloadToNotification(data).apply {
            // toBoolean gives true only for "true" in any letter case and false for any other
            // text, while a missing key leaves the flag null; "TRUE" gives true and "1" gives
            // false.
            isServiceExpired = remoteMessage.data["isServiceExpired"]?.toBoolean()
            isServiceAlmostExpire = remoteMessage.data["isServiceAlmostExpire"]?.toBoolean()
        })
        if (applicationContext.isForeground()) {
            val intent = Intent(ACTION_NOTIFICATION).putExtra(EXTRA_NOTIFICATION_OBJECT, json)
            data.expireDate?.let { intent.putExtra(EXTRA_NOTIFICATION_EXPIREDATE, it.time) }
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
        } else {
            val intent = Intent(this, MainActivity::class.java)
            // NEW_TASK allows the launch from outside an activity, and SINGLE_TOP reuses a
            // MainActivity already on top instead of stacking another.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("intent_name", "FirebaseMessaging")
            intent.putExtra(EXTRA_NOTIFICATION_OBJECT, json)
            data.expireDate?.let { intent.putExtra(EXTRA_NOTIFICATION_EXPIREDATE, it.time) }
            NotificationManager.sendNotification(this, intent, data.title.orEmpty(), data.detail.orEmpty())
        }
    }

    /** A token issued before sign-in is saved by the sign-in setup instead. */
    override fun onNewToken(token: String) {
        if (userRepo.isLogin()) appRepo.saveNotificationToken(token)
    }
}
