/*
 * Checks the temperature page: the card, the history grouped into current and previous week, and
 * manual entry through the form. Readings are seeded into the fake server beforehand. A typed
 * value is followed through the input filter, the upload, its notification and back into the local
 * list.
 */
package com.caldazo.telemonitoring.information

import android.view.View
import android.widget.Button
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.ui.adapter.TemperatureHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.temperature.TemperatureDialog
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureFragment
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureHistoryFragment
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Temperature in the information hub: card, weekly history, manual entry. */
class TemperatureScreenTest : InformationScreenTest() {
    /**
     * Notifications are cleared so the upload wait can match the new reading's notification.
     */
    @Before
    fun noReadings() = listOf("temperature", "notification").forEach { backend.table(it).clear() }

    private fun historyRows(history: TemperatureHistoryFragment): List<Temperature> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as TemperatureHistoryAdapter
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    @Test
    fun opensOnItsTabWithLatestCardAndWeeklyHistory() {
        // Now and seven days ago give two week headers plus two readings, 4 rows.
        serverReading("temperature", daysAgo(0), "temperature" to 36.6)
        serverReading("temperature", daysAgo(7), "temperature" to 37.9)
        val page = openFromHome<TemperatureFragment>(R.id.info_temperature_item_inc)
        assertEquals(InformationTap.Thermometer.value, pager.currentItem)
        val history = page.child<TemperatureHistoryFragment>()!!
        waitUntil { historyRows(history).size == 4 }
        // The card shows the newest reading, 36.6.
        waitUntil { page.requireView().text(R.id.tp_temperature_txt) == "36.6" }
        assertEquals(listOf(activity.getString(R.string.tp_current_week), activity.getString(R.string.tp_previous_week)),
            historyRows(history).filter { it.isHeader == true }.map { it.headerName })
    }

    @Test
    fun manualReadingIsUploadedAndMarkedNormal() {
        val history = openFromHome<TemperatureFragment>(R.id.info_temperature_item_inc).child<TemperatureHistoryFragment>()!!
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<TemperatureDialog>().requireView()
        val save = form.findViewById<Button>(R.id.save_btn)
        // An empty form cannot be saved.
        assertFalse(save.isEnabled)
        // Key by key, the third decimal ("6") is refused, leaving "37.85".
        form.type(R.id.tp_temperature_edt, "37.856")
        assertEquals("two decimals are kept", "37.85", form.field(R.id.tp_temperature_edt))
        assertTrue(save.isEnabled)
        save.performClick()

        waitForServer("temperature") { backend.rows("temperature", patientId).size == 1 && backend.rows("notification", patientId).any { it.get("detail").asString.contains("37.85") } }
        val row = backend.rows("temperature", patientId).single()
        // The tolerance absorbs the float to double conversion of 37.85.
        assertEquals(37.85, row.get("temperature").asDouble, 0.001)
        assertTrue("37.85 is above the normal band", row.get("isIrregular").asBoolean)
        // The local copy must come back in the Normal state with the same value.
        waitUntil { historyRows(history).any { it.temperature == 37.85f && it.objectState == ObjectState.Normal } }
    }
}
