/*
 * Covers the blood sugar page of the information hub against the test backend. Each test clears
 * the blood sugar and insulin tables, plants readings through reading and opens the page from its
 * home tile. Results are read from the history adapter's rows, the detail form or the statistic
 * views. openedReadingForm plants a single reading and opens its BloodSugarDialog from the
 * history; both edit tests start from it. Saves are confirmed by polling the backend tables,
 * including the link from an insulin row back to its blood sugar row.
 */
package com.caldazo.telemonitoring.information

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.ui.adapter.BloodSugarHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarDialog
import com.caldazo.telemonitoring.ui.information.bloodsugar.BSHistoryFragment
import com.caldazo.telemonitoring.ui.information.bloodsugar.BSStatisticHistoryFragment
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarFragment
import com.caldazo.telemonitoring.utils.BsTap
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Blood sugar in the information hub: card, daily history, the linked insulin edit, the meal statistics. */
class BloodSugarScreenTest : InformationScreenTest() {
    /**
     * Runs before each test, so only the readings a test plants are listed.
     */
    @Before
    fun noReadings() = listOf("bloodsugar", "insulin").forEach { backend.table(it).clear() }

    /**
     * Gives a Date m minutes before now; minutesAgo(2) is 120000 ms back.
     */
    private fun minutesAgo(m: Int) = Date(System.currentTimeMillis() - m * 60_000L)

    /**
     * Plants one reading with no insulin attached. type and meal are stored as measureType and
     * measureMeal.
     */
    private fun reading(measured: Date, value: Int, type: String, meal: String) =
        serverReading("bloodsugar", measured, "bloodSugar" to value, "measureType" to type, "measureMeal" to meal, "hasInsulin" to false)

    /**
     * Reads every adapter position, headers included.
     */
    private fun historyRows(history: BSHistoryFragment): List<BloodSugar> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as BloodSugarHistoryAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it)!! }
    }

    /** The detail form of a before-dinner reading of 150, opened from its history row. */
    private fun openedReadingForm(): View {
        // A single reading gives a header and a data row, the 2 rows waited for; row 1 is the
        // reading.
        reading(minutesAgo(2), 150, "BeforeMeal", "Dinner")
        val history = openFromHome<BloodSugarFragment>(R.id.info_blood_sugar_item_inc).child<BSHistoryFragment>()!!
        waitUntil { historyRows(history).size == 2 }
        history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).clickRow(1)
        return history.dialog<BloodSugarDialog>().requireView()
    }

    @Test
    fun opensOnItsTabWithLatestCardAndDailyHistory() {
        // Two readings today and one yesterday give two day headers, so 5 rows in all.
        reading(minutesAgo(5), 110, "BeforeMeal", "Lunch")
        reading(minutesAgo(1), 190, "AfterMeal", "Lunch")
        reading(daysAgo(1), 95, "WakeUp", "None")

        val page = openFromHome<BloodSugarFragment>(R.id.info_blood_sugar_item_inc)
        assertEquals(InformationTap.BloodSugar.value, pager.currentItem)
        val history = page.child<BSHistoryFragment>()!!
        waitUntil { historyRows(history).size == 5 }
        // The card shows the most recent reading, 190 from one minute ago.
        waitUntil { page.requireView().text(R.id.bs_sugar_txt) == "190" }

        val rows = historyRows(history)
        // The order is header, today's two readings, header, yesterday's reading.
        assertEquals(listOf(true, false, false, true, false), rows.map { it.isHeader })
        // Within a day the newest reading comes first, so 190 precedes 110.
        assertEquals(listOf(190f, 110f, 95f), rows.filter { it.isHeader != true }.map { it.bloodSugar })
        assertTrue(rows[0].headerName != rows[3].headerName)
    }

    @Test
    fun insulinTickedOnAReadingIsUploadedLinkedToIt() {
        val form = openedReadingForm()
        val save = form.findViewById<Button>(R.id.save_btn)
        // An existing reading's form can be saved unchanged.
        assertTrue(save.isEnabled)
        form.findViewById<CheckBox>(R.id.insulin_chk).performClick()
        waitUntil { form.findViewById<View>(R.id.insulin_con).visibility == View.VISIBLE }
        assertFalse("an insulin needs a name and a dose", save.isEnabled)
        form.type(R.id.insulin_auto, "Rapid-acting A")
        // Types 1. and 5 in two steps, to check that the decimal point survives the binding's
        // write-back between them.
        form.type(R.id.insulin_dose_edt, "1.")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding writes the dose back
        form.type(R.id.insulin_dose_edt, "5")
        assertEquals("the typed decimal point stays", "1.5", form.field(R.id.insulin_dose_edt))
        // After the field is cleared, minus must not go below zero; an empty field counts as 0.
        form.findViewById<View>(R.id.insulin_dose_edt).findViewById<EditText>(R.id.main_edt).setText("")
        form.findViewById<View>(R.id.insulin_minus_btn).performClick()
        assertEquals("0", form.field(R.id.insulin_dose_edt).ifEmpty { "0" })
        // Two plus presses from 0 give the dose of 2 checked on the server.
        repeat(2) { form.findViewById<View>(R.id.insulin_puls_btn).performClick() }
        assertTrue(save.isEnabled)
        save.performClick()

        waitForServer("insulin") { backend.rows("insulin", patientId).size == 1 }
        // The edited reading is now flagged hasInsulin, and exactly one such row must exist.
        val bs = backend.rows("bloodsugar", patientId).single { it.get("hasInsulin").asBoolean }
        val insulin = backend.rows("insulin", patientId).single()
        // The insulin row points back to that reading by its id.
        assertEquals(bs.get("id").asInt, insulin.get("bloodSugarId").asInt)
        assertEquals("Rapid-acting A", insulin.get("insulinName").asString)
        assertEquals(2.0, insulin.get("dose").asDouble, 0.0)
    }

    @Test
    fun measureTypeAndMealPickedOnAReadingAreSaved() {
        val form = openedReadingForm()
        assertTrue("a before-meal reading's meal can be chosen", form.findViewById<View>(R.id.lunch_rd).isEnabled)
        waitUntil { form.isAttachedToWindow } // the groups take clicks once attached
        // Switches the reading to after-meal and lunch before saving.
        form.findViewById<View>(R.id.after_meal_rd).performClick()
        form.findViewById<View>(R.id.lunch_rd).performClick()
        form.findViewById<Button>(R.id.save_btn).performClick()
        waitForServer("bloodsugar") { backend.rows("bloodsugar", patientId).any { it.get("measureType").asString == "AfterMeal" && it.get("measureMeal").asString == "Lunch" } }
    }

    @Test
    fun mealPickerShowsLowestHighestAndAverageOfTheChosenMeal() {
        // Plants two before-lunch readings (110, 130), one after lunch (190) and one on waking
        // (95), spread over three days.
        reading(minutesAgo(9), 110, "BeforeMeal", "Lunch")
        reading(daysAgo(1), 130, "BeforeMeal", "Lunch")
        reading(minutesAgo(3), 190, "AfterMeal", "Lunch")
        reading(daysAgo(2), 95, "WakeUp", "None")
        val page = openFromHome<BloodSugarFragment>(R.id.info_blood_sugar_item_inc)
        // Moves the inner pager to the statistics tab.
        page.requireView().findViewById<ViewPager>(R.id.bs_vp).currentItem = BsTap.StatisticHistory.value
        val stats = page.child<BSStatisticHistoryFragment>()!!.requireView()
        waitUntil { stats.text(R.id.highest_txt) == "190" }
        assertEquals("the configured default is All", "95", stats.text(R.id.lowest_txt))
        assertEquals("131", stats.text(R.id.average_txt)) // (110 + 130 + 190 + 95) / 4 = 131.25

        // Opens the meal drop-down, which appears as a popup window.
        stats.findViewById<View>(R.id.ddl_con).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitUntil { app.latestPopupWindow?.isShowing == true }
        val meals = app.latestPopupWindow.contentView.findViewById<CustomRecyclerView>(R.id.data_rev)
        // Finds the row whose code is BeforeMeal|Lunch, that is, the measure type and meal joined
        // by a bar.
        val beforeLunch = (0 until meals.adapter!!.itemCount).first {
            (meals.adapter as com.caldazo.telemonitoring.ui.adapter.CheckListAdapter<*>).getItem(it).let { item ->
                (item as com.caldazo.telemonitoring.models.ListItem).listItemCode == "BeforeMeal|Lunch" }
        }
        meals.clickRow(beforeLunch)
        // Limited to before-lunch readings: lowest 110, highest 130, average (110 + 130) / 2 =
        // 120.
        waitUntil { stats.text(R.id.highest_txt) == "130" }
        assertEquals("110", stats.text(R.id.lowest_txt))
        assertEquals("120", stats.text(R.id.average_txt))
    }
}
