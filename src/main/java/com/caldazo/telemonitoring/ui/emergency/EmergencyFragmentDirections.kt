/*
 * Exposes this screen's navigation actions as static functions, each delegating to the global
 * action of the same name in MainGraphDirections. The profile and device actions default their tap
 * argument to General and SupportDevice.
 */
package com.caldazo.telemonitoring.ui.emergency

import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EmergencyFragmentDirections private constructor() {
    companion object {
        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections = MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections = MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
