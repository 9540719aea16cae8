/*
 * Exercises the blood pressure page of the information hub against the test backend. Every test
 * starts with empty reading and notification tables and a service that ends far ahead. Readings
 * are planted with serverReading and the page is opened from its home tile. Checks then read the
 * history adapter's rows, where header rows separate weeks and data rows carry the values. Manual
 * entry goes through BloodPressureDialog, opened from the add button or a history row, and saves
 * are confirmed through the backend's rows and recorded requests. The statistic tab is checked
 * through the URL its WebView loads and the token cookie set for the backend host.
 */
package com.caldazo.telemonitoring.information

import android.app.NotificationManager
import android.content.Context
import android.text.SpannedString
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.home.shareWith
import com.caldazo.telemonitoring.ui.adapter.BloodPressureHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureDialog
import com.caldazo.telemonitoring.ui.dialogs.servicestatus.ServiceStatusDialog
import com.caldazo.telemonitoring.ui.dialogs.informationchart.InformationChartDialog
import com.caldazo.telemonitoring.ui.information.bloodpressure.BPHistoryFragment
import com.caldazo.telemonitoring.ui.information.bloodpressure.BPStatisticFragment
import com.caldazo.telemonitoring.utils.BpTap
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureFragment
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Blood pressure in the information hub: card, banner, weekly history, manual entry and its rules. */
class BloodPressureScreenTest : InformationScreenTest() {
    /**
     * Runs before each test. It clears readings and notifications and moves the service end far
     * ahead, so a test that wants the expiry banner must bring the date closer.
     */
    @Before
    fun noReadings() {
        listOf("bloodpressure", "notification").forEach { backend.table(it).clear() }
        // 180 * 24L * 3600 * 1000 is 180 days in milliseconds. The L keeps the product Long,
        // because 15,552,000,000 exceeds the Int range.
        backend.setServiceEndDate(patientId, "001", Date(System.currentTimeMillis() + 180 * 24L * 3600 * 1000))
    }

    /**
     * Reads every adapter position, header rows included. The !! fails the test if any position
     * has no item.
     */
    private fun historyRows(history: BPHistoryFragment): List<com.caldazo.telemonitoring.models.BloodPressure> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as BloodPressureHistoryAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it)!! }
    }

    @Test
    fun opensOnItsTabWithLatestCardBannerAndWeeklyHistory() {
        // Readings from today, 7 days ago and 21 days ago fall in three different weeks. That
        // gives three headers plus three data rows, the 6 rows waited for below.
        serverReading("bloodpressure", daysAgo(0), "sys" to 128, "dia" to 82, "heartRate" to 71)
        serverReading("bloodpressure", daysAgo(7), "sys" to 118, "dia" to 76, "heartRate" to 66)
        serverReading("bloodpressure", daysAgo(21), "sys" to 121, "dia" to 79, "heartRate" to 68)
        // Moving the end date to 5 days ahead is what makes the almost-expire banner appear.
        backend.setServiceEndDate(patientId, "001", Date(System.currentTimeMillis() + 5 * 24L * 3600 * 1000))

        val page = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc)
        // Opening from the tile selects the blood pressure tab of the hub pager.
        assertEquals(InformationTap.BloodPressure.value, pager.currentItem)
        val history = page.child<BPHistoryFragment>()!!
        waitUntil { historyRows(history).size == 6 }
        val card = page.requireView()
        // The card shows the latest reading as sys/dia, here 128/82 from today's reading.
        waitUntil { card.text(R.id.bp_sys_dia_txt) == "128/82" }
        assertEquals("71", card.text(R.id.bp_pulse_txt))

        val headers = historyRows(history).filter { it.isHeader == true }.map { it.headerName }
        assertEquals(activity.getString(R.string.bp_current_week), headers[0])
        assertEquals(activity.getString(R.string.bp_previous_week), headers[1])
        // The third header is some other non-empty label, distinct from the previous-week one.
        assertTrue(headers[2]!!.isNotEmpty() && headers[2] != headers[1])
        // Data rows come newest first: today's 128, then 118 and 121.
        assertEquals(listOf(128f, 118f, 121f), historyRows(history).filter { it.isHeader != true }.map { it.sys })

        // With the end date 5 days off, the almost-expire tap shows and the expired tap stays
        // hidden. Clicking it must open ServiceStatusDialog.
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.expire_status_lin).visibility)
        assertEquals(View.GONE, card.findViewById<View>(R.id.expire_tap).visibility)
        card.findViewById<View>(R.id.almost_expire_tap).performClick()
        page.dialog<ServiceStatusDialog>()
    }

    @Test
    fun aReadingDatedInAFutureWeekIsListedWithoutAHeaderLoop() {
        // daysAgo(-8) dates the reading 8 days in the future, and the history must still finish
        // listing it.
        serverReading("bloodpressure", daysAgo(-8), "sys" to 130, "dia" to 85, "heartRate" to 70)
        val history = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc).child<BPHistoryFragment>()!!
        waitUntil { historyRows(history).any { it.isHeader != true && it.sys == 130f } }
    }

    @Test
    fun manualReadingIsSavedUploadedMarkedNormalAndNotified() {
        val history = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc).child<BPHistoryFragment>()!!
        // The add button opens an empty form, so save starts disabled.
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<BloodPressureDialog>().requireView()
        val save = form.findViewById<Button>(R.id.save_btn)
        assertFalse(save.isEnabled)
        form.type(R.id.bp_sys_edt, "150")
        form.type(R.id.bp_dia_edt, "95")
        assertFalse("pulse is still empty", save.isEnabled)
        form.type(R.id.bp_pulse_edt, "80")
        assertTrue(save.isEnabled)
        // With 150/95 entered, the suggestion area becomes visible.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.suggestion_con).visibility)
        save.performClick()

        // Waits until the backend holds the one saved row and a notification whose detail mentions
        // the systolic 150.
        waitForServer("bloodpressure") { backend.rows("bloodpressure", patientId).size == 1 && backend.rows("notification", patientId).any { it.get("detail").asString.contains("150") } }
        // The backend stores the notification in both TH and EN.
        assertEquals(setOf("TH", "EN"), backend.rows("notification", patientId).map { it.get("languageCode").asString }.toSet())
        val row = backend.rows("bloodpressure", patientId).single()
        assertEquals(150.0, row.get("sys").asDouble, 0.0)
        // The mean arterial pressure is (sys + 2 × dia) / 3, here (150 + 190) / 3 ≈ 113.33.
        assertEquals((150 + 2 * 95) / 3.0, row.get("map").asDouble, 0.01)
        assertTrue(row.get("isIrregular").asBoolean)
        // After the upload, the new row appears in the history with ObjectState.Normal.
        waitUntil { historyRows(history).any { it.sys == 150f && it.objectState == com.caldazo.telemonitoring.utils.ObjectState.Normal } }
        val notifications = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one local notification is posted on the device for this save.
        assertEquals(1, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun fieldsTakeWholeNumbersUpTo999() {
        val history = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc).child<BPHistoryFragment>()!!
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<BloodPressureDialog>().requireView()
        // Typed values pass through the field filters. 9999 is cut to 999, 80.5 stops at the point
        // (a trailing point may remain, hence trimEnd), and -7 loses its sign.
        form.type(R.id.bp_sys_edt, "9999")
        form.type(R.id.bp_dia_edt, "80.5")
        form.type(R.id.bp_pulse_edt, "-7")
        assertEquals("999", form.field(R.id.bp_sys_edt))
        assertEquals("80", form.field(R.id.bp_dia_edt).trimEnd('.'))
        assertEquals("7", form.field(R.id.bp_pulse_edt))
        // a selected value is replaced by what is typed over it
        form.findViewById<View>(R.id.bp_sys_edt).findViewById<EditText>(R.id.main_edt).text.replace(0, 3, "1")
        assertEquals("1", form.field(R.id.bp_sys_edt))
        // a range above 0 still takes its first digit
        assertEquals(null, NumberMinMaxFilter(10, 100, 9, 0).filter("1", 0, 1, SpannedString(""), 0, 0))
    }

    @Test
    fun oldReadingOpensReadOnlyAndIsNotSaved() {
        // A reading 2 days old gives one header and one data row, and row 1 is the reading.
        serverReading("bloodpressure", daysAgo(2), "sys" to 120, "dia" to 80, "heartRate" to 70)
        val history = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc).child<BPHistoryFragment>()!!
        waitUntil { historyRows(history).size == 2 }
        history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).clickRow(1)
        val form = history.dialog<BloodPressureDialog>().requireView()
        // The disabled fields show the form opened read-only.
        assertFalse(form.findViewById<View>(R.id.bp_sys_edt).findViewById<View>(R.id.main_edt).isEnabled)
        // Counts save requests before pressing save, so the check below proves that none was
        // added.
        val saves = backend.requests.count { it.contains("savebloodpressure") }
        form.findViewById<View>(R.id.save_btn).performClick()
        // Save only closes the dialog here.
        waitUntil { history.child<BloodPressureDialog>() == null }
        assertEquals(saves, backend.requests.count { it.contains("savebloodpressure") })
    }

    @Test
    fun aRecentReadingOfASharedPatientOpensReadOnly() {
        serverReading("bloodpressure", daysAgo(0), "sys" to 120, "dia" to 80, "heartRate" to 70)
        // Shares this patient, owned by the seed phone, with a second account. The block given to
        // openFromHome signs in as that account and switches to the shared patient before the page
        // opens.
        shareWith(SEED_PHONE to patientId, "0855558888", "444444")
        val history = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc) {
            signedIn("0855558888", "444444")
            viewSharedPatient()
        }.child<BPHistoryFragment>()!!
        waitUntil { historyRows(history).size == 2 }
        history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).clickRow(1)
        val form = history.dialog<BloodPressureDialog>().requireView()
        // Even a reading from today is read-only when viewed through a share.
        assertFalse(form.findViewById<View>(R.id.bp_sys_edt).findViewById<View>(R.id.main_edt).isEnabled)
    }

    @Test
    fun statisticTabLoadsTheDayChartWithTheTokenCookieAndZooms() {
        val page = openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc)
        // Switching the inner pager to the statistic position brings up BPStatisticFragment.
        page.requireView().findViewById<ViewPager>(R.id.bp_vp).currentItem = BpTap.Statistic.value
        val stats = page.child<BPStatisticFragment>()!!
        val chart = stats.requireView().findViewById<WebView>(R.id.chart_wv)
        waitUntil { shadowOf(chart).lastLoadedUrl?.isNotEmpty() == true }
        val url = shadowOf(chart).lastLoadedUrl
        // The chart URL carries the patient, service code 001 and the Day scale, followed by a
        // chart height.
        assertTrue(url, url.contains("/#/chart?patientId=$patientId&serviceTypeCode=001&scaleType=Day&chartHeight="))
        assertTrue("scripts on", chart.settings.javaScriptEnabled)
        // The access token reaches the web page as a cookie on the backend host.
        val cookie = CookieManager.getInstance().getCookie("https://backend.example")
        assertTrue(cookie, cookie!!.startsWith("mobile_access_token=ey"))

        // Zoom out opens InformationChartDialog, which has its own WebView.
        stats.requireView().findViewById<View>(R.id.zoom_out_img).performClick()
        val zoomed = stats.dialog<InformationChartDialog>().requireView().findViewById<WebView>(R.id.chart_wv)
        waitUntil { shadowOf(zoomed).lastLoadedUrl != null }
        val zoomedUrl = shadowOf(zoomed).lastLoadedUrl
        assertEquals("only the chart height changes", url.substringBefore("chartHeight="), zoomedUrl.substringBefore("chartHeight="))
        // The zoomed height is half of what remains after taking 62% of the width, in integer
        // pixels. For a width of 1080: 1080 * 62 / 100 = 669, then (1080 - 669) / 2 = 205.
        val width = activity.resources.displayMetrics.widthPixels
        assertEquals(zoomedUrl, "chartHeight=${(width - width * 62 / 100) / 2}&", "chartHeight=" + zoomedUrl.substringAfter("chartHeight=").substringBefore("&") + "&")
    }

    @Test
    fun everyOtherTypesStatisticTabLoadsItsChart() {
        openFromHome<BloodPressureFragment>(R.id.info_blood_pressure_item_inc)
        // Pairs each other information type with the service code its chart URL must carry.
        mapOf(InformationTap.BloodSugar to "003", InformationTap.Insulin to "007", InformationTap.PulseOximeter to "005",
            InformationTap.Weight to "002", InformationTap.Thermometer to "004").forEach { (tap, code) ->
            pager.currentItem = tap.value
            val page = (pager.adapter as ViewPagerAdapter).getItem(tap.value)
            waitUntil { page.view != null }
            // Searches the page's view tree depth-first for the first ViewPager, since every type
            // nests its own inner pager.
            fun View.pagerInside(): ViewPager? = this as? ViewPager ?: (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).pagerInside() } }
            page.requireView().pagerInside()!!.currentItem = 1 // Statistic
            // The & on both sides stops one code from matching inside another parameter's value.
            waitUntil { page.view?.findViewById<WebView>(R.id.chart_wv)?.let { shadowOf(it).lastLoadedUrl }?.contains("&serviceTypeCode=$code&") == true }
        }
    }
}
