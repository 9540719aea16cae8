/*
 * Supplies navigation directions for the sign-in screen: three sign-in actions built directly from
 * their action ids with no arguments, and the rest forwarded to the global actions in
 * MainGraphDirections. The private constructor leaves the companion functions as the only way in.
 */
package com.caldazo.telemonitoring.ui.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class SigninFragmentDirections private constructor() {
    companion object {
        fun acSigninToSignup(): NavDirections = ActionOnlyNavDirections(R.id.ac_signin_to_signup)

        fun acSigninToMain(): NavDirections = ActionOnlyNavDirections(R.id.ac_signin_to_main)

        fun acSigninToForgotPin(): NavDirections = ActionOnlyNavDirections(R.id.ac_signin_to_forgotPin)

        fun acToSettingFragment() = MainGraphDirections.acToSettingFragment()

        /**
         * Without a tab argument, the profile opens on ProfileTap.General; the device action below
         * defaults to DevicePageTap.SupportDevice in the same way.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General) =
            MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice) =
            MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin() = MainGraphDirections.acToSignin()

        fun acToHome() = MainGraphDirections.acToHome()

        fun acToNotificationDetail() = MainGraphDirections.acToNotificationDetail()

    }
}
