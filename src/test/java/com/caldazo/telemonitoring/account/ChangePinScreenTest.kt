/*
 * Follows the change-PIN flow from settings through three PIN screens. A wrong current PIN raises
 * an alert and returns to the old-PIN screen. A mismatched confirmation returns there without an
 * alert, and a matching pair saves the new PIN and goes back to user settings. A direct sign-in
 * then shows the old PIN is refused, and a full signedIn with the new PIN succeeds. The seed
 * user's PIN is changed for good.
 */
package com.caldazo.telemonitoring.account

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.models.Login
import org.junit.Assert.assertEquals
import org.junit.Test

/** Settings → user settings → change PIN (its own class: it changes the seed user's PIN). */
class ChangePinScreenTest : AccountScreenTest() {
    /**
     * Each PIN is entered only after at() confirms its screen is current, because entering a full
     * code is what moves the flow on.
     */
    private fun pins(old: String, new: String, confirm: String) {
        at(R.id.userSettingOldPin)
        enter(currentFragment!!.requireView(), old)
        at(R.id.userSettingNewPin)
        enter(currentFragment!!.requireView(), new)
        at(R.id.userSettingConfirmPin)
        enter(currentFragment!!.requireView(), confirm)
    }

    @Test
    fun theOldPinIsCheckedAMismatchRestartsAndTheSavedPinThenSignsIn() {
        signedIn()
        navController.navigate(R.id.ac_to_settingFragment)
        at(R.id.settingFragment)
        tap(R.id.settings_layout)
        at(R.id.userSetting)
        // touch, not tap: the event goes through the window at the label's place on screen.
        touch(find(R.id.change_pin_txt))

        pins(old = "000000", new = "112233", confirm = "112233")
        assertEquals("Current PIN is incorrect", alertMessage())
        at(R.id.userSettingOldPin)
        // The old-PIN field is cleared after the refusal. The wait confirms that this happened
        // before the next entry.
        waitUntil { pinText(currentFragment!!.requireView()).isEmpty() }

        pins(old = SEED_PIN, new = "112233", confirm = "445566")
        // The mismatch shows no alert here; only the return to the first PIN screen is checked.
        at(R.id.userSettingOldPin)

        pins(old = SEED_PIN, new = "112233", confirm = "112233")
        at(R.id.userSetting)
        // the PIN screens are gone: one Back reaches the hub
        activity.onBackPressed()
        at(R.id.settingFragment)
        // Signs in on the repository, outside the screens, and returns only the final status.
        fun signin(pin: String) = userRepo.signinPin(Login("TH", SEED_PHONE, pin, "password", "YOUR_CLIENT_ID", "PhoneNumber"))
            .await { it.status != Status.LOADING }.status
        assertEquals(Status.ERROR, signin(SEED_PIN))
        // Signs in through launch again with the new PIN, which adds a second activity to the
        // controllers.
        signedIn(pin = "112233")
    }
}
