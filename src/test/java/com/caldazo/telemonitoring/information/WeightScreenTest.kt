/*
 * Checks the weight page: the card with its BMI, the weekly history, and manual entry with a BMI
 * worked out from weight and height. The height typed in the form is saved to the signed-in user's
 * patient profile. A second form then starts with that height filled in and locked until its edit
 * button is tapped.
 */
package com.caldazo.telemonitoring.information

import android.view.View
import android.widget.Button
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.adapter.WeightHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.weight.WeightDialog
import com.caldazo.telemonitoring.ui.information.weight.WeightFragment
import com.caldazo.telemonitoring.ui.information.weight.WeightHistoryFragment
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.koin.core.context.KoinContextHandler
import com.caldazo.telemonitoring.backend.put

/** Weight in the information hub: card, weekly history, manual entry with BMI and the profile height. */
class WeightScreenTest : InformationScreenTest() {
    @Before
    fun noReadings() {
        // Clears the server rows and also the patient's stored height, so the first form opens
        // with an empty height field.
        listOf("weight", "notification").forEach { backend.table(it).clear() }
        backend.patient(patientId)!!.put("height", null)
    }

    private fun historyRows(history: WeightHistoryFragment): List<Weight> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as WeightHistoryAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    @Test
    fun opensOnItsTabWithLatestCardAndWeeklyHistory() {
        // Now and seven days ago give two week headers plus two readings, 4 rows.
        serverReading("weight", daysAgo(0), "weight" to 71.5, "height" to 170, "bmi" to 24.74)
        serverReading("weight", daysAgo(7), "weight" to 72, "height" to 170, "bmi" to 24.91)
        val page = openFromHome<WeightFragment>(R.id.info_weight_item_inc)
        assertEquals(InformationTap.Weight.value, pager.currentItem)
        val history = page.child<WeightHistoryFragment>()!!
        waitUntil { historyRows(history).size == 4 }
        waitUntil { page.requireView().text(R.id.wg_weight_txt) == "71.5" }
        // The card shows the bmi stored with the reading, not a recomputed one.
        assertEquals("24.74", page.requireView().text(R.id.wg_bmi_txt))
        assertEquals(listOf(activity.getString(R.string.wg_current_week), activity.getString(R.string.wg_previous_week)),
            historyRows(history).filter { it.isHeader == true }.map { it.headerName })
    }

    @Test
    fun manualWeightShowsBmiUploadsAndKeepsTheHeight() {
        val history = openFromHome<WeightFragment>(R.id.info_weight_item_inc).child<WeightHistoryFragment>()!!
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<WeightDialog>().requireView()
        val save = form.findViewById<Button>(R.id.save_btn)
        // Three decimals are kept: the fourth key of "70.1234" is refused.
        form.type(R.id.wg_weight_edt, "70.1234")
        assertEquals("70.123", form.field(R.id.wg_weight_edt))
        assertFalse("height is still empty", save.isEnabled)
        form.type(R.id.wg_height_edt, "170")
        // 1.7² = 2.89, and 70.123 / 2.89 = 24.264, shown to two decimals.
        assertEquals("24.26", form.text(R.id.wg_bmi_txt)) // 70.123 / 1.7²
        // The suggestion panel appears once a BMI can be shown.
        assertEquals(View.VISIBLE, form.findViewById<View>(R.id.suggestion_con).visibility)
        assertTrue(save.isEnabled)
        save.performClick()

        // "70.12" matches the notification whether it shows 70.12 or 70.123.
        waitForServer("weight") { backend.rows("weight", patientId).size == 1 && backend.rows("notification", patientId).any { it.get("detail").asString.contains("70.12") } }
        val row = backend.rows("weight", patientId).single()
        assertEquals(24.26, row.get("bmi").asDouble, 0.01)
        waitUntil { historyRows(history).any { it.weight == 70.123f && it.objectState == com.caldazo.telemonitoring.utils.ObjectState.Normal } }
        // The height saved with the weight must reach the current user's patient record, as 170f.
        val userRepo = KoinContextHandler.get().get<IUserRepository>()
        waitUntil { userRepo.getCurrentUser().patients?.first { it.patientId == patientId }?.height == 170f }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a later tap, past the one-tap guard
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        // Waits until the new form has filled the height from the profile.
        waitUntil { history.child<WeightDialog>()?.view?.field(R.id.wg_height_edt)?.isNotEmpty() == true }
        val next = history.child<WeightDialog>()!!.requireView()
        // Once a height is stored, its field stays disabled until edit_height_btn is tapped.
        assertFalse("a stored height is locked", next.findViewById<View>(R.id.wg_height_edt).findViewById<View>(R.id.main_edt).isEnabled)
        next.findViewById<View>(R.id.edit_height_btn).performClick()
        assertTrue(next.findViewById<View>(R.id.wg_height_edt).findViewById<View>(R.id.main_edt).isEnabled)
    }
}
