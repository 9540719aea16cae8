/*
 * Covers sharing the seed patient's information. The main test searches for a user by phone,
 * renews the grant code, accepts the shared terms and consent, reads the share chooser and deletes
 * the grant. Two further tests cover the share limit and the expired-service gate. sharingAllowed
 * runs before each test and resets the limit and the service end date on the backend, and a test
 * needing another value sets it afterwards to override that baseline. Dialogs are found by tag in
 * the owning fragment's child fragment manager and are polled until their views exist or they are
 * gone.
 */
package com.caldazo.telemonitoring.profile

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.ui.shareinformation.ShareInformationFragment
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Sharing my information: find the person, grant code, consent, send and share the link; the grants and their gates. */
class ShareInformationScreenTest : ScreenTest() {
    /**
     * Finds the seed patient by first name on each access; first() throws if no such row exists.
     */
    private val seedPatientId get() = backend.rows("patient").first { it.get("firstname").asString == "Somchai" }.get("patientId").asInt

    /**
     * The 24L makes the product a Long: 180 days is 15,552,000,000 ms, beyond Int's range.
     * Negative days give a date in the past.
     */
    private fun daysFromNow(days: Int) = Date(System.currentTimeMillis() + days * 24L * 3600 * 1000)

    /** Each test states the configuration and services it relies on (the backend lives as long as the class). */
    @Before
    fun sharingAllowed() {
        // A limit of 5 grants and a service ending 180 days ahead form the baseline every test
        // starts from.
        backend.setConfig("LimitShareHealthInformation", "5")
        backend.setServiceEndDate(seedPatientId, null, daysFromNow(180))
    }

    private fun View.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.main_edt)
    private fun Fragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun openShareScreen(): Fragment {
        signedIn()
        navController.navigate(R.id.shareInformation)
        waitUntil { currentFragment is ShareInformationFragment }
        return currentFragment!!
    }

    private fun RecyclerView.row(position: Int): View {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * The code as shown in the dialog's OTP view.
     */
    private fun grantCode(dialog: DialogFragment) = dialog.requireView().findViewById<TextView>(R.id.grant_code_otp_view).text.toString()

    @Test
    fun findNewCodeConsentSendShareAndDeleteTheGrant() {
        // A second user that the seed patient then finds by phone.
        backend.addUser("TH", "0823456789", SEED_PIN, "Suda", "Rakdee")
        val screen = openShareScreen()
        val grants = screen.requireView().findViewById<RecyclerView>(R.id.data_rev)
        screen.requireView().findViewById<View>(R.id.share_btn).performClick()
        waitUntil { screen.dialog("shareInformationDialog")?.view != null }
        val dialog = screen.dialog("shareInformationDialog")!!
        val view = dialog.requireView()

        view.field(R.id.phone_edt).setText("0823456789")
        view.findViewById<View>(R.id.search_lin).performClick()
        // The found section becomes visible before its name text is filled, so the two are waited
        // for separately.
        waitUntil { view.findViewById<View>(R.id.found_con).visibility == View.VISIBLE }
        val found = view.findViewById<TextView>(R.id.found_name_txt)
        waitUntil { found.text.isNotEmpty() }
        assertTrue(found.text.toString(), found.text.contains("Suda"))
        waitUntil { grantCode(dialog).isNotEmpty() }
        val firstCode = grantCode(dialog)
        assertEquals(6, firstCode.length) // the code shows all its digits
        view.findViewById<View>(R.id.new_grant_code_btn).performClick()
        // The wait ends only once the shown code has changed.
        waitUntil { grantCode(dialog) != firstCode }
        val code = grantCode(dialog)
        assertNotEquals(firstCode, code)

        // the shared terms, then consent
        view.findViewById<View>(R.id.consent_txt).performClick()
        waitUntil { dialog.dialog("sharedTerm")?.view != null }
        dialog.dialog("sharedTerm")!!.requireView().findViewById<View>(R.id.accept_btn).performClick()
        waitUntil { dialog.dialog("sharedTerm") == null }
        // Accepting the terms alone leaves save disabled; ticking the consent box enables it.
        assertFalse(view.findViewById<Button>(R.id.save_btn).isEnabled)
        view.findViewById<CheckBox>(R.id.consent_chk).performClick()
        assertTrue(view.findViewById<Button>(R.id.save_btn).isEnabled)
        view.findViewById<View>(R.id.save_btn).performClick()

        waitUntil { screen.dialog("shareInformationDialog") == null }
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        // The shared text sits inside the chooser's EXTRA_INTENT and must carry the new code and
        // the link.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains(code))
        assertTrue(text, text.contains("https://link.sharelink.example"))
        // The saved grant appears as the list's one row.
        waitUntil { grants.adapter!!.itemCount == 1 }

        grants.row(0).findViewById<View>(R.id.delete_btn).performClick()
        waitUntil { screen.dialog("confirmDialog")?.view != null }
        screen.dialog("confirmDialog")!!.requireView().findViewById<View>(R.id.yes_btn).performClick()
        // Deleting needs the confirm dialog's yes, after which the list empties.
        waitUntil { grants.adapter!!.itemCount == 0 }
    }

    @Test
    fun shareLimitFromTheConfigurationDisablesTheShareButton() {
        // Runs after sharingAllowed, so the limit of 0 replaces 5.
        backend.setConfig("LimitShareHealthInformation", "0")
        val share = openShareScreen().requireView().findViewById<Button>(R.id.share_btn)
        waitUntil { !share.isEnabled }
        // The button's label shows the limit.
        assertTrue(share.text.toString(), share.text.contains("0"))
    }

    @Test
    fun expiredServiceOpensTheExpiredDialogInsteadOfSharing() {
        // The service ended 40 days ago, which replaces the 180 days ahead set in sharingAllowed.
        backend.setServiceEndDate(seedPatientId, null, daysFromNow(-40))
        val screen = openShareScreen()
        val share = screen.requireView().findViewById<Button>(R.id.share_btn)
        // The button is still enabled for an expired service, and clicking it opens the expired
        // dialog.
        waitUntil { share.isEnabled }
        share.performClick()
        waitUntil { screen.dialog("serviceExpiredMessageDialog") != null }
        // No share dialog is opened alongside it.
        assertEquals(null, screen.dialog("shareInformationDialog"))
    }
}
