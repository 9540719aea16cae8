/*
 * Lists the navigation actions reachable from the new-PIN screen as NavDirections factories.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class ForgotPinNewPinFragmentDirections private constructor() {
    companion object {
        /**
         * These two wrap the same action ids that the fragment navigates with directly, and they
         * carry no arguments.
         */
        fun acForgotPinNewPinToForgotPinConfirmPin(): NavDirections =
            ActionOnlyNavDirections(R.id.ac_forgot_pin_new_pin_to_forgot_pin_confirm_pin)

        fun acForgotPinNewPinToSignin(): NavDirections =
            ActionOnlyNavDirections(R.id.ac_forgot_pin_new_pin_to_signin)

        /**
         * The rest forward to MainGraphDirections global actions. The profile and device actions
         * default their tab to General and SupportDevice when no tap is given.
         */
        fun acToSettingFragment() = MainGraphDirections.acToSettingFragment()
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General) =
            MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice) =
            MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin() = MainGraphDirections.acToSignin()
        fun acToHome() = MainGraphDirections.acToHome()
        fun acToNotificationDetail() = MainGraphDirections.acToNotificationDetail()
    }
}
