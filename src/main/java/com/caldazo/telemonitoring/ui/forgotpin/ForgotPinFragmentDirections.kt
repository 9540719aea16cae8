/*
 * Builds the NavDirections available from the forgot-PIN screen. Only
 * acForgotPinToForgotPinConfirm targets a local action, and it takes no arguments. Every other
 * factory forwards to MainGraphDirections, so those graph-wide actions are reachable from here
 * too.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class ForgotPinFragmentDirections private constructor() {
  companion object {
    fun acForgotPinToForgotPinConfirm(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_forgot_pin_to_forgot_pin_confirm)

    fun acToSettingFragment(): NavDirections =
        MainGraphDirections.acToSettingFragment()

    /**
     * Omitting tap sends ProfileTap.General, and acToDeviceFragment likewise defaults to
     * DevicePageTap.SupportDevice.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections =
        MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections =
        MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections =
        MainGraphDirections.acToNotificationDetail()
  }
}
