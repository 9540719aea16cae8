/*
 * Builds navigation directions for the splash screen. The sign-in, main and guide actions are made
 * from this screen's own action ids. The shared actions are forwarded to MainGraphDirections with
 * the same default tabs used elsewhere. SplahScreenFragment navigates by the raw sign-in and guide
 * ids instead of calling this class.
 */
package com.caldazo.telemonitoring.ui.splashscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SplahScreenFragmentDirections private constructor() {
  companion object {
    /**
     * Wraps only an action id, so the navigation carries no arguments.
     */
    fun acSplashFragmentToSignin(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_splashFragment_to_signin)

    fun acSplashFragmentToMain(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_splashFragment_to_main)

    fun acSplashFragmentToGuide(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_splashFragment_to_guide)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * Defaults to the General profile tab, and DevicePageTap below defaults to SupportDevice.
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
