/*
 * Drives the sign-in screen against the test backend. Each test launches the app or signs in,
 * types a phone number, taps sign-in and enters a PIN into the pinDialog. It then waits for a
 * destination and checks the repository, the stored preferences or the backend's request log. The
 * fingerprint tests start from a signed-in user and restart the app.
 */
package com.caldazo.telemonitoring.account

import com.caldazo.telemonitoring.core.utils.LocaleManager
import android.Manifest
import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager

/** The sign-in screen: phone, country and PIN; a wrong PIN; a forced sign-out; a wrong PIN offline; fingerprint. */
class SigninScreenTest : AccountScreenTest() {
    /**
     * Counts the backend's sign-in calls. The fingerprint test compares the count before and after
     * a restart to show that no PIN sign-in was sent.
     */
    private fun signinRequests() = backend.requests.count { it.endsWith("/Authentication") }

    @Test
    fun phoneCountryAndPinSignInToHome() {
        launch()
        type(R.id.username_edt, SEED_PHONE)
        tap(R.id.login_btn)
        val pin = dialog("pinDialog")
        // Entering the seed PIN by itself sends the sign-in, so the test waits for home without
        // tapping again.
        enter(pin.requireView(), SEED_PIN)
        at(R.id.homeFragment)
        assertTrue(userRepo.isLogin())
        assertEquals(SEED_PHONE, userPref.mobilePhoneNo)
        // Only the phone number was typed, yet the stored user carries the TH country code.
        assertEquals("TH", userRepo.getCurrentUser().user!!.telephoneCountryCode)
    }

    @Test
    fun aWrongPinShowsTheErrorAndClearsThePin() {
        launch()
        type(R.id.username_edt, SEED_PHONE)
        tap(R.id.login_btn)
        val pin = dialog("pinDialog").requireView()
        // This is a PIN other than the seed user's, so the server refuses it.
        enter(pin, "000000")
        assertEquals("Phone number or PIN is incorrect", alertMessage())
        // The PIN is cleared asynchronously, so the test waits for it rather than asserting at
        // once.
        waitUntil { pinText(pin).isEmpty() }
        assertEquals(R.id.signin, navController.currentDestination?.id)
    }

    @Test
    fun tokensRefusedWhileHomeLoadsSignOutToNoAlertsWhileTheSignInScreensOwnErrorsShow() {
        signedIn()
        waitUntil { activity.getInitializeLoginSuccess() }
        // Post-login setup finishes and pending answers are taken in before the tokens are
        // revoked, so only the refresh meets the refusal.
        settle()
        backend.revokeTokens()
        pullToRefresh(find(R.id.refresh_srl))
        at(R.id.signin)
        settle()
        // The messages of every alert still showing are compared as a list, so a failure names the
        // alerts that were left open.
        val open = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
        assertEquals(emptyList<String>(), open.map { it.findViewById<TextView>(android.R.id.message)?.text.toString() })

        // After the forced sign-out, the screen's own wrong-PIN alert must still appear.
        type(R.id.username_edt, SEED_PHONE)
        tap(R.id.login_btn)
        enter(dialog("pinDialog").requireView(), "000000")
        assertEquals("Phone number or PIN is incorrect", alertMessage())
    }

    @Test
    fun languageSwitchRecreatesTheAppInThatLanguage() {
        launch()
        tapToRecreate(R.id.th_rd)
        at(R.id.signin)
        assertEquals("th", LocaleManager.getLanguage(app, autoUpdate = false))
        assertEquals("th", activity.resources.configuration.locales[0].language)
        // the Accept-Language header follows: the server answers in Thai
        type(R.id.username_edt, SEED_PHONE)
        tap(R.id.login_btn)
        enter(dialog("pinDialog").requireView(), "000000")
        assertEquals("หมายเลขโทรศัพท์หรือรหัส PIN ไม่ถูกต้อง", alertMessage())
    }

    @Test
    fun offlineTheStoredHashKeepsAWrongPinOutAndLetsTheRightOneIn() {
        signedIn()
        // A null active network makes the app see itself as offline.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        restart()
        // the stored user gets the PIN dialog straight away
        val pin = dialog("pinDialog").requireView()
        enter(pin, "000000")
        // With no server to answer, the app's own failure string shows instead of a server
        // message.
        assertEquals(app.getString(R.string.app_login_failed), alertMessage())
        waitUntil { pinText(pin).isEmpty() }
        assertEquals(R.id.signin, navController.currentDestination?.id)
        enter(pin, SEED_PIN)
        at(R.id.homeFragment)
        // the cached services still open the service screens
        assertFalse(userRepo.getPatientServiceByPatientId(userPref.patientId!!, "001").isAccessDenied)
    }

    /** A stored user who turned the fingerprint on, on a phone with one enrolled; returns its sensor. */
    private fun fingerprintOn(): ShadowFingerprintManager {
        signedIn()
        userPref.enableFingerprint = true
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        return sensor
    }

    @Test
    fun fingerprintSignsInAStoredUserWhoTurnedItOn() {
        val sensor = fingerprintOn()
        val before = signinRequests()
        restart()
        // The fingerprint takes the place of the PIN dialog on a restart.
        assertTrue(currentFragment!!.childFragmentManager.findFragmentByTag("pinDialog") == null)
        sensor.authenticationSucceeds()
        at(R.id.homeFragment)
        // There is no new sign-in request: the fingerprint lets the stored user in without a PIN
        // sign-in call.
        assertEquals(before, signinRequests())
    }

    @Test
    fun aScreenTurnWithTheFingerprintPromptOpenPromptsAgain() {
        val sensor = fingerprintOn()
        restart()
        dialog("fingerprintDialog")
        // The prompt must be open again after the recreation for the fingerprint to complete the
        // sign-in.
        turn()
        dialog("fingerprintDialog")
        sensor.authenticationSucceeds()
        at(R.id.homeFragment)
    }
}
