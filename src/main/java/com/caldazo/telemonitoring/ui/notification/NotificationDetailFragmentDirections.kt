/*
 * Gives the notification detail screen its navigation directions, each of which returns the
 * matching global action from MainGraphDirections for passing to a NavController.
 */
package com.caldazo.telemonitoring.ui.notification

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

/**
 * The private constructor means only the companion's functions are used.
 */
class NotificationDetailFragmentDirections private constructor() {
    companion object {
        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * With no argument, the profile opens on ProfileTap.General, and acToDeviceFragment
         * likewise defaults to DevicePageTap.SupportDevice.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections = MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections = MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
