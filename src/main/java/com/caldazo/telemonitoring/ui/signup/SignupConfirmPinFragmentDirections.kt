/*
 * Holds the navigation targets for the confirm-PIN screen. One local action leads to the welcome
 * screen, and it uses the same id that loginSuccess navigates with. The remaining functions
 * forward to global actions in MainGraphDirections. Because the constructor is private, callers
 * reach everything through the companion.
 */
package com.caldazo.telemonitoring.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SignupConfirmPinFragmentDirections private constructor() {
    companion object {
        fun acSignupConfirmPinToWelcome(): NavDirections =
            ActionOnlyNavDirections(R.id.ac_signup_confirm_pin_to_welcome)

        fun acToSettingFragment() = MainGraphDirections.acToSettingFragment()

        /**
         * If no tab is given, the profile screen opens on General.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General) = MainGraphDirections.acToProfileFragment(tap)

        /**
         * If no tab is given, the device screen opens on SupportDevice.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice) = MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin() = MainGraphDirections.acToSignin()

        fun acToHome() = MainGraphDirections.acToHome()

        fun acToNotificationDetail() = MainGraphDirections.acToNotificationDetail()
    }
}
