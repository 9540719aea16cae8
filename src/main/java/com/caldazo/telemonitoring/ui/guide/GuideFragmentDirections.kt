/*
 * Gathers the navigation actions available from the guide screen as NavDirections factories. Only
 * the sign-in action is local; the others delegate to MainGraphDirections. The private constructor
 * means these are reached only through the companion.
 */
package com.caldazo.telemonitoring.ui.guide

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class GuideFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action id, with no arguments. GuideFragment.goToLogin navigates with the
     * same id.
     */
    fun acGuideFragmentToSignin(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_guideFragment_to_signin)
    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * With no tap given, the profile opens on ProfileTap.General, and the device screen opens on
     * SupportDevice.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice):
        NavDirections = MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
