/*
 * Covers the settings hub, opened from the signed-in home's app bar, and the screens it leads to.
 * Each row is reached by touch, and the three web pages must load fixed addresses. It also checks
 * that fingerprint needs the PIN before it turns on but not to turn off, that the language radio
 * recreates the activity, that sign-out clears the stored user, and that the virtual visit leaves
 * the app with a token in its address. The screen-size qualifier keeps every row on screen for
 * touch.
 */
package com.caldazo.telemonitoring.account

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The settings hub and its screens, from the signed-in home's app bar (a phone's screen: all nine rows show above the device snackbar). */
@Config(qualifiers = "w360dp-h760dp")
class SettingsScreenTest : AccountScreenTest() {
    private fun openSettings() {
        signedIn()
        // The settings button lives on the activity's app bar, not in the home fragment, so it is
        // found through activity.
        tap(activity.findViewById<View>(R.id.setting_btn))
        at(R.id.settingFragment)
    }

    private fun openUserSetting() {
        openSettings()
        tap(R.id.settings_layout)
        at(R.id.userSetting)
    }

    /**
     * Waits until the WebView's shadow has recorded a load, then returns that URL. The WebView is
     * looked up again in the current fragment on each read.
     */
    private fun loadedUrl(webViewId: Int): String? {
        waitUntil { !shadowOf(find<WebView>(webViewId)).lastLoadedUrl.isNullOrEmpty() }
        return shadowOf(find<WebView>(webViewId)).lastLoadedUrl
    }

    @Test
    fun eachRowOpensItsScreenAndThePagesLoadTheirAddresses() {
        openSettings()
        // linkedMapOf keeps insertion order, so the rows are visited in the order listed. The
        // logout row is tested on its own.
        linkedMapOf(
            R.id.myinfo_txt to R.id.profileFragment, R.id.device_txt to R.id.deviceFragment,
            R.id.share_info_txt to R.id.shareInformation, R.id.settings_txt to R.id.userSetting,
            R.id.help_txt to R.id.help, R.id.contact_txt to R.id.contact,
            R.id.termcondition_txt to R.id.termAndCondition, R.id.privacy_txt to R.id.privacy
        ).forEach { (label, screen) ->
            // a finger on the row's label
            assertTrue(find<TextView>(label).text.isNotEmpty())
            touch(find(label))
            at(screen)
            // Only the three web pages have an address to check. The other screens just need to be
            // reached.
            when (screen) {
                R.id.help -> assertEquals("https://web.example/#/faq/list?lang=en-US", loadedUrl(R.id.help_wv))
                R.id.termAndCondition -> assertEquals("https://api.example/api/termandcondition/latestfile", loadedUrl(R.id.term_condition_wv))
                R.id.privacy -> assertEquals("https://api.example/api/privacy/latestfile", loadedUrl(R.id.privacy_wv))
            }
            // popBackStack returns without the screen's own back button. The hub must be resumed
            // again before the next row is touched.
            navController.popBackStack()
            at(R.id.settingFragment)
        }
    }

    @Test
    fun turningFingerprintOnAsksForThePin() {
        openUserSetting()
        val switch = find<SwitchCompat>(R.id.fingerprint_switch)
        tap(switch)
        val pin = dialog("pinDialog").requireView()
        // The switch stays off while the dialog asks; it turns on only after the right PIN.
        assertFalse(switch.isChecked)
        enter(pin, "000000")
        // A wrong PIN clears the dialog's field and leaves both the preference and the switch off.
        waitUntil { pinText(pin).isEmpty() }
        assertFalse(userPref.enableFingerprint)
        assertFalse(switch.isChecked)
        enter(pin, SEED_PIN)
        waitUntil { switch.isChecked }
        assertTrue(userPref.enableFingerprint)

        // Turning the switch off asks for no PIN: one tap clears the preference and the switch
        // together.
        tap(switch)
        assertFalse(userPref.enableFingerprint)
        assertFalse(switch.isChecked)
    }

    @Test
    fun languageSwitchRecreatesTheAppInThatLanguage() {
        openUserSetting()
        // tapToRecreate stores the new activity, so the later checks read its configuration and
        // views.
        tapToRecreate(R.id.th_rd)
        at(R.id.userSetting)
        assertEquals("th", activity.resources.configuration.locales[0].language)
        assertTrue(find<RadioButton>(R.id.th_rd).isChecked)
        // The screen's own back button, found on the activity because it sits outside the
        // fragment.
        tap(activity.findViewById<View>(R.id.back_back_btn))
        at(R.id.settingFragment)
    }

    @Test
    fun signingOutClearsTheUserAndReturnsToSignin() {
        openSettings()
        touch(find(R.id.logout_txt))
        at(R.id.signin)
        // the signed-in screens are gone: Back from sign-in offers to close the app
        assertEquals(R.id.splashFragment, navController.previousBackStackEntry?.destination?.id)
        // The repository, the stored user id and the password hash are all cleared, not just the
        // navigation.
        assertFalse(userRepo.isLogin())
        assertNull(userPref.userId)
        assertNull(userPref.passwordHash)
    }

    @Test
    fun virtualVisitOpensTheHospitalPageWithAnEncryptedToken() {
        signedIn()
        // Clicking the menu item's view selects it, just as a tap would.
        activity.findViewById<BottomNavigationView>(R.id.menu_bnv).findViewById<View>(R.id.menu_item_virtual).performClick()
        // The visit opens no destination, so the wait is for a started activity intent rather than
        // for a screen.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val visit = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, visit.action)
        val url = Uri.parse(visit.dataString)
        assertEquals("virtual.hospital.example", url.host)
        assertEquals(SEED_PHONE, url.getQueryParameter("mobilephone"))
        val token = url.getQueryParameter("token").orEmpty()
        // The token must be present and must not contain the field name in plain text. This is the
        // only check here on its encoding.
        assertTrue(token.isNotEmpty() && !token.contains("firstname"))
        // Home stays current: the visit opens no screen inside the app.
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }
}
