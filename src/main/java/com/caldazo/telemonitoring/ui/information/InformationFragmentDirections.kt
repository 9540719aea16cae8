/*
 * Lists the navigation actions that can be taken from the information screen. Each one delegates
 * to MainGraphDirections, so the NavDirections returned are the graph-level actions themselves.
 */
package com.caldazo.telemonitoring.ui.information

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

/**
 * The private constructor means callers use only the companion functions.
 */
class InformationFragmentDirections private constructor() {
    companion object {
        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * With no argument, the profile opens with ProfileTap.General.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

        /**
         * With no argument, the device page opens with DevicePageTap.SupportDevice.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
