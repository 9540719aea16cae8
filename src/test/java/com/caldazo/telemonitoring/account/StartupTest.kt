/*
 * Checks start-up against the test backend. It covers the first run's configuration and
 * reference-data requests and its guide, the guide across a recreation and a swipe past its end,
 * and the version gate driven by two backend settings. Finishing the guide sets the app's
 * initialization flag, which sends later starts straight to sign-in.
 */
package com.caldazo.telemonitoring.account

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.view.MotionEvent
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import com.caldazo.telemonitoring.core.preferences.AppPreference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Start-up: configuration and reference data, the version gate, the guide on the first run. */
class StartupTest : AccountScreenTest() {
    /**
     * Puts both version settings back after every test, since the version test changes them on the
     * backend.
     */
    @After
    fun restoreVersions() {
        backend.setConfig("MinAndroidVersion", "0")
        backend.setConfig("LatestAndroidVersion", "1")
    }

    @Test
    fun firstRunLoadsConfigurationAndReferenceDataThenTheSkippedGuideIsNotShownAgain() {
        launch(firstRun = true)
        assertEquals(R.id.guideFragment, navController.currentDestination?.id)
        // Each request is logged as method then path, so every listed path must appear as a GET.
        listOf("systemconfiguration/clientsystemconfiguration", "healthinfo/periodstandard", "healthinfo/notificationtemplate",
            "listitem/all", "insulin/getinsulinselector", "healthinfo/bloodsugartypemapping")
            .forEach { path -> assertTrue(path, backend.requests.any { it.startsWith("GET ") && it.endsWith(path) }) }

        tap(currentFragment!!.requireView().findViewById<View>(R.id.skip_btn))
        at(R.id.signin)
        // Skipping the guide stores the initialization flag, so the restart below lands on
        // sign-in.
        assertTrue(AppPreference(app).appIsInitialize())

        restart()
        assertEquals(R.id.signin, navController.currentDestination?.id)
    }

    @Test
    fun aScreenTurnKeepsTheGuidePageTextsAndDots() {
        launch(firstRun = true)
        turn()
        waitUntil { currentFragment?.childFragmentManager?.fragments?.any { it.isResumed && it.view != null } == true }
        // Exactly one guide page is resumed after the recreation, and it must show the first
        // page's text and its dots.
        val page = currentFragment!!.childFragmentManager.fragments.single { it.isResumed }.requireView()
        assertEquals(app.getString(R.string.app_guide_1), page.findViewById<TextView>(R.id.desc_txt).text.toString())
        assertTrue(page.findViewById<ViewGroup>(R.id.dots_tp).childCount > 1)
    }

    @Test
    fun swipingOutPastTheLastGuidePageGoesToSignIn() {
        launch(firstRun = true)
        val pager = currentFragment!!.requireView().findViewById<CustomViewPager>(R.id.guide_vp)
        pager.currentItem = pager.adapter!!.count - 1
        // These events go straight to the pager at height 100, not through the window as
        // ScreenTest.touch does.
        fun touch(action: Int, x: Float) = pager.onTouchEvent(MotionEvent.obtain(0, 0, action, x, 100f, 0))
        touch(MotionEvent.ACTION_DOWN, 200f)
        // A drag of 150 px to the left on the last page reaches past its end.
        touch(MotionEvent.ACTION_MOVE, 50f)
        at(R.id.signin)
        assertTrue(AppPreference(app).appIsInitialize())
    }

    @Test
    fun minAndroidVersionBlocksTheAppAndLatestAndroidVersionOnlyOffersTheUpdate() {
        AppPreference(app).setAppIsInitialize(true)
        backend.setConfig("MinAndroidVersion", "2")
        activity = startActivity()
        assertEquals(app.getString(R.string.app_please_update_app), alertMessage())
        val force = ShadowDialog.getLatestDialog() as AlertDialog
        // The forcing dialog hides its negative button, so it cannot be dismissed.
        assertTrue(force.getButton(DialogInterface.BUTTON_NEGATIVE).visibility != View.VISIBLE)
        // Three seconds later the app is still on the splash screen.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.splashFragment, navController.currentDestination?.id)
        force.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The store intent may be recorded on the activity or on the application, so both are
        // read.
        val store = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=${app.packageName}"))

        backend.setConfig("MinAndroidVersion", "0")
        backend.setConfig("LatestAndroidVersion", "2")
        activity = startActivity()
        // Waits for a new dialog, not the force dialog that is still recorded as the latest.
        waitUntil { ShadowDialog.getLatestDialog() !== force && ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        // Declining the offered update lets start-up go on to sign-in.
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        at(R.id.signin)
    }
}
