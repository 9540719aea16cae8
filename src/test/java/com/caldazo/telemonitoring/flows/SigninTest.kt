/*
 * Checks the account jobs end to end against the test backend. A PIN sign-in stores the user's
 * claims and leaves behind what the offline PIN check needs. Registration and forgotten PIN follow
 * the same path: request an OTP, verify it with the code the backend last sent, then set the PIN
 * with the returned token. Changing the PIN must also change which PIN the offline check accepts.
 */
package com.caldazo.telemonitoring.flows

import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.repositories.ISigupRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Account jobs: PIN sign-in (online, offline), register, forgot PIN, change PIN. */
class SigninTest : FlowTest() {
    @Test
    fun pinSigninStoresClaimsAndTheOfflinePinCheckAcceptsOnlyTheRightPin() {
        val login = signIn()
        assertTrue(userRepo.isLogin())
        assertEquals(SEED_PHONE, userPref.mobilePhoneNo)
        assertEquals("Patient", userPref.role)
        // No patient is chosen until loadUserPatient runs.
        assertEquals(0, userPref.viewPatientId)

        // The offline check compares against what the online sign-in stored, so only the right PIN
        // passes.
        assertEquals(Status.SUCCESS, userRepo.signinPinOffline(login).done().status)
        assertEquals(Status.ERROR, userRepo.signinPinOffline(login.copy(password = "654321")).done().status)
    }

    @Test
    fun registerWithOtpThenSignInWithTheNewPin() {
        val signup = get<ISigupRepository>()
        // The reference code from requestOTP pairs with the code the backend records for that
        // phone.
        val refCode = signup.requestOTP("Malee", "Sukjai", "0898765432", "TH").done().response!!.data
        val token = signup.verifyOTP(refCode, backend.lastOtp("0898765432")!!).done().response!!.data
        assertEquals(Status.SUCCESS, signup.sigupWithPassword("246810", "246810", token).done().status)

        signIn(phone = "0898765432", pin = "246810")
        loadUserPatient()
        assertEquals("Malee Sukjai", userPref.fullName)
    }

    @Test
    fun forgotPinSetsANewPinThatSignsIn() {
        // Created with PIN 000000, which the new PIN replaces.
        backend.addUser("TH", "0861112222", "000000", "Wichai", "Deejai")
        val refCode = userRepo.requestOTP("Wichai", "Deejai", "0861112222", "TH").done().response!!.data
        val token = userRepo.verifyOTP(refCode, backend.lastOtp("0861112222")!!).done().response!!.data
        assertEquals(Status.SUCCESS, userRepo.forgotPassword("135790", "135790", token).done().status)

        signIn(phone = "0861112222", pin = "135790")
        // The old PIN is refused once the new one is set.
        assertEquals(Status.ERROR, userRepo.signinPin(Login("TH", "0861112222", "000000", "password", "YOUR_CLIENT_ID", "PhoneNumber")).done().status)
    }

    @Test
    fun changedPinIsCheckedOfflineWithTheNewHash() {
        backend.addUser("TH", "0873334444", SEED_PIN, "Suda", "Rakdee")
        val login = signIn(phone = "0873334444")
        // The old PIN and the new one twice, as the change form sends them.
        val change = User().apply { oldPassword = SEED_PIN; password = "112233"; confirmPassword = "112233" }
        assertEquals(Status.SUCCESS, userRepo.changePin(change).done().status)

        assertEquals(Status.SUCCESS, userRepo.signinPinOffline(login.copy(password = "112233")).done().status)
        // After the change, the offline check takes the new PIN and refuses the old one.
        assertEquals(Status.ERROR, userRepo.signinPinOffline(login).done().status)
    }
}
