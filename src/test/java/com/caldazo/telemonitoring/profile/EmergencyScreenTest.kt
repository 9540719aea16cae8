/*
 * Opens the emergency contact screen through the nav controller and walks its pager of hospital
 * pages. The intents each tap starts are read back from the shadow activity. The first test dials
 * from the first two pages, checks the second page's texts and its map intent, and then moves
 * forward and back. The second test checks that after a screen turn the resumed hospital page
 * still shows its number.
 */
package com.caldazo.telemonitoring.profile

import android.Manifest
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.ui.adapter.ViewPagerAdapter
import com.caldazo.telemonitoring.ui.emergency.EmergencyFragment
import com.caldazo.telemonitoring.ui.emergency.EmergencyItemFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Emergency hospitals: swipe between them, dial their numbers, open the address in a maps app. */
class EmergencyScreenTest : ScreenTest() {
    @Test
    fun swipeBetweenHospitalsDialTheirNumbersAndOpenTheMap() {
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        navController.navigate(R.id.contact)
        waitUntil { currentFragment is EmergencyFragment }
        val pager = currentFragment!!.requireView().findViewById<ViewPager>(R.id.emergency_vp)
        waitUntil { (pager.adapter?.count ?: 0) == 3 } // the emergency service and the hospitals of the patient's services
        // Looks up the fragment at the current position on each call, because the position changes
        // during the test.
        fun page() = (pager.adapter as ViewPagerAdapter).getItem(pager.currentItem) as EmergencyItemFragment
        // Collects the current page's labels and values in this fixed order.
        fun texts() = listOf(R.id.shortname_txt, R.id.lbl_emergencytel_txt, R.id.emergencytel_display_txt, R.id.lbl_infocentertel_txt,
            R.id.infocentertel_display_txt, R.id.lbl_map_txt, R.id.address_map_txt).map { page().requireView().findViewById<TextView>(it).text.toString() }
        waitUntil { page().view != null }

        page().requireView().findViewById<View>(R.id.emergencytel_con).performClick()
        // nextStartedActivity takes the recorded intent off the queue, so each tap is read once.
        val first = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, first.action)
        // schemeSpecificPart is the number without the tel: scheme.
        val firstNumber = first.data!!.schemeSpecificPart

        page().requireView().findViewById<View>(R.id.next_btn).performClick()
        waitUntil { pager.currentItem == 1 && page().view != null }
        page().requireView().findViewById<View>(R.id.emergencytel_con).performClick()
        val second = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, second.action)
        // Compared as a set, so the test does not fix which of the first two pages carries which
        // number.
        assertEquals(setOf("1669", "021111111"), setOf(firstNumber, second.data!!.schemeSpecificPart))
        assertEquals(listOf("Caldazo Hospital", "Emergency number", "021111111", "Information centre", "02-123-4567", "Map", "1 Example Road, Bangkok"), texts())
        page().requireView().findViewById<View>(R.id.infocentertel_con).performClick()
        // The information centre number is dialled with its dashes removed.
        assertEquals("tel:021234567", shadowOf(activity).nextStartedActivity.data.toString())

        page().requireView().findViewById<View>(R.id.google_map_card).performClick()
        // The map tap starts an intent that wraps the VIEW intent in EXTRA_INTENT, as a chooser
        // does.
        val map = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_VIEW, map.action)
        assertTrue(map.data.toString(), map.data.toString().startsWith("geo:"))
        // The geo URI contains the hospital's short name.
        assertTrue(map.data.toString(), map.data.toString().contains(page().requireView().findViewById<TextView>(R.id.shortname_txt).text))

        page().requireView().findViewById<View>(R.id.next_btn).performClick()
        waitUntil { pager.currentItem == 2 && page().view != null }
        // On the third page only the name and emergency number are checked.
        assertEquals(listOf("Riverside", "Emergency number", "022222222"), texts().take(3))
        page().requireView().findViewById<View>(R.id.previous_btn).performClick()
        waitUntil { pager.currentItem == 1 }
    }

    @Test
    fun aScreenTurnKeepsTheHospitalOnItsPage() {
        signedIn()
        navController.navigate(R.id.contact)
        waitUntil { currentFragment is EmergencyFragment }
        // Waits for a hospital page's view before turning, so the turn happens on a filled pager.
        waitUntil { currentFragment!!.childFragmentManager.fragments.any { it is EmergencyItemFragment && it.view != null } }
        turn()
        // Looks the page up again after the turn and takes the resumed hospital page.
        fun page() = currentFragment?.childFragmentManager?.fragments?.filterIsInstance<EmergencyItemFragment>()?.firstOrNull { it.isResumed }
        waitUntil { page()?.view != null }
        assertEquals("1669", page()!!.requireView().findViewById<TextView>(R.id.emergencytel_display_txt).text.toString())
    }
}
