/*
 * Shared base for the information hub tests. It builds on ScreenTest's fake server, current
 * fragment and waitUntil. Subclasses first seed server rows with serverReading, then call
 * openFromHome to sign in and tap a home card. After that they find pages, child fragments and
 * dialogs by type, and drive float-label fields through each one's inner main_edt EditText. The
 * order is fixed: the local database is emptied, the subclass clears its server tables, readings
 * are seeded, and only then is the hub opened, so the first load sees the seeded rows.
 */
package com.caldazo.telemonitoring.information

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.SEED_COUNTRY
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.fmt
import com.caldazo.telemonitoring.backend.obj
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.ui.information.InformationFragment
import com.caldazo.telemonitoring.utils.custom.CustomViewPager
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.koin.core.context.KoinContextHandler

/** The information hub reached from a home card, as a signed-in user gets there. */
abstract class InformationScreenTest : ScreenTest() {
    /** AppDatabase is a process-wide singleton that outlives each test's application: start empty. */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { KoinContextHandler.get().get<AppDatabase>().clearAllTables() }

    /** The seed user's main patient, as the server knows it. */
    val patientId: Int get() = backend.findAccount(SEED_COUNTRY, SEED_PHONE)!!.mainPatientId

    /**
     * Casting fails unless the hub is on screen, so use it only after openFromHome.
     */
    val hub: InformationFragment get() = currentFragment as InformationFragment
    /**
     * Its current item is compared with the InformationTap values to check which tab the card
     * opened.
     */
    val pager: CustomViewPager get() = hub.requireView().findViewById(R.id.information_vp)

    /**
     * daysAgo(1) is now minus 86,400,000 ms, and daysAgo(0) is now; 24L keeps the arithmetic in
     * Long.
     */
    fun daysAgo(days: Int) = Date(System.currentTimeMillis() - days * 24L * 3600 * 1000)

    /** A reading the server already holds for the seed patient (as if measured on another phone). */
    fun serverReading(table: String, measured: Date, vararg values: Pair<String, Any?>) {
        // Every row gets a fresh server id and a random guid, and its measure and created dates
        // are both the given time. The caller's pairs come after the common fields.
        backend.table(table).add(obj("id" to backend.nextId(), "patientId" to patientId, "guid" to java.util.UUID.randomUUID().toString(),
            "measureDate" to fmt(measured), "createdDate" to fmt(measured), "objectState" to "1", "isManual" to true, *values))
    }

    /** Signs in (the seed user, unless [signIn] says otherwise) and taps the home card [cardId]; waits until the hub shows the tab's page. */
    inline fun <reified T : Fragment> openFromHome(cardId: Int, signIn: () -> Unit = { signedIn() }): T {
        // Sign-in must come first: patientId below looks up the signed-in account's main patient.
        signIn()
        // The sign-in screen loads the health standards before it leaves (SigninFragment.loginSuccess).
        KoinContextHandler.get().get<IAppRepository>().getHealthStandardJob(patientId).await { it.status != ResultData.Status.LOADING }
        // After sign-in the current fragment is the home screen, which holds the card.
        currentFragment!!.requireView().findViewById<View>(cardId).performClick()
        // The page is added to the hub's child fragment manager after the hub itself appears, so
        // this waits for both, and for the page's view.
        waitUntil { currentFragment is InformationFragment && page<T>()?.view != null }
        return page<T>()!!
    }

    /**
     * Returns null while the hub is not current or the page has not been added yet; the first page
     * of the type wins.
     */
    inline fun <reified T : Fragment> page(): T? =
        (currentFragment as? InformationFragment)?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()

    inline fun <reified T : Fragment> Fragment.child(): T? = childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Dialogs are looked up among the fragment's children; this waits until one of type T is there
     * with a view.
     */
    inline fun <reified T : DialogFragment> Fragment.dialog(): T {
        waitUntil { child<T>()?.view != null }
        return child<T>()!!
    }

    fun View.text(id: Int): String = findViewById<android.widget.TextView>(id).text.toString()

    /** Types into a float-label field one key at a time, so the input filters see each key. */
    fun View.type(id: Int, text: String) {
        // The id names a float-label container; the text lives in its inner main_edt.
        val edit = findViewById<View>(id).findViewById<EditText>(R.id.main_edt)
        text.forEach { edit.text.append(it) }
    }

    /** [waitUntil] that tells what the server holds when it times out. */
    fun waitForServer(table: String, done: () -> Boolean) = try { waitUntil(done) } catch (e: IllegalStateException) {
        // waitUntil signals a timeout with IllegalStateException. The replacement error shows the
        // table's rows, the patient's notifications and the last six requests.
        throw AssertionError("$table=${backend.rows(table, patientId)} notification=${backend.rows("notification", patientId)} last=${backend.requests.takeLast(6)}", e)
    }

    /** Taps a row's detail area, the list laid out on a phone-sized area first. */
    fun RecyclerView.clickRow(position: Int) {
        // A RecyclerView that has never been laid out has no view holders, so it is measured and
        // laid out at exactly 1000 by 3000 first.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        // Clicks the row's detail_btn when it has one, otherwise the whole row.
        findViewHolderForAdapterPosition(position)!!.itemView.let { it.findViewById<View>(R.id.detail_btn) ?: it }.performClick()
    }

    /**
     * Reads the current text of a float-label field's inner EditText.
     */
    fun View.field(id: Int): String = findViewById<View>(id).findViewById<EditText>(R.id.main_edt).text.toString()
}
