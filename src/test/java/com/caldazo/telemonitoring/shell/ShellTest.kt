/*
 * Runs the activity shell under Robolectric. It covers the start route, the bottom navigation and
 * the dialogs that gate its tabs, switching between one's own and a shared patient on the profile
 * bar, and the offline dialog. It also covers back at a root screen, the notification badge, and
 * the offline queue of readings that syncs when the network returns. Dialogs are looked up by tag
 * in the activity's fragment manager. Several waits repeat an action inside their condition, such
 * as selecting a tab again, so the check succeeds once the asynchronously loaded state lets the
 * dialog show.
 */
package com.caldazo.telemonitoring.shell

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.saveOneReadingOfEachType
import com.caldazo.telemonitoring.home.newUser
import com.caldazo.telemonitoring.home.shareWith
import com.caldazo.telemonitoring.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.KoinContextHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app shell (MainActivity and BaseActivity): start, tabs and their gates, profile bar, network, badge, sign-out. */
class ShellTest : ScreenTest() {
    /**
     * Looked up on each access, because the activity can be replaced, as in the first test.
     */
    private val menu get() = activity.findViewById<BottomNavigationView>(R.id.menu_bnv)
    /**
     * as? yields null when no fragment carries the tag.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment

    private fun selectTab(id: Int) {
        menu.selectedItemId = id
        waitUntil { true }
    }

    @Test
    fun appStartsOnTheSplashScreenThenSignIn() {
        // Marks the app as initialized before the launch.
        com.caldazo.telemonitoring.core.preferences.AppPreference(RuntimeEnvironment.getApplication()).setAppIsInitialize(true)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        activity = startActivity()
        waitUntil { navController.currentDestination?.id == R.id.splashFragment }
        // The splash destination must be reached first and sign-in after it; the order of the two
        // waits checks that.
        waitUntil { navController.currentDestination?.id == R.id.signin }
    }

    @Test
    fun bottomNavigationSwitchesTabsAndExportNeedsAnActiveService() {
        // newUser returns the phone and the patient id of a fresh user.
        val (phone, patientId) = newUser()
        signedIn(phone)
        selectTab(R.id.historyFragment)
        waitUntil { navController.currentDestination?.id == R.id.historyFragment }
        selectTab(R.id.notificationFragment)
        waitUntil { navController.currentDestination?.id == R.id.notificationFragment }
        selectTab(R.id.exportFragment)
        waitUntil { navController.currentDestination?.id == R.id.exportFragment }
        activity.findViewById<View>(R.id.home_btn).performClick()
        waitUntil { navController.currentDestination?.id == R.id.homeFragment }

        // every service of the main patient ended: access denied, so Export shows the service-expired dialog
        backend.setServiceEndDate(patientId, null, Date(System.currentTimeMillis() - 24L * 3600 * 1000))
        // Asks the activity to fetch the user's patient again after the backend change.
        activity.getUserPatient()
        // Export is selected again on every poll until the dialog appears, so a selection made
        // before the reload finished does not end the test.
        waitUntil { menu.selectedItemId = R.id.exportFragment; dialog("serviceExpiredMessageDialog") != null }
    }

    @Test
    fun switchingToASharedPatientReloadsItAndClosesNotificationAndExport() {
        shareWith(newUser("Somchai", "Owner"), "0855556666", "222222")
        signedIn("0855556666", "222222")
        // The bar first shows the signed-in user's own patient.
        assertEquals("Anan Sukdee", activity.findViewById<TextView>(R.id.user_name_txt).text.toString())

        viewSharedPatient()
        assertEquals("Somchai Owner", activity.findViewById<TextView>(R.id.user_name_txt).text.toString())

        // Both tabs are closed while a shared patient is shown; each is selected again on every
        // poll until its dialog appears, and navigation stays on or returns to home.
        waitUntil { menu.selectedItemId = R.id.notificationFragment; dialog("cannotOpenNotificationMenuDialog") != null }
        waitUntil { menu.selectedItemId = R.id.exportFragment; dialog("cannotOpenExportMenuDialog") != null }
        waitUntil { navController.currentDestination?.id == R.id.homeFragment }

        // the shared-data hint on the bar leads back to one's own patient
        dialog("cannotOpenExportMenuDialog")?.dismiss()
        activity.findViewById<View>(R.id.user_view_share_data_lin).performClick()
        waitUntil { dialog("switchProfileDialog")?.dialog?.isShowing == true }
        val mine = dialog("switchProfileDialog")!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.data_main_rev)
        // The main-profile list holds only the user's own patient.
        waitUntil { mine.childCount == 1 }
        mine.getChildAt(0).findViewById<View>(R.id.main_profile).performClick()
        waitUntil { activity.findViewById<TextView>(R.id.user_name_txt).text.toString() == "Anan Sukdee" }
    }

    @Test
    fun offlineTheVirtualHospitalShowsTheNoInternetDialog() {
        signedIn()
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null)
        selectTab(R.id.menu_item_virtual)
        waitUntil { dialog("noInternetConnectionDialog") != null }
        // No activity is started while offline.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        // the dialog's card spans the screen less its margins (a wrapping window shrank it to its close button)
        val card = (dialog("noInternetConnectionDialog")!!.requireView() as android.view.ViewGroup).getChildAt(0)
        waitUntil { card.width > 0 }
        // 80% of the decor view's width is the bar; the message reports both widths.
        assertTrue("${card.width} of ${activity.window.decorView.width}", card.width > activity.window.decorView.width * 0.8)
    }

    @Test
    fun backAtARootScreenAsksBeforeClosingTheApp() {
        signedIn()
        activity.findViewById<View>(R.id.setting_btn).performClick()
        waitUntil { navController.currentDestination?.id == R.id.settingFragment }
        // Back from a non-root screen just returns home, with no close prompt.
        activity.onBackPressed()
        waitUntil { navController.currentDestination?.id == R.id.homeFragment }
        assertEquals(null, dialog("confirmCloseApplicationDialog"))
        // Presses back at home, waits for the close prompt, answers with the given button and
        // waits until the prompt is gone.
        fun confirm(button: Int) {
            activity.onBackPressed()
            waitUntil { dialog("confirmCloseApplicationDialog")?.dialog?.isShowing == true }
            dialog("confirmCloseApplicationDialog")!!.requireView().findViewById<View>(button).performClick()
            waitUntil { dialog("confirmCloseApplicationDialog") == null }
        }
        confirm(R.id.no_btn)
        // Answering no keeps the app open on home.
        assertFalse(activity.isFinishing)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        confirm(R.id.yes_btn)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationBadgeShowsNinetyNinePlus() {
        val (phone, patientId) = newUser()
        // 100 notifications are one more than the badge can count, so it reads 99+.
        repeat(100) { backend.pushNotification(patientId, "Package", "Notice $it") }
        signedIn(phone)
        waitUntil { activity.findViewById<TextView>(R.id.badge_txt)?.text?.toString() == "99+" }
        assertTrue(activity.findViewById<View>(R.id.badge_txt).isShown)
    }

    /** Each synced type's local rows that are not Normal yet. */
    private fun pending(patientId: Int) = KoinContextHandler.get().get<AppDatabase>().run {
        // Room queries run off the main thread inside runBlocking; the lists follow the same type
        // order as the tables below.
        runBlocking(Dispatchers.IO) {
            listOf(bloodPressureDao.findAllNotObjectState(patientId, ObjectState.Normal), bloodSugarDao.findAllNotObjectState(patientId, ObjectState.Normal),
                insulinDao.findAllNotObjectState(patientId, ObjectState.Normal), oxygenSaturationDao.findAllNotObjectState(patientId, ObjectState.Normal),
                temperatureDao.findAllNotObjectState(patientId, ObjectState.Normal), weightDao.findAllNotObjectState(patientId, ObjectState.Normal),
                myDeviceDao.findAllNotObjectState(patientId, ObjectState.Normal))
        }
    }

    @Test
    fun dataIsSyncedWhenTheNetworkReturns() {
        val (phone, patientId) = newUser()
        signedIn(phone)
        // the loads and the sync after sign-in end first (a history load replaces the local rows)
        var heard = -1
        // heard starts at -1, so the first poll always fails; a later poll passes only when the
        // request count equals the count seen one second earlier.
        waitUntil { (backend.requests.size == heard).also { heard = backend.requests.size; Thread.sleep(1000) } }
        val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Kept so that the same network can be restored later.
        val online = cm.activeNetworkInfo
        shadowOf(cm).setActiveNetworkInfo(null)
        // one reading of each type and a device, saved while offline: they stay local (not Normal)
        val koin = KoinContextHandler.get()
        val now = Date()
        (saveOneReadingOfEachType(patientId, now) +
            koin.get<IDeviceRepository>().saveMyDevice(MyDevice(null, patientId, now, "001", "1810", "BP-1", "AA:BB:CC:DD:EE:01", "SN1", "Monitor", "BP-1", "Brand", "en", ""))
        ).forEach { saved -> assertEquals(ResultData.Status.ERROR_NO_INTERNET_CONNECTION, saved.await { it.status != ResultData.Status.LOADING }.status) }
        val tables = listOf("bloodpressure", "bloodsugar", "insulin", "oxygensaturation", "temperature", "weight", "mydevice")
        // Nothing has reached the backend, and each type has exactly one local row that is not
        // Normal.
        assertTrue(tables.all { backend.rows(it, patientId).isEmpty() } && pending(patientId).all { it.size == 1 })

        shadowOf(cm).setActiveNetworkInfo(online)
        // The app's registered network callbacks are called by hand with the restored network.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        waitUntil { tables.all { backend.rows(it, patientId).size == 1 } }
        // Sync counts as done when each table has its one row on the backend and no local row is
        // left outside Normal.
        waitUntil { pending(patientId).all { it.isEmpty() } }
    }
}
