/*
 * Checks the insulin page of the information hub. Doses are seeded into the fake server through
 * serverReading, the page is opened from its home card, and results are read from the history
 * adapter, the card, the dose form and the server tables. Day headers are rows too, so counts and
 * positions include them. The delete test opens the form twice, so it waits between taps for the
 * app's one-tap guard.
 */
package com.caldazo.telemonitoring.information

import android.view.View
import android.widget.Button
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.ui.adapter.InsulinHistoryAdapter
import com.caldazo.telemonitoring.ui.dialogs.Insulin.InsulinDialog
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.information.insulin.ILHistoryFragment
import com.caldazo.telemonitoring.ui.information.insulin.InsulinFragment
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import java.util.Date
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Insulin in the information hub: card, daily history, a new dose prefilled from the last, delete with confirm. */
class InsulinScreenTest : InformationScreenTest() {
    /**
     * Notifications are cleared too, because the new-dose test compares the exact list of
     * notification texts.
     */
    @Before
    fun noReadings() = listOf("insulin", "bloodsugar", "notification").forEach { backend.table(it).clear() }

    private fun historyRows(history: ILHistoryFragment): List<Insulin> {
        val adapter = history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).adapter as InsulinHistoryAdapter
        // Unlike the blood sugar adapter, getItem here needs no null check.
        return (0 until adapter.itemCount).map { adapter.getItem(it) }
    }

    private fun dose(measured: Date, name: String, dose: Double) =
        serverReading("insulin", measured, "insulinName" to name, "dose" to dose)

    @Test
    fun opensOnItsTabWithLatestCardAndDailyHistory() {
        // Two doses today, one and two minutes ago, and one yesterday: two headers plus three
        // doses give 5 rows.
        dose(Date(System.currentTimeMillis() - 60_000), "Rapid-acting A", 4.5)
        dose(Date(System.currentTimeMillis() - 120_000), "Long-acting B", 10.0)
        dose(daysAgo(1), "Long-acting B", 12.0)
        val page = openFromHome<InsulinFragment>(R.id.info_insulin_item_inc)
        assertEquals(InformationTap.Insulin.value, pager.currentItem)
        val history = page.child<ILHistoryFragment>()!!
        waitUntil { historyRows(history).size == 5 }
        // The card shows the newest dose, 4.5 of Rapid-acting A.
        waitUntil { page.requireView().text(R.id.il_insulin_txt) == "4.5" }
        assertEquals("Rapid-acting A", page.requireView().text(R.id.il_insulin_name_txt))
        assertEquals(listOf(true, false, false, true, false), historyRows(history).map { it.isHeader })
    }

    @Test
    fun newDoseStartsFromTheLastOneAndIsUploaded() {
        dose(daysAgo(1), "Long-acting B", 12.0)
        val history = openFromHome<InsulinFragment>(R.id.info_insulin_item_inc).child<ILHistoryFragment>()!!
        // Yesterday's header plus its one dose.
        waitUntil { historyRows(history).size == 2 }
        history.requireView().findViewById<View>(R.id.add_btn).performClick()
        val form = history.dialog<InsulinDialog>().requireView()
        // A new form starts from the last dose: its name, and 12.0 shown as "12".
        assertEquals("Long-acting B", form.field(R.id.insulin_auto))
        assertEquals("12", form.field(R.id.insulin_dose_edt))
        // One minus tap takes 12 to 11.
        form.findViewById<View>(R.id.insulin_minus_btn).performClick()
        // A new dose has nothing to delete, so the button is hidden.
        assertEquals(View.GONE, form.findViewById<View>(R.id.delete_btn).visibility)
        form.findViewById<Button>(R.id.save_btn).performClick()

        // The old 12 and the new 11 make two rows; sorting makes the order of rows irrelevant.
        waitForServer("insulin") { backend.rows("insulin", patientId).size == 2 }
        assertEquals(listOf(11.0, 12.0), backend.rows("insulin", patientId).map { it.get("dose").asDouble }.sortedBy { it })
        // The new dose must reach the local list in the Normal state once the upload is done.
        waitUntil { historyRows(history).any { it.dose == 11f && it.objectState == ObjectState.Normal } }
        // its notification, in Thai and English, from the templates the splash loaded after the app started
        waitForServer("notification") { backend.rows("notification", patientId).map { it.get("detail").asString }.sorted() == listOf("Long-acting B 11 units", "Long-acting B 11 ยูนิต") }
    }

    @Test
    fun deleteAsksFirstThenRemovesTheDoseOnlyOnYes() {
        // A single dose, so position 1, after the header, is its row.
        dose(Date(System.currentTimeMillis() - 60_000), "Rapid-acting A", 4.0)
        val history = openFromHome<InsulinFragment>(R.id.info_insulin_item_inc).child<ILHistoryFragment>()!!
        waitUntil { historyRows(history).size == 2 }
        history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).clickRow(1)
        var dialog = history.dialog<InsulinDialog>()
        // No keeps the dose: saving the form afterwards updates it
        dialog.requireView().findViewById<View>(R.id.delete_btn).performClick()
        dialog.dialog<ConfirmDialog>().requireView().findViewById<View>(R.id.no_btn).performClick()
        // Clears the request log so the wait below sees only the save that follows.
        backend.requests.clear()
        dialog.requireView().findViewById<View>(R.id.save_btn).performClick()
        waitForServer("insulin") { backend.requests.any { it.endsWith("SaveInsulin") } }
        // Still one row: after No, saving updated the dose instead of adding one.
        assertEquals(1, backend.rows("insulin", patientId).size)

        // The form must close after saving before the row can be tapped again.
        waitUntil { history.child<InsulinDialog>() == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a later tap, past the one-tap guard
        history.requireView().findViewById<CustomRecyclerView>(R.id.data_rev).clickRow(1)
        dialog = history.dialog<InsulinDialog>()
        // Delete again, this time confirmed with Yes.
        dialog.requireView().findViewById<View>(R.id.delete_btn).performClick()
        val confirm = dialog.dialog<ConfirmDialog>()
        confirm.requireView().findViewById<View>(R.id.yes_btn).performClick()

        // The server row is removed and the local list empties completely, header included, and
        // the form closes.
        waitForServer("insulin") { backend.rows("insulin", patientId).isEmpty() }
        waitUntil { historyRows(history).isEmpty() }
        assertTrue(history.child<InsulinDialog>() == null)
    }
}
