/*
 * Checks the profile's general tab against the test backend. One test saves invalid data and reads
 * back the server's field errors, then saves valid data including a picked birth date, a country
 * and a gallery photo. The other test adds, edits and deletes an emergency contact. openGeneralTab
 * signs in and waits until the loaded first name shows; the general property then resolves the
 * tab's fragment. The pickers, confirm dialogs and contact dialog are found by tag in the child
 * fragment manager of whichever fragment owns them, and every step waits for a dialog to appear or
 * vanish before moving on.
 */
package com.caldazo.telemonitoring.profile

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.ui.profile.ProfileFragment
import com.caldazo.telemonitoring.ui.profile.ProfileGeneralFragment
import com.caldazo.telemonitoring.utils.ProfileTap
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile's general tab: the user's data viewed and saved, with the server's field errors on their fields. */
class ProfileScreenTest : ScreenTest() {
    /**
     * single() throws unless exactly one general page is among the child fragments, so it is used
     * only after openGeneralTab has waited for it.
     */
    private val general: ProfileGeneralFragment
        get() = (currentFragment as ProfileFragment).childFragmentManager.fragments.filterIsInstance<ProfileGeneralFragment>().single()

    private fun View.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.main_edt)
    /**
     * The error text that the field's TextInputLayout shows, or null while the field has none.
     */
    private fun View.error(id: Int) = findViewById<View>(id).findViewById<TextInputLayout>(R.id.edt_layout).error?.toString()

    /** A finger's tap: the app's float-label fields take clicks from touch. */
    private fun View.tap() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Sends down and then up at the point (1, 1), with zero times and no meta state.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0))
    }

    private fun mainPatient(): JsonObject {
        // The signed-in patient's id from the preferences selects the single patient row on the
        // backend.
        val pid = KoinContextHandler.get().get<UserPreference>().patientId
        return backend.rows("patient", pid).single()
    }

    private fun RecyclerView.tap(position: Int) {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun Fragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** A photo in the phone's gallery that the chooser hands back. */
    private fun galleryPhoto(): Uri {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "me.jpg")
        // Writes a 40 by 40 bitmap as a JPEG at quality 90, so the chooser has a real file to hand
        // back.
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return Uri.fromFile(file)
    }

    private fun openGeneralTab(): View {
        signedIn()
        navController.navigate(MainGraphDirections.acToProfileFragment(ProfileTap.General))
        waitUntil { currentFragment is ProfileFragment }
        val pages = (currentFragment as ProfileFragment).childFragmentManager
        // singleOrNull and the safe calls let the wait keep polling while the page is missing; the
        // profile counts as loaded once the first name reads Somchai.
        waitUntil { pages.fragments.filterIsInstance<ProfileGeneralFragment>().singleOrNull()?.view?.field(R.id.profile_name_edt)?.text?.toString() == "Somchai" }
        return general.requireView()
    }

    /** Picks from a country or relationship picker, filtered by [keyword] down to one row. */
    private fun Fragment.pick(tag: String, keyword: String) {
        waitUntil { dialog(tag)?.view != null }
        val picker = dialog(tag)!!.requireView()
        val list = picker.findViewById<RecyclerView>(R.id.data_rev)
        // The list is treated as filled once it has more than one row.
        waitUntil { list.adapter!!.itemCount > 1 }
        // the one row is tapped as it shows; a list that arrives later from the server comes unfiltered
        waitUntil {
            if (list.adapter!!.itemCount != 1) picker.field(R.id.search_edt).setText(keyword)
            // performClick returns a Boolean, so the condition becomes true only when exactly one
            // row is present and has been clicked; otherwise takeIf or the holder lookup gives
            // null and the wait repeats, typing the keyword again.
            list.takeIf { it.adapter!!.itemCount == 1 }?.findViewHolderForAdapterPosition(0)?.itemView?.performClick() != null
        }
        // The picker closes itself once a row is chosen.
        waitUntil { dialog(tag) == null }
    }

    @Test
    fun generalTabShowsAndSavesTheUsersDataWithFieldErrorsOnTheirFields() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val view = openGeneralTab()
        assertEquals("Jaidee", view.field(R.id.profile_lastname_edt).text.toString())

        // the server's field errors land on their fields
        view.field(R.id.profile_lastname_edt).setText("")
        view.field(R.id.profile_email_edt).setText("not-an-email")
        view.findViewById<View>(R.id.save_btn).performClick()
        waitUntil { view.error(R.id.profile_lastname_edt) != null }
        // Either the English or the Thai message is accepted, so the test passes in both
        // languages; the assertion message shows the actual error.
        assertTrue(view.error(R.id.profile_lastname_edt), view.error(R.id.profile_lastname_edt) in listOf("Please enter last name", "กรุณากรอกนามสกุล"))
        assertTrue(view.error(R.id.profile_email_edt) in listOf("Invalid email", "อีเมลไม่ถูกต้อง"))
        // The rejected save leaves the stored last name unchanged.
        assertEquals("Jaidee", mainPatient().get("lastname").asString)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // a person's next tap
        view.field(R.id.profile_lastname_edt).setText("Jaidee-Smith")
        view.field(R.id.profile_email_edt).setText("somchai@mail.example")
        // birth date from the picker
        view.findViewById<View>(R.id.profile_birthdate_edt).tap()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based in updateDate, so 4 is May and the stored birth date starts with
        // 1980-05-15.
        picker.updateDate(1980, 4, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // country, found by keyword, from a finger on the flag and prefix
        touch(view.findViewById(R.id.country_lin))
        general.pick("countryDialog", "+81") // Japan's prefix
        // photo from the gallery
        view.findViewById<View>(R.id.img_con).performClick()
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The chooser's request is answered with RESULT_OK and the gallery photo's file URI.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(galleryPhoto()))

        view.findViewById<View>(R.id.save_btn).performClick()
        // The confirm dialog appears after the save, and only then is the backend read.
        waitUntil { general.dialog("confirmDialog") != null }
        val saved = mainPatient()
        assertEquals("Jaidee-Smith", saved.get("lastname").asString)
        assertEquals("somchai@mail.example", saved.get("email").asString)
        assertTrue(saved.get("birthdate").asString, saved.get("birthdate").asString.startsWith("1980-05-15"))
        // The country found by +81 is stored as JP.
        assertEquals("JP", saved.get("telephoneCountryCode").asString)
        // The photo makes profileImage present and non-null.
        assertTrue(saved.has("profileImage") && !saved.get("profileImage").isJsonNull)
    }

    @Test
    fun emergencyContactsAreAddedEditedAndDeletedAfterConfirm() {
        val view = openGeneralTab()
        val pid = KoinContextHandler.get().get<UserPreference>().patientId
        val contacts = view.findViewById<RecyclerView>(R.id.data_rev)
        // The relationship keyword depends on whether the app's language is th.
        val spouse = if (LocaleManager.getLanguage(activity) == "th") "คู่สม" else "spou"

        view.findViewById<View>(R.id.emergency_contact_add_img).performClick()
        waitUntil { general.dialog("emergencyContactDialog")?.view != null }
        var dialog = general.dialog("emergencyContactDialog")!!
        dialog.requireView().field(R.id.name_edt).setText("Malee")
        dialog.requireView().field(R.id.contactNumber_edt).setText("0898765432")
        dialog.requireView().findViewById<View>(R.id.country_lin).performClick()
        // Here the country picker belongs to the contact dialog, not to the general page.
        dialog.pick("countryDialog", "+66")
        dialog.requireView().findViewById<View>(R.id.profile_relation_ship_edt).tap()
        dialog.pick("relationshipDialog", spouse)
        dialog.requireView().findViewById<View>(R.id.save_btn).performClick()
        waitUntil { general.dialog("emergencyContactDialog") == null }
        // single() checks that exactly one contact row was written.
        val added = backend.rows("contact", pid).single()
        assertEquals("Malee", added.get("name").asString)
        // The relationship picked by keyword is stored as code 03, and the country picked by +66
        // as TH.
        assertEquals("03", added.get("relationShipCode").asString)
        assertEquals("TH", added.get("telephoneCountryCode").asString)
        waitUntil { contacts.adapter!!.itemCount == 1 }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        contacts.tap(0)
        waitUntil { general.dialog("emergencyContactDialog")?.view != null }
        dialog = general.dialog("emergencyContactDialog")!!
        assertEquals("Malee", dialog.requireView().field(R.id.name_edt).text.toString())
        dialog.requireView().field(R.id.name_edt).setText("Malee Jaidee")
        dialog.requireView().findViewById<View>(R.id.save_btn).performClick()
        waitUntil { general.dialog("emergencyContactDialog") == null }
        // Editing changes the existing row instead of adding one: there is still a single contact,
        // now renamed.
        assertEquals(listOf("Malee Jaidee"), backend.rows("contact", pid).map { it.get("name").asString })

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        contacts.tap(0)
        waitUntil { general.dialog("emergencyContactDialog")?.view != null }
        dialog = general.dialog("emergencyContactDialog")!!
        dialog.requireView().findViewById<View>(R.id.delete_btn).performClick()
        // The confirm dialog lives in the contact dialog's child fragment manager.
        waitUntil { dialog.dialog("confirmDialog")?.view != null }
        assertEquals(1, backend.rows("contact", pid).size) // nothing deleted before the confirm
        dialog.dialog("confirmDialog")!!.requireView().findViewById<View>(R.id.yes_btn).performClick()
        waitUntil { general.dialog("emergencyContactDialog") == null }
        // The confirm removes the row, and the list then empties.
        assertEquals(0, backend.rows("contact", pid).size)
        waitUntil { contacts.adapter!!.itemCount == 0 }
    }
}
