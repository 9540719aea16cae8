/*
 * Builds navigation actions for the history screen by passing each call on to MainGraphDirections,
 * so each action here is the same NavDirections the shared main graph builds. The private
 * constructor leaves only the companion functions usable.
 */
package com.caldazo.telemonitoring.ui.history

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class HistoryFragmentDirections private constructor() {
    companion object {

        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * With no argument the profile action opens on ProfileTap.General, and the device action
         * below opens on DevicePageTap.SupportDevice.
         */
        fun acToProfileFragment(
                tap: ProfileTap = ProfileTap.General
        ): NavDirections = MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(
                tap: DevicePageTap = DevicePageTap.SupportDevice
        ): NavDirections = MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
