/*
 * Lists the navigation actions reachable from the profile screen. Each one only delegates to the
 * same-named action in MainGraphDirections, so the destinations are resolved there.
 */
package com.caldazo.telemonitoring.ui.profile

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class ProfileFragmentDirections private constructor() {
  companion object {
    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * Omitting tap passes ProfileTap.General, the same default that ProfileFragmentArgs.fromBundle
     * uses when the key is missing.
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
