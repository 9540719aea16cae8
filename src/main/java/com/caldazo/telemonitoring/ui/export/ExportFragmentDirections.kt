/*
 * Supplies navigation actions for the export screen by forwarding each call to the matching action
 * in MainGraphDirections, so this screen reuses the shared graph-wide routes instead of defining
 * its own.
 */
package com.caldazo.telemonitoring.ui.export

import androidx.navigation.NavDirections

import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class ExportFragmentDirections private constructor() {
    companion object {
        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * Without an argument, the profile screen opens on ProfileTap.General.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
            MainGraphDirections.acToProfileFragment(tap)

        /**
         * Without an argument, the device screen opens on DevicePageTap.SupportDevice.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
            MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()
        fun acToHome(): NavDirections = MainGraphDirections.acToHome()
        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
