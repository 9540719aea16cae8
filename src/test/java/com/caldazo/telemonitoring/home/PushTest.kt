/*
 * Drives push handling end to end against the test backend. A share request is made by signing in
 * as the seed user and asking to share its main patient with a fresh grantee, and then the test
 * signs in as that grantee. A hand-built data map is fed straight into a Robolectric-created
 * messaging service. The tests expect a dialog when inForeground has marked the process
 * foreground, and a posted system notification when it is cached, so that call comes before push.
 * Tapped notifications and view links are replayed through pause, new intent and resume, and every
 * check polls the fragment manager for the dialog by its tag.
 */
package com.caldazo.telemonitoring.home

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.SEED_COUNTRY
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.services.AppFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push messages (AppFirebaseMessagingService) in the foreground and from a tapped system notification, and accepting shared information. */
class PushTest : ScreenTest() {
    /**
     * Phone number of the grantee account. It is set by shareRequested, so it can be read only
     * after that call.
     */
    private lateinit var grantee: String
    private val granteePin = SEED_PIN
    /**
     * Returns null both when no fragment has the tag and when the fragment is not a
     * DialogFragment, so waits can poll it for appearance and for dismissal alike.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
    /**
     * Builds a new UTC formatter on each call and writes a literal Z suffix, which is the form
     * sent as expireDate in every push below.
     */
    private fun iso(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(d)

    /** The seed user asks to share with the grantee; returns the grantee's notification id and the grant code. */
    private fun shareRequested(): Pair<Int, String> {
        // Creates the grantee first, because its phone is what the share search below looks for.
        grantee = newUser("Anan", "Sukdee").first
        // Goes through the app's own repository from Koin rather than the backend, so the share
        // request takes the same calls the app makes.
        val userRepo = KoinContextHandler.get().get<IUserRepository>()
        // Each call is awaited until its status is past LOADING; the !! below fail the test if a
        // finished call brought no data.
        val login = userRepo.signinPin(Login(SEED_COUNTRY, SEED_PHONE, SEED_PIN, "password", "YOUR_CLIENT_ID", "PhoneNumber"))
            .await { it.status != ResultData.Status.LOADING }
        // The Firebase sign-in uses the token from the PIN sign-in, so the two must run in this
        // order.
        userRepo.signinFirebase(login.response!!.data.token!!).await { it.status != ResultData.Status.LOADING }
        // The seed account's main patient on the backend is the patient being shared.
        val seedPatient = backend.mainPatientId(backend.accounts.single { it.phone == SEED_PHONE }.id)
        // Searching by the grantee's phone yields the share candidate that carries the grant code.
        val found = userRepo.getFindSharedPatient(seedPatient, "TH", grantee, false).await { it.status != ResultData.Status.LOADING }.response!!.data
        // Sending the share has the backend create a notification for the grantee, and the pushes
        // below refer to its id.
        val notification = userRepo.sendSharedPatient(found).await { it.status != ResultData.Status.LOADING }.response!!.data
        // Signs out so that each test can then sign in as the grantee.
        userRepo.signOut()
        return notification.id!! to found.grantCode!!
    }

    /**
     * Sets up a fresh service for each message and calls onMessageReceived directly with the data
     * map. The always-true waitUntil runs once afterwards, before the caller checks.
     */
    private fun push(vararg data: Pair<String, String>) {
        Robolectric.setupService(AppFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
        waitUntil { true }
    }

    private fun inForeground(foreground: Boolean) {
        // Replaces the shadow ActivityManager's process list with a single entry for this app,
        // marked either foreground or cached.
        val am = RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
            processName = activity.packageName
            pkgList = arrayOf(activity.packageName)
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }))
    }

    @Test
    fun sharedInformationPushInTheForegroundIsAcceptedWithTheOwnersPhoneAndCode() {
        // The grant code is what the grantee must type to accept the share.
        val (notificationId, code) = shareRequested()
        signedIn(grantee, granteePin)
        // Waits for the login initialisation so the push arrives at a signed-in activity.
        waitUntil { activity.getInitializeLoginSuccess() }
        val userId = backend.accounts.single { it.phone == grantee }.id
        // In foreground mode the push is expected to open the dialog directly instead of posting a
        // notification.
        inForeground(true)
        // Kept as an array so the identical message can be pushed a second time. It expires an
        // hour (3600000 ms) from now.
        val message = arrayOf("notificationId" to "$notificationId", "userId" to "$userId", "title" to "Shared health information",
            "detail" to "Somchai Jaidee", "notificationType" to "SharedInformation", "expireDate" to iso(Date(System.currentTimeMillis() + 3600000)))
        push(*message)
        // Waits for the dialog's view, not just the fragment, because its fields are read next.
        waitUntil { dialog("notiShareInformationDialog")?.view != null }
        val view = dialog("notiShareInformationDialog")!!.requireView()
        val save = view.findViewById<View>(R.id.save_btn)
        // the dialog loads the request, then asks for both fields
        waitUntil { view.findViewById<View>(R.id.owner_phone_edt).findViewById<android.widget.TextView>(R.id.hint_txt).text.contains("(") }
        // Save stays disabled while both fields are empty.
        assertTrue(!save.isEnabled)
        // The owner phone is the seed user's, since the seed account asked to share.
        view.findViewById<View>(R.id.owner_phone_edt).findViewById<EditText>(R.id.main_edt).setText(SEED_PHONE)
        view.findViewById<View>(R.id.code_edt).findViewById<EditText>(R.id.main_edt).setText(code)
        // Save enables only once both the phone and the code are filled.
        waitUntil { save.isEnabled }
        save.performClick()
        waitUntil { dialog("notiShareInformationDialog") == null }
        // The backend's share row for this grantee flips to granted once the accept call lands.
        waitUntil { backend.shares.single { it.granteeUserId == userId }.granted }

        // the same message again: already granted, so the dialog shows the message
        push(*message)
        // The repeat push opens the dialog again, this time with the message view shown instead of
        // the form.
        waitUntil { dialog("notiShareInformationDialog")?.view?.findViewById<View>(R.id.message_view)?.visibility == View.VISIBLE }
        // a screen turn closes the dialog instead of crashing
        turn()
        waitUntil { dialog("notiShareInformationDialog") == null }
    }

    @Test
    fun tappedSystemNotificationOpensTheAppOnItAndAnExpiredOneIsDropped() {
        val (notificationId, _) = shareRequested()
        signedIn(grantee, granteePin)
        waitUntil { activity.getInitializeLoginSuccess() }
        val userId = backend.accounts.single { it.phone == grantee }.id
        // Cached importance makes the push post a system notification rather than a dialog.
        inForeground(false)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears earlier notifications so each push leaves exactly one. Its content intent is then
        // replayed the way a tap reaches a running activity: pause, onNewIntent, resume.
        fun pushAndTap(expires: Long) {
            manager.cancelAll()
            push("notificationId" to "$notificationId", "userId" to "$userId", "title" to "Shared health information",
                "detail" to "Somchai Jaidee", "notificationType" to "SharedInformation", "expireDate" to iso(Date(expires)))
            // single fails the test if the push posted none, or more than one.
            val posted = shadowOf(manager).allNotifications.single()
            assertEquals("Shared health information", shadowOf(posted).contentTitle)
            // savedIntent is the intent wrapped by the notification's PendingIntent.
            val tap = shadowOf(posted.contentIntent).savedIntent
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(activity)
            instrumentation.callActivityOnNewIntent(activity, tap)
            instrumentation.callActivityOnResume(activity)
            waitUntil { true }
        }
        // An expireDate an hour in the past, so the tap must open nothing.
        pushAndTap(System.currentTimeMillis() - 3600000)
        assertNull(dialog("notiShareInformationDialog"))
        // An expireDate an hour in the future, so the same tap opens the share dialog.
        pushAndTap(System.currentTimeMillis() + 3600000)
        waitUntil { dialog("notiShareInformationDialog") != null }
    }

    @Test
    fun packageInformationPushForAServiceEndingSoonOpensTheWillExpireDialog() {
        // Starts with a fresh user whose service 001 ends 72 hours from now.
        val (phone, patientId) = newUser()
        backend.setServiceEndDate(patientId, "001", Date(System.currentTimeMillis() + 72 * 3600000L))
        signedIn(phone)
        waitUntil { activity.getInitializeLoginSuccess() }
        inForeground(true)
        // The PackageInformation type with isServiceAlmostExpire set to true is expected to open
        // serviceStatusDialog.
        push("notificationId" to "900", "userId" to "${backend.accounts.single { it.phone == phone }.id}", "title" to "Service",
            "detail" to "Your service ends soon", "notificationType" to "PackageInformation", "isServiceAlmostExpire" to "true")
        waitUntil { dialog("serviceStatusDialog")?.view != null }
        // The title must read the will-expire text.
        assertEquals(activity.getString(R.string.service_will_expire),
            dialog("serviceStatusDialog")!!.requireView().findViewById<android.widget.TextView>(R.id.service_title_status_txt).text.toString())
    }

    @Test
    fun sharedInformationDeepLinkOpensTheDialog() {
        val (notificationId, _) = shareRequested()
        signedIn(grantee, granteePin)
        waitUntil { activity.getInitializeLoginSuccess() }
        val userId = backend.accounts.single { it.phone == grantee }.id
        // A VIEW intent with the same notificationId, userId and notificationType as the push
        // data. It is delivered through onNewIntent, and no foreground state is set for it.
        val link = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(
            "https://apiv2.backend.example/api/redirect/sharedinfo?notificationId=$notificationId&userId=$userId&notificationType=SharedInformation"))
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnNewIntent(activity, link)
        instrumentation.callActivityOnResume(activity)
        waitUntil { dialog("notiShareInformationDialog") != null }
    }
}
