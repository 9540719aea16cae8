/*
 * Checks the oxygen saturation page: the card, the history grouped into current and previous week,
 * and manual entry through the form. Readings are seeded straight into the fake server before the
 * page opens. A new reading is followed until the server holds it with its notification and the
 * local list shows it as Normal.
 */
package com.caldazo.telemonitoring.information

import android.view.View
import android.widget.Button
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.ui.adapter.OxygenSaturationHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationDialog
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OSHistoryFragment
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationFragment
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Oxygen saturation in the information hub: card, weekly history, manual entry. */
class OxygenSaturationScreenTest : InformationScreenTest() {
    /**
     * Notifications are cleared so the upload wait can match the new reading's notification.
     */
    @Before
    fun noReadings() = listOf("oxygensaturation", "notification").forEach { backend.table(it).clear() }

    private fun historyRows(history: OSHistoryFragment): List<OxygenSaturation> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as OxygenSaturationHistoryAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    @Test
    fun opensOnItsTabWithLatestCardAndWeeklyHistory() {
        // Now and seven days ago land in the current and previous week, giving two headers plus
        // two readings, 4 rows.
        serverReading("oxygensaturation", daysAgo(0), "oxygenPercentage" to 97, "heartRate" to 72)
        serverReading("oxygensaturation", daysAgo(7), "oxygenPercentage" to 95, "heartRate" to 80)
        val page = openFromHome<OxygenSaturationFragment>(R.id.info_oxygen_item_inc)
        assertEquals(InformationTap.PulseOximeter.value, pager.currentItem)
        val history = page.child<OSHistoryFragment>()!!
        waitUntil { historyRows(history).size == 4 }
        waitUntil { page.requireView().text(R.id.os_oxygen_txt) == "97" }
        assertEquals("72", page.requireView().text(R.id.os_pulse_txt))
        // Week headers use the app's localized strings, current week first.
        assertEquals(listOf(activity.getString(R.string.os_current_week), activity.getString(R.string.os_previous_week)),
            historyRows(history).filter { it.isHeader == true }.map { it.headerName })
    }

    @Test
    fun manualReadingIsUploadedAndMarkedNormal() {
        val history = openFromHome<OxygenSaturationFragment>(R.id.info_oxygen_item_inc).child<OSHistoryFragment>()!!
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<OxygenSaturationDialog>().requireView()
        val save = form.findViewById<Button>(R.id.save_btn)
        // Keys are added one at a time, so the third key, which would make 101, is refused and
        // "10" is left.
        form.type(R.id.os_oxygen_edt, "101")
        assertEquals("oxygen stops at 100", "10", form.field(R.id.os_oxygen_edt))
        // Empties the inner EditText, since type only appends.
        form.findViewById<View>(R.id.os_oxygen_edt).findViewById<android.widget.EditText>(R.id.main_edt).setText("")
        form.type(R.id.os_oxygen_edt, "93")
        // Save stays disabled until the pulse is filled in as well.
        assertFalse(save.isEnabled)
        form.type(R.id.os_pulse_edt, "72")
        assertTrue(save.isEnabled)
        save.performClick()

        // Waits for both the reading and a notification mentioning 93, because both come from the
        // same save.
        waitForServer("oxygensaturation") { backend.rows("oxygensaturation", patientId).size == 1 && backend.rows("notification", patientId).any { it.get("detail").asString.contains("93") } }
        val row = backend.rows("oxygensaturation", patientId).single()
        assertEquals(93.0, row.get("oxygenPercentage").asDouble, 0.0)
        assertTrue("93 is below the normal band", row.get("isIrregular").asBoolean)
        // The uploaded reading must also appear in the local list in the Normal state.
        waitUntil { historyRows(history).any { it.oxygenPercentage == 93f && it.objectState == ObjectState.Normal } }
    }
}
