/*
 * Covers registration and forgot-PIN, both reached from the sign-in screen. Registration passes
 * the terms dialog, then field checks, then an OTP read from the backend, then new and confirm PIN
 * screens, then welcome and home. Forgot-PIN starts from the PIN dialog's link, runs in Thai, and
 * ends with the old PIN refused. The other tests cover declined terms, empty or taken fields, and
 * a wrong OTP followed by a resent one. Phone numbers other than the seed user's are used, so
 * registration does not collide with the seed data.
 */
package com.caldazo.telemonitoring.account

import androidx.databinding.DataBindingUtil
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.FragmentForgotPinBinding
import com.caldazo.telemonitoring.databinding.FragmentSignupBinding
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.models.Login
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Register and forgot PIN, from the sign-in screen. */
class SignupScreenTest : AccountScreenTest() {
    /**
     * launch() then the register link. The view model is read through data binding, because the
     * screen fills its country asynchronously.
     */
    private fun openSignup() {
        launch()
        tap(R.id.register_txt)
        at(R.id.signup)
        // the first country of the list is picked once it has loaded
        val vm = DataBindingUtil.getBinding<FragmentSignupBinding>(currentFragment!!.requireView())!!.viewModel!!
        waitUntil { vm.country.value != null }
    }

    /**
     * Taps accept or decline in the termCondition dialog, after dialog() has waited for it to
     * show.
     */
    private fun terms(accept: Boolean) =
        tap(dialog("termCondition").requireView().findViewById(if (accept) R.id.accept_btn else R.id.decline_btn))

    private fun fill(name: String, surname: String, phone: String) {
        type(R.id.name_edt, name)
        type(R.id.surname_edt, surname)
        type(R.id.phone_edt, phone)
    }

    @Test
    fun registerWithOtpAndAConfirmedPinLandsSignedInAtHome() {
        openSignup()
        terms(accept = true)
        fill("Malee", "Sukjai", "0898765432")
        tap(R.id.confirm_btn)
        at(R.id.signupConfirm)
        // backend.lastOtp gives the code issued for this phone. The !! fails if no OTP was
        // requested.
        enter(currentFragment!!.requireView(), backend.lastOtp("0898765432")!!, R.id.otp_view)
        tap(R.id.signup_confirm_btn)
        at(R.id.signupNewPin)
        enter(currentFragment!!.requireView(), "246810")
        at(R.id.signupConfirmPin)
        enter(currentFragment!!.requireView(), "135790")
        // the mismatch is refused with its message and the PIN starts over
        assertEquals("PIN and confirmation do not match", alertMessage())
        at(R.id.signupNewPin)
        waitUntil { pinText(currentFragment!!.requireView()).isEmpty() }
        enter(currentFragment!!.requireView(), "246810")
        at(R.id.signupConfirmPin)
        enter(currentFragment!!.requireView(), "246810")
        // The welcome screen moves on to home by itself, so both are awaited in turn.
        at(R.id.welcome)
        at(R.id.homeFragment)
        assertTrue(userRepo.isLogin())
        assertEquals("0898765432", userPref.mobilePhoneNo)
        // The full name is the name and surname joined by one space.
        assertEquals("Malee Sukjai", userPref.fullName)
    }

    @Test
    fun forgotPinWithOtpSetsANewPinAndSignsIn() {
        // Adds a user with a known PIN first, so the flow has an account to reset.
        backend.addUser("TH", "0861112222", "000000", "Wichai", "Deejai")
        launch()
        // Switched to Thai before the flow, so the mismatch alert later is expected in Thai.
        tapToRecreate(R.id.th_rd)
        at(R.id.signin)
        type(R.id.username_edt, "0861112222")
        tap(R.id.login_btn)
        // The forgot link sits in the PIN dialog that the login button opens.
        tap(dialog("pinDialog").requireView().findViewById(R.id.forgot_password_txt))
        at(R.id.forgotPin)
        // the first country of the list is picked once it has loaded
        val vm = DataBindingUtil.getBinding<FragmentForgotPinBinding>(currentFragment!!.requireView())!!.viewModel!!
        // The country must be filled before the fields, as in openSignup.
        waitUntil { vm.country.value != null }
        fill("Wichai", "Deejai", "0861112222")
        tap(R.id.confirm_btn)
        at(R.id.forgotPinConfirm)
        enter(currentFragment!!.requireView(), backend.lastOtp("0861112222")!!, R.id.otp_view)
        tap(R.id.confirm_btn)
        at(R.id.forgotPinNewPin)
        enter(currentFragment!!.requireView(), "135790")
        at(R.id.forgotPinConfirmPin)
        // a mismatch is refused in the user's language, and the PIN starts over
        enter(currentFragment!!.requireView(), "135791")
        assertEquals("รหัส PIN และการยืนยันไม่ตรงกัน", alertMessage())
        at(R.id.forgotPinNewPin)
        waitUntil { pinText(currentFragment!!.requireView()).isEmpty() }
        enter(currentFragment!!.requireView(), "135790")
        at(R.id.forgotPinConfirmPin)
        enter(currentFragment!!.requireView(), "135790")
        at(R.id.welcome)
        at(R.id.homeFragment)
        assertEquals("0861112222", userPref.mobilePhoneNo)
        // The PIN set before the reset is now refused by a direct sign-in.
        val old = userRepo.signinPin(Login("TH", "0861112222", "000000", "password", "YOUR_CLIENT_ID", "PhoneNumber"))
            .await { it.status != Status.LOADING }
        assertEquals(Status.ERROR, old.status)
    }

    @Test
    fun declinedTermsLeaveTheRegistration() {
        openSignup()
        terms(accept = false)
        // Declining the terms leaves the registration for sign-in.
        at(R.id.signin)
    }

    @Test
    fun emptyOrTakenFieldsShowTheirErrorsAndStay() {
        openSignup()
        terms(accept = true)
        fill("", "", SEED_PHONE)
        tap(R.id.confirm_btn)
        // Waits for the name error, then reads the others that the same tap set.
        waitUntil { error(R.id.name_edt) != null }
        assertNotNull(error(R.id.surname_edt))
        // The phone error comes from the seed user, who already holds SEED_PHONE.
        assertEquals("This phone number is already registered", error(R.id.phone_edt).toString())
        assertEquals(R.id.signup, navController.currentDestination?.id)
    }

    @Test
    fun aWrongOtpIsRefusedAndANewlySentOtpReplacesTheReference() {
        openSignup()
        terms(accept = true)
        fill("Somsri", "Meesuk", "0891234567")
        tap(R.id.confirm_btn)
        at(R.id.signupConfirm)
        val first = backend.lastOtp("0891234567")!!
        // Picks a code sure to differ from the one issued: 222222 when it was 111111, otherwise
        // 111111.
        enter(currentFragment!!.requireView(), if (first == "111111") "222222" else "111111", R.id.otp_view)
        tap(R.id.signup_confirm_btn)
        assertEquals("OTP is incorrect", alertMessage())
        assertEquals(R.id.signupConfirm, navController.currentDestination?.id)

        // Counts register/requestotp requests so the wait ends on exactly one more.
        val sent = backend.requests.count { it.endsWith("register/requestotp") }
        tap(R.id.send_otp_btn)
        waitUntil { backend.requests.count { it.endsWith("register/requestotp") } == sent + 1 }
        // Lets the answer to the resend arrive, so lastOtp returns the new code.
        settle()
        val second = backend.lastOtp("0891234567")!!
        // Cleared first, so the new code is entered from empty, as a user retyping would do.
        enter(currentFragment!!.requireView(), "", R.id.otp_view)
        enter(currentFragment!!.requireView(), second, R.id.otp_view)
        tap(R.id.signup_confirm_btn)
        // Reaching the new-PIN screen shows the second code was accepted in place of the first.
        at(R.id.signupNewPin)
    }
}
