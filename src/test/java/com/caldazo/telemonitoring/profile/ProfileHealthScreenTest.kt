/*
 * Drives the profile screen end to end under Robolectric. It opens the profile on its health tab
 * and adds congenital diseases through a popup checklist and a follow-up dialog. It adds a
 * medicine allergy with a gallery photo and a food allergy, then switches the pager to the drug
 * tab and adds a taken medicine. Each addition follows one path: click an add button, wait for the
 * tagged DialogFragment's view, fill its EditTexts, save, and wait for the dialog to leave the
 * child fragment manager. Results are checked against backend rows keyed by the signed-in
 * patient's id, so signing in and reading that id come before navigation.
 */
package com.caldazo.telemonitoring.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.ScreenTest
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.ui.adapter.CheckListAdapter
import com.caldazo.telemonitoring.ui.profile.ProfileDrugFragment
import com.caldazo.telemonitoring.ui.profile.ProfileFragment
import com.caldazo.telemonitoring.ui.profile.ProfileHealthFragment
import com.caldazo.telemonitoring.utils.ProfileTap
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile's health tab (congenital diseases from the checklist, medicine and food allergies with a photo) and drug tab (taken medicines). */
@Config(qualifiers = "w411dp-h891dp") // a current phone's screen
class ProfileHealthScreenTest : ScreenTest() {
    /**
     * Takes the first attached child of the given type from the ProfileFragment's child fragments;
     * first() throws NoSuchElementException if that page is not attached yet, so callers wait for
     * it before calling.
     */
    private inline fun <reified T : Fragment> page(): T =
        (currentFragment as ProfileFragment).childFragmentManager.fragments.filterIsInstance<T>().first()

    /**
     * Form fields are wrapper views: the id names the wrapper, and the editable input is its inner
     * main_edt, so text must be set on that inner EditText.
     */
    private fun View.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.main_edt)
    /**
     * Returns null once the dialog is dismissed and removed, which is how callers detect that
     * saving closed it.
     */
    private fun Fragment.dialog(tag: String) = childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun RecyclerView.tap(position: Int) {
        // Rows are bound after a layout pass, so the holder for a position may still be missing
        // right after the adapter fills.
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Robolectric's shadow application reports the most recently shown PopupWindow and keeps
     * reporting it after it closes, so a newer popup has to be told apart by identity.
     */
    private fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Fills a dialog opened by [add] on [page], attaches a gallery photo if asked, and saves it. */
    private fun addItem(page: Fragment, add: Int, tag: String, fields: Map<Int, String>, photo: Boolean = false) {
        page.requireView().findViewById<View>(add).performClick()
        // The dialog's view is created on a later main-loop pass, so the field lookups below must
        // wait for it.
        waitUntil { page.dialog(tag)?.view != null }
        val dialog = page.dialog(tag)!!.requireView()
        fields.forEach { (id, text) -> dialog.field(id).setText(text) }
        if (photo) {
            // Clicking the image area starts an activity for result; the shadow records the intent
            // instead of launching anything, and receiveResult hands the file Uri back as if it
            // had been picked.
            dialog.findViewById<View>(R.id.img_con).performClick()
            val file = File(RuntimeEnvironment.getApplication().filesDir, "photo.jpg")
            // Writes a real 40 by 40 JPEG so the returned Uri points to a decodable image file.
            file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            val chooser = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        dialog.findViewById<View>(R.id.save_btn).performClick()
        // Waiting for the tag to disappear means the save has finished before callers read backend
        // rows.
        waitUntil { page.dialog(tag) == null }
    }

    @Test
    fun healthAndDrugTabsKeepDiseasesAllergiesAndMedicines() {
        signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        // Every backend query below is scoped to this patient id.
        val pid = KoinContextHandler.get().get<UserPreference>().patientId
        // The ProfileTap.Health argument makes the profile pager open on the health tab.
        navController.navigate(MainGraphDirections.acToProfileFragment(ProfileTap.Health))
        waitUntil { currentFragment is ProfileFragment }
        waitUntil { (currentFragment as ProfileFragment).childFragmentManager.fragments.any { it is ProfileHealthFragment && it.view != null } }
        val health = page<ProfileHealthFragment>()

        // the checklist: tick a listed disease
        health.requireView().findViewById<View>(R.id.congenital_disease_add_img).performClick()
        waitUntil { popup()?.isShowing == true }
        val checklist = popup()!!.contentView
        val items = checklist.findViewById<RecyclerView>(R.id.data_rev)
        // Waits for the checklist to load; a count above one means it holds at least one listed
        // disease besides its last, adding entry.
        waitUntil { items.adapter!!.itemCount > 1 }
        @Suppress("UNCHECKED_CAST")
        val listed = (items.adapter as CheckListAdapter<PatientCongenitalDisease>).getAllItem()
        // Finds the DM row by its index in the adapter's items and ticks it.
        items.tap(listed.indexOfFirst { it.congenitalDiseaseCode == "DM" })
        checklist.findViewById<View>(R.id.save_btn).performClick()
        waitUntil { backend.rows("disease", pid).isNotEmpty() }
        assertEquals(listOf("DM"), backend.rows("disease", pid).map { it.get("congenitalDiseaseCode").asString })
        // the checklist's last entry adds a disease it lacks
        val first = popup()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)) // past the one-click window
        health.requireView().findViewById<View>(R.id.congenital_disease_add_img).performClick()
        waitUntil { popup() !== first && popup()!!.isShowing }
        val again = popup()!!.contentView.findViewById<RecyclerView>(R.id.data_rev)
        waitUntil { again.adapter!!.itemCount > 1 }
        // The last adapter position is the adding entry, so tapping it opens
        // congenitalDiseaseDialog instead of ticking a row.
        again.tap(again.adapter!!.itemCount - 1)
        waitUntil { health.dialog("congenitalDiseaseDialog")?.view != null }
        val added = health.dialog("congenitalDiseaseDialog")!!.requireView()
        added.field(R.id.disease_name_edt).setText("Gout")
        added.findViewById<View>(R.id.save_btn).performClick()
        waitUntil { health.dialog("congenitalDiseaseDialog") == null }
        assertTrue(backend.rows("disease", pid).any { it.get("diseaseName").asString == "Gout" })

        // With photo set to true the gallery step runs, so the saved row must carry a non-null
        // attachFile.
        addItem(health, R.id.medicine_allergy_add_img, "medicineAllergyDialog", mapOf(R.id.medicine_name_edt to "Penicillin", R.id.symptom_edt to "Rash"), photo = true)
        val medicine = backend.rows("medicineAllergy", pid).single()
        assertEquals("Penicillin", medicine.get("medicineName").asString)
        assertFalse(medicine.get("attachFile").isJsonNull)
        addItem(health, R.id.food_allergy_add_img, "foodAllergyDialog", mapOf(R.id.food_name_edt to "Shrimp", R.id.symptom_edt to "Hives"))
        assertEquals("Shrimp", backend.rows("foodAllergy", pid).single().get("food").asString)

        // the drug tab
        currentFragment!!.requireView().findViewById<ViewPager>(R.id.profile_vp).currentItem = 2
        waitUntil { (currentFragment as ProfileFragment).childFragmentManager.fragments.any { it is ProfileDrugFragment && it.view != null } }
        addItem(page<ProfileDrugFragment>(), R.id.taken_medicine_add_img, "takenMedicineDialog", mapOf(R.id.medicine_name_edt to "Metformin", R.id.effect_edt to "None"))
        assertEquals("Metformin", backend.rows("takenMedicine", pid).single().get("medicineName").asString)

        // a screen turn with the form open closes it instead of crashing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the add button takes one tap a half second
        // The page is fetched fresh each time because the rotation below recreates it.
        page<ProfileDrugFragment>().requireView().findViewById<View>(R.id.taken_medicine_add_img).performClick()
        waitUntil { page<ProfileDrugFragment>().dialog("takenMedicineDialog")?.view != null }
        turn()
        // Safe casts are used because during recreation the current fragment or the drug page can
        // briefly be absent; the wait ends only when the recreated drug page has a view and no
        // takenMedicineDialog.
        waitUntil { (currentFragment as? ProfileFragment)?.childFragmentManager?.fragments?.filterIsInstance<ProfileDrugFragment>()?.firstOrNull()?.let { it.view != null && it.dialog("takenMedicineDialog") == null } == true }
    }
}
