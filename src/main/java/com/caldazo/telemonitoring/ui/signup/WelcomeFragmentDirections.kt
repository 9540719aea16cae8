/*
 * Builds navigation directions for the welcome screen. The move to main uses this screen's own
 * action id. Every other function forwards to MainGraphDirections, so the shared actions are
 * reachable here under the same names.
 */
package com.caldazo.telemonitoring.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun acWelcomeToMain(): NavDirections = ActionOnlyNavDirections(R.id.ac_welcome_to_main)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * When the caller names no tab, the General profile tab is used, and it is passed on
     * unchanged.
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
