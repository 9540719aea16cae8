/*
 * Holds the navigation directions for the signup confirm screen. There is one local action to the
 * new-PIN screen, and the rest are graph-wide actions that just return the matching
 * MainGraphDirections values. The private constructor means these are reached only through the
 * companion object.
 */
package com.caldazo.telemonitoring.ui.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SignupConfirmFragmentDirections private constructor() {
    companion object {

        /**
         * ActionOnlyNavDirections carries only the action id and no arguments. verifyOTP navigates
         * with this same id directly.
         */
        fun acSignupConfirmToSignupNewPin(): NavDirections =
            ActionOnlyNavDirections(R.id.ac_signup_confirm_to_signup_new_pin)

        fun acToSettingFragment(): NavDirections {
            return MainGraphDirections.acToSettingFragment()
        }

        /**
         * Callers that pass no tab get ProfileTap.General. acToDeviceFragment likewise defaults to
         * DevicePageTap.SupportDevice.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections {
            return MainGraphDirections.acToProfileFragment(tap)
        }

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections {
            return MainGraphDirections.acToDeviceFragment(tap)
        }

        fun acToSignin(): NavDirections {
            return MainGraphDirections.acToSignin()
        }

        fun acToHome(): NavDirections {
            return MainGraphDirections.acToHome()
        }

        fun acToNotificationDetail(): NavDirections {
            return MainGraphDirections.acToNotificationDetail()
        }
    }
}
