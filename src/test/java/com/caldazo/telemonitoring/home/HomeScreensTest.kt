/*
 * Runs the home, history and service screens against the test backend. Each test writes the fresh
 * user's readings or service dates into the backend, signs in through the UI and waits until the
 * screens show them. Readings go straight into the backend's tables, so only what the app fetches
 * appears on screen. Home must show the latest reading per type and the last sync time, refresh on
 * a pull and open a card. Ended and ending services must show both strips and the expired dialog
 * first, and a refresh cut short by opening Settings must not crash. History is grouped by day,
 * and only a recent reading of one's own patient can be edited.
 */
package com.caldazo.telemonitoring.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.fmt
import com.caldazo.telemonitoring.backend.obj
import com.caldazo.telemonitoring.backend.put
import com.caldazo.telemonitoring.utils.ServicePopup
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Home dashboard and its service strip and dialogs, the history timeline. */
class HomeScreensTest : ScreenTest() {
    private val hour = 3600 * 1000L
    private var patientId = 0
    private lateinit var phone: String
    private fun view() = currentFragment!!.requireView()
    /**
     * Waits until the view exists, since a fragment may still be loading when it is asked for.
     */
    private fun <T : View> find(id: Int): T {
        waitUntil { currentFragment?.view?.findViewById<T>(id) != null }
        return view().findViewById(id)
    }
    /**
     * Reads without waiting; callers use it inside waitUntil or after the view is known to be
     * there.
     */
    private fun text(id: Int) = view().findViewById<TextView>(id).text.toString()

    /**
     * Holds the backend's lock while a table is changed, as the other direct backend edits here
     * do; each reading gets a fresh id and guid, is created at its measure time and has
     * objectState "1".
     */
    private fun addReading(table: String, measured: Date, vararg values: Pair<String, Any?>) = synchronized(backend) {
        backend.table(table).add(obj("id" to backend.nextId(), "patientId" to patientId, "measureDate" to fmt(measured),
            "createdDate" to fmt(measured), "guid" to UUID.randomUUID().toString(), "objectState" to "1", *values))
    }

    @Before
    fun ownUserAndNoPopupYet() {
        // newUser here gives the phone and the patient id together.
        newUser().let { phone = it.first; patientId = it.second }
        // These flags stay set between tests; clearing them lets the service popups open again at
        // first load.
        ServicePopup.didOpenServiceExpiredAtFirstLoad = false
        ServicePopup.didOpenServiceWillExpireAtFirstLoad = false
    }

    @Test
    fun homeShowsTheLatestReadingsAndSyncTimeRefreshesAndOpensACard() {
        val now = System.currentTimeMillis()
        addReading("bloodpressure", Date(now - 30 * hour), "sys" to 150, "dia" to 95, "heartRate" to 80)
        // The later reading, 2 hours old, must be the one shown rather than the one 30 hours old.
        addReading("bloodpressure", Date(now - 2 * hour), "sys" to 120, "dia" to 80, "heartRate" to 72)
        val synced = Date(now - 3 * hour)
        // The last sync time, which home shows as dd/MM/yyyy HH:mm.
        synchronized(backend) { backend.patient(patientId)!!.put("lastSyncData", fmt(synced)) }
        signedIn(phone)
        waitUntil { text(R.id.bp_sys_dia_txt) == "120/80" }
        assertEquals("72", text(R.id.bp_pulse_txt))
        // the card names its type and its units
        assertEquals(listOf("Blood pressure", "mmHg", "bpm"),
            listOf(R.id.bp_label_blood_pressure_txt, R.id.bp_label_blood_pressure_unit_txt, R.id.bp_label_pulse_unit_txt).map(::text))
        waitUntil { text(R.id.refresh_info_time_txt) == SimpleDateFormat("dd/MM/yyyy HH:mm").format(synced) }

        // Added after home has loaded, so it appears only after the refresh.
        addReading("bloodsugar", Date(now - hour), "bloodSugar" to 105, "measureType" to "1", "measureMeal" to "1")
        val refresh = view().findViewById<SwipeRefreshLayout>(R.id.refresh_srl)
        refresh.isRefreshing = true
        pullToRefresh(refresh)
        waitUntil { text(R.id.bs_sugar_txt) == "105" }

        view().findViewById<View>(R.id.info_blood_pressure_item_inc).performClick()
        waitUntil { navController.currentDestination?.id == R.id.information }
    }

    @Test
    fun endedAndEndingServicesShowTheStripAndTheExpiredDialogFirst() {
        val now = System.currentTimeMillis()
        // Service 001 ended a day ago and 002 ends in three days, so the expired and ending strips
        // both show.
        backend.setServiceEndDate(patientId, "001", Date(now - 24 * hour))
        backend.setServiceEndDate(patientId, "002", Date(now + 72 * hour))
        signedIn(phone)
        val home = currentFragment!!
        waitUntil { home.childFragmentManager.findFragmentByTag("serviceStatusDialog") != null }
        val dialog = home.childFragmentManager.findFragmentByTag("serviceStatusDialog") as DialogFragment
        // The expired dialog opens first even though another service is also about to end.
        assertEquals(activity.getString(R.string.service_expired), dialog.requireView().findViewById<TextView>(R.id.service_title_status_txt).text.toString())
        assertTrue(view().findViewById<View>(R.id.expire_tap).isShown)
        assertTrue(view().findViewById<View>(R.id.almost_expire_tap).isShown)
    }

    @Test
    fun settingsOpenedWhileHomeLoadsThePatientDoesNotCrash() {
        // Every service ended a day ago, so home loads in the expired state.
        backend.setServiceEndDate(patientId, null, Date(System.currentTimeMillis() - 24 * hour))
        signedIn(phone)
        // the app's coroutines hand what they throw to the thread's handler, as a phone's crash
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Throwables are collected here; the previous handler is restored in finally so other
        // tests keep the usual one.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try {
            // home asks for the patient (a pull to refresh), and Settings opens before the answer
            backend.requests.clear()
            val refresh = view().findViewById<SwipeRefreshLayout>(R.id.refresh_srl)
            pullToRefresh(refresh)
            // Settings opens before the userpatient answer is back.
            navController.navigate(R.id.ac_to_settingFragment)
            waitUntil { backend.requests.any { it.contains("userpatient") } }
            // About 400 ms of idling after the request, so the late answer is handled while
            // Settings is on screen.
            repeat(20) { waitUntil { true }; Thread.sleep(20) }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), crashes)
        assertEquals(R.id.settingFragment, navController.currentDestination?.id)
    }

    @Test
    fun historyIsGroupedByDayAndOnlyRecentOwnReadingsCanBeEdited() {
        val now = System.currentTimeMillis()
        addReading("bloodpressure", Date(now - hour), "sys" to 120, "dia" to 80, "heartRate" to 72)
        // One hour and 72 hours ago fall on different days, giving two day groups with one reading
        // each.
        addReading("bloodpressure", Date(now - 72 * hour), "sys" to 140, "dia" to 90, "heartRate" to 75)
        signedIn(phone)
        // home has loaded the readings from the server
        waitUntil { find<TextView>(R.id.bp_sys_dia_txt).text.toString() == "120/80" }
        val list = openHistory()
        waitUntil { list.adapter?.itemCount == 4 }
        // Four rows: positions 0 and 2 have view type 1, while 1 and 3 are the readings opened
        // below.
        assertEquals(listOf(1, 0, 1, 0).map { it == 1 }, (0 until 4).map { list.adapter!!.getItemViewType(it) == 1 })

        // The reading an hour old can be edited; the one three days old cannot.
        assertTrue(list.openAndCheckEditable(1))
        assertFalse(list.openAndCheckEditable(3))
    }

    @Test
    fun aSharedPatientsRecentReadingCannotBeEditedByTheGrantee() {
        addReading("bloodpressure", Date(System.currentTimeMillis() - hour), "sys" to 120, "dia" to 80, "heartRate" to 72)
        // The fresh user's patient is shared with another account, which then signs in as the
        // grantee.
        shareWith(phone to patientId, "0855557777", "333333")
        signedIn("0855557777", "333333")
        viewSharedPatient()
        assertEquals("Test User", activity.findViewById<TextView>(R.id.user_name_txt).text.toString())
        val list = openHistory()
        waitUntil { list.adapter?.itemCount == 2 }
        // Position 1 is the only reading; for a shared patient it is read-only even though it is
        // recent.
        assertFalse(list.openAndCheckEditable(1))
    }

    private fun openHistory(): RecyclerView {
        activity.findViewById<BottomNavigationView>(R.id.menu_bnv).selectedItemId = R.id.historyFragment
        // Selecting the bottom-navigation item navigates, and the test waits for that before
        // looking up the list.
        waitUntil { navController.currentDestination?.id == R.id.historyFragment }
        return find(R.id.data_rev)
    }

    private fun RecyclerView.openAndCheckEditable(position: Int): Boolean {
        scrollToPosition(position)
        // The holder exists only once the scroll has laid the row out.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.detail_btn).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bloodPressureDialog") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("bloodPressureDialog") as DialogFragment
        // The editable state is read from the inner main_edt of the systolic field.
        val editable = dialog.requireView().findViewById<View>(R.id.bp_sys_edt).findViewById<View>(R.id.main_edt).isEnabled
        dialog.dismiss()
        // Waits until the dialog is gone, so the next call finds a new one under the same tag.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("bloodPressureDialog") == null }
        return editable
    }
}
