/*
 * Drives the notification and export tabs against the backend, waiting on views and requests
 * rather than fixed delays. find polls until the current fragment shows the id. openTab reselects
 * the tab until navigation takes. settle drains the main looper after a list's later loads. The
 * first test pushes rows to the backend, checks that a refresh uploads local changes before
 * fetching, and follows the badge as items are read. The second checks the export form's rules and
 * opens the file it writes.
 */
package com.caldazo.telemonitoring.home

import android.Manifest
import android.app.DatePickerDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.fmt
import com.caldazo.telemonitoring.backend.obj
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The notification list and detail, and the export screen. */
class NotificationExportTest : ScreenTest() {
    private fun view() = currentFragment!!.requireView()
    private fun <T : View> find(id: Int): T {
        waitUntil { currentFragment?.view?.findViewById<T>(id) != null }
        return view().findViewById(id)
    }
    private fun badge() = activity.findViewById<TextView>(R.id.badge_txt)

    /** Lets the list's remaining loads (database, then server) finish. */
    private fun settle() {
        // Ten rounds of 200 ms on the paused looper plus 50 ms real sleep give 2 s of looper time
        // and work on other threads about 0.5 s.
        repeat(10) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); Thread.sleep(50) }
    }

    /** Selects the tab once the post-login setup has run (it goes home); its gate reads what loads after sign-in. */
    private fun openTab(id: Int) {
        waitUntil { activity.getInitializeLoginSuccess() }
        waitUntil {
            // Only selects when the destination still differs. A selection made before the gate
            // passes is retried on the next poll.
            if (navController.currentDestination?.id != id) activity.findViewById<BottomNavigationView>(R.id.menu_bnv).selectedItemId = id
            navController.currentDestination?.id == id
        }
    }

    @Test
    fun notificationListRefreshesAfterPushingLocalChangesAndATapMarksReadAndOpensTheDetail() {
        val (phone, patientId) = newUser()
        backend.pushNotification(patientId, "Package", "Your package was renewed")
        signedIn(phone)
        // The unread row pushed before sign-in must already show as a badge of 1.
        waitUntil { badge()?.text?.toString() == "1" }
        openTab(R.id.notificationFragment)
        val list = find<RecyclerView>(R.id.data_rev)
        waitUntil { list.adapter?.itemCount == 1 }
        settle()

        backend.pushNotification(patientId, "Reminder", "Measure your blood pressure")
        // Cleared so the order check below sees only the calls the refresh makes.
        backend.requests.clear()
        val refresh = view().findViewById<SwipeRefreshLayout>(R.id.refresh_srl)
        pullToRefresh(refresh)
        waitUntil { backend.requests.any { it.contains("notification/notification/") } && list.adapter?.itemCount == 2 }
        val calls = backend.requests.toList()
        // The save index must lie in 0 until the fetch index. A missing save (-1) fails, and so
        // does a fetch at index 0, because the range is then empty.
        assertTrue(calls.toString(), calls.indexOfFirst { it.endsWith("notification/savenotification") } in 0 until
            calls.indexOfFirst { it.contains("notification/notification/") })
        waitUntil { badge()?.text?.toString() == "2" }

        settle()
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Row 0 is the newer push, and opening it marks it read, so the badge drops from 2 to 1.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitUntil { navController.currentDestination?.id == R.id.notificationDetail }
        assertEquals("Reminder", view().findViewById<TextView>(R.id.title_txt).text.toString())
        assertEquals("Measure your blood pressure", view().findViewById<TextView>(R.id.detail_txt).text.toString())
        waitUntil { badge()?.text?.toString() == "1" }
        // the last unread one read: a count of 0 hides the badge
        navController.popBackStack()
        val back = find<RecyclerView>(R.id.data_rev)
        waitUntil { back.findViewHolderForAdapterPosition(1) != null }
        back.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitUntil { navController.currentDestination?.id == R.id.notificationDetail }
        waitUntil { badge()?.visibility == View.GONE }
    }

    @Test
    fun exportNeedsATypeAndBothDatesStartsNoEarlierThanTheMinimumAndOpensTheFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        signedIn()
        openTab(R.id.exportFragment)
        val button = find<View>(R.id.export_btn)
        assertFalse(button.isEnabled)
        view().findViewById<View>(R.id.export_blood_pressure_chk).performClick()
        waitUntil { button.isEnabled }

        view().findViewById<View>(R.id.export_date_from).findViewById<View>(R.id.main).performClick()
        val picker = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        val earliest = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -90) }
        // Minutes compared with a one-minute tolerance, so the lowest pickable start is 90 days
        // before now.
        assertEquals(earliest.timeInMillis / 60000.0, picker.datePicker.minDate / 60000.0, 1.0)
        picker.dismiss()

        // a reading taken today is in the file when today is picked as the end date: it takes in its whole day
        settle()
        view().findViewById<View>(R.id.export_date_to).findViewById<View>(R.id.main).performClick()
        val end = ShadowDialog.getShownDialogs().filterIsInstance<DatePickerDialog>().last()
        // Today's date, confirmed with the positive button.
        Calendar.getInstance().let { end.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        end.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        val pid = backend.mainPatientId(backend.accounts.single { it.phone == SEED_PHONE }.id)
        // The reading goes straight into the backend table, one minute old, while holding the
        // backend's monitor.
        synchronized(backend) {
            backend.table("bloodpressure").add(obj("id" to backend.nextId(), "patientId" to pid, "measureDate" to fmt(Date(System.currentTimeMillis() - 60000)),
                "sys" to 131, "dia" to 87, "heartRate" to 70, "guid" to UUID.randomUUID().toString(), "objectState" to "1"))
        }
        // Cleared after the setup so only the export's own requests remain.
        backend.requests.clear()
        button.performClick()
        // The export ends by starting a viewer activity. The test polls for it before reading it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, opened.action)
        assertEquals("com.caldazo.telemonitoring.provider", opened.data!!.authority)
        // The file is read back through the content resolver from the provider URI in the intent.
        val file = activity.contentResolver.openInputStream(opened.data!!)!!.use { String(it.readBytes()) }
        assertTrue(file, file.startsWith("patient,Somchai Jaidee"))
        // The reading inserted above appears as its sys, dia and heart-rate columns.
        assertTrue(file, file.contains(",131,87,70,"))
    }
}
