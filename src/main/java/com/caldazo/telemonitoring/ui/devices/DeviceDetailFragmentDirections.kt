/*
 * Exposes the device detail screen's navigation actions by delegating each one to the matching
 * global action in MainGraphDirections, so callers get the same NavDirections the main graph
 * builds.
 */
package com.caldazo.telemonitoring.ui.devices

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class DeviceDetailFragmentDirections private constructor() {
  companion object {
    public fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * With no argument, the profile screen opens on its General tab.
     */
    public fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    /**
     * With no argument, the device screen opens on the SupportDevice tab.
     */
    public fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections
        = MainGraphDirections.acToDeviceFragment(tap)

    public fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    public fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    public fun acToNotificationDetail(): NavDirections =
        MainGraphDirections.acToNotificationDetail()
  }
}
