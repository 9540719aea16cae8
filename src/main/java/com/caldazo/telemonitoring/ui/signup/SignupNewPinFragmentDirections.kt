/*
 * Lists the navigation actions available from the new-PIN screen. Two actions are local and are
 * built as ActionOnlyNavDirections from their ids. The others delegate to the global actions in
 * MainGraphDirections, so they go to the same destinations from any screen.
 */
package com.caldazo.telemonitoring.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SignupNewPinFragmentDirections private constructor() {
    companion object {
        fun acSignupNewPinToSignupConfirmPin(): NavDirections =
                ActionOnlyNavDirections(R.id.ac_signup_new_pin_to_signup_confirm_pin)

        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * With no argument, the profile opens on ProfileTap.General.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections = MainGraphDirections.acToProfileFragment(tap)

        /**
         * With no argument, the device page opens on DevicePageTap.SupportDevice.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections = MainGraphDirections.acToDeviceFragment(tap)

        fun acSignupNewPinToSignin(): NavDirections =
                ActionOnlyNavDirections(R.id.ac_signup_new_pin_to_signin)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
