/*
 * Provides this screen's navigation actions by passing each call on to the matching global action
 * in MainGraphDirections. The screen can reach settings, profile, device, sign-in, home and
 * notification detail with no actions of its own.
 */
package com.caldazo.telemonitoring.ui.shareinformation

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

/**
 * The private constructor leaves only the companion functions for use.
 */
class ShareInformationFragmentDirections private constructor() {
  companion object {
    public fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    public
        /**
         * Opens the General profile tab unless another tab is given.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    public
        /**
         * Opens the SupportDevice page unless another page is given.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections
        = MainGraphDirections.acToDeviceFragment(tap)

    public fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    public fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    public fun acToNotificationDetail(): NavDirections =
        MainGraphDirections.acToNotificationDetail()
  }
}
