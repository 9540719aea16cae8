/*
 * Gathers the navigation directions available from the signup screen. Only the signup-to-confirm
 * action is local, and every other function forwards to a global action in MainGraphDirections.
 * The private constructor means these functions are reached only through the companion.
 */
package com.caldazo.telemonitoring.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SignupFragmentDirections private constructor() {
  companion object {
    /**
     * The fragment navigates with this same action id directly, not through this function.
     */
    fun acSignupToSignupConfirm(): NavDirections = ActionOnlyNavDirections(R.id.ac_signup_to_signup_confirm)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * A caller that gives no tab gets ProfileTap.General, and the device route defaults to
     * SupportDevice in the same way.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
