/*
 * Navigation targets for the confirm screen: one local action leads to the new-PIN screen, and the
 * rest forward to the matching global actions in MainGraphDirections.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class ForgotPinConfirmFragmentDirections private constructor() {
  companion object {
    fun acForgotPinConfirmToForgotPinNewPin(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_forgot_pin_confirm_to_forgot_pin_new_pin)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * Default tab arguments apply when callers pass none, opening profile on General and device on
     * SupportDevice.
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
