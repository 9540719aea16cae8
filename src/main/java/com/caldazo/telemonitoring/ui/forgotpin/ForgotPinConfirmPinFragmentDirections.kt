/*
 * Supplies the navigation directions available from the confirm-PIN screen: one action of its own
 * to the welcome screen, plus pass-throughs to the graph-wide actions in MainGraphDirections. The
 * private constructor means callers use only the companion's factory functions.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class ForgotPinConfirmPinFragmentDirections private constructor() {
  companion object {
    /**
     * Uses the same action id the fragment navigates with directly in loginSuccess.
     */
    fun acForgotPinConfirmPinToWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_forgot_pin_confirm_pin_to_welcome)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * Opens the General tab when no tap is given.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    /**
     * Opens the SupportDevice tab when no tap is given.
     */
    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
