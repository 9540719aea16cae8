package com.caldazo.telemonitoring.account

import android.content.ComponentName
import android.os.Binder
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.FragmentNavigator
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.services.InformationService
import com.caldazo.telemonitoring.ui.MainActivity
import java.time.Duration
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** Screen-test base of the account and setting screens: typing, tapping and the dialogs they open. */
abstract class AccountScreenTest : ScreenTest() {
    val app get() = RuntimeEnvironment.getApplication()
    val userPref get() = UserPreference(app)
    val userRepo get() = KoinContextHandler.get().get<IUserRepository>()

    fun <T : View> find(id: Int): T = currentFragment!!.requireView().findViewById(id)

    /** Types into an EditTextFloatLabel. */
    fun type(fieldId: Int, text: String) = find<View>(fieldId).findViewById<EditText>(R.id.main_edt).setText(text)

    fun error(fieldId: Int): CharSequence? =
        find<View>(fieldId).findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.edt_layout).error

    /** Taps as a user would: past the one-click window, then lets the screen react. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun tap(id: Int) = tap(find<View>(id))

    fun at(destination: Int) = try {
        waitUntil {
            val d = navController.currentDestination
            d?.id == destination && currentFragment?.javaClass?.name == (d as? FragmentNavigator.Destination)?.className && currentFragment?.isResumed == true
        }
    } catch (e: IllegalStateException) {
        val shown = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text
        throw IllegalStateException("${e.message} at ${navController.currentDestination?.displayName}; alert: $shown; last requests: ${backend.requests.takeLast(6)}", e)
    }

    @Before
    fun bindInformationService() {
        // As launch() does: frames only as the clock moves, for the activities the tests build themselves.
        ShadowChoreographer.setPaused(true)
        // Android names the service it connects; Robolectric passes null unless told which.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, InformationService::class.java), Binder())
    }

    /** The dialog fragment shown under [tag], once it is showing. */
    fun dialog(tag: String, fm: () -> FragmentManager = { currentFragment!!.childFragmentManager }): DialogFragment {
        waitUntil { (fm().findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return fm().findFragmentByTag(tag) as DialogFragment
    }

    /** Lets the app take in answers that are on their way (about a second). */
    fun settle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }

    /** Types a PIN or OTP into the OtpView [id] of [root]; a full code completes it. */
    fun enter(root: View, code: String, id: Int = R.id.pin_view) {
        root.findViewById<EditText>(id).setText(code)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun pinText(root: View): String = root.findViewById<EditText>(R.id.pin_view).text.toString()

    /** The message of the latest alert, once one shows. */
    fun alertMessage(): String {
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        return alert.findViewById<TextView>(android.R.id.message)!!.text.toString().also { alert.dismiss() }
    }

    /**
     * Taps [id], whose screen recreates the activity. Robolectric's recreate ends by giving the new
     * window focus before a frame has attached it (frames come only as the clock moves here); the
     * new activity is resumed by then, and its first frame follows as the clock moves.
     */
    fun tapToRecreate(id: Int): MainActivity {
        try {
            tap(id)
        } catch (e: NullPointerException) {
            if (e.stackTrace.none { it.methodName == "windowFocusChanged" }) throw e
        }
        return resumedAfterRecreate()
    }

    /** A later start of the app (the stored user and preferences stay). */
    fun restart(): MainActivity {
        activity = startActivity()
        waitUntil { navController.currentDestination?.id != R.id.splashFragment }
        return activity
    }
}
