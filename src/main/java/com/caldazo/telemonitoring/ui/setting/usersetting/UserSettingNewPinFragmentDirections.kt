/*
 * Builds NavDirections for the new-PIN screen. There is one action-only direction to the
 * confirm-PIN screen, and the other factories forward to MainGraphDirections for graph-wide
 * destinations. The private constructor leaves the companion object as the only entry point.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class UserSettingNewPinFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, so only the action id drives navigation; it is the same id the
         * fragment passes to navigate directly.
         */
        fun acUserSettingNewPinToUserSettingConfirmPin(): NavDirections =
            ActionOnlyNavDirections(R.id.ac_userSettingNewPin_to_userSettingConfirmPin)

        fun acToSettingFragment(): NavDirections = MainGraphDirections.
            acToSettingFragment()

        /**
         * Uses ProfileTap.General when the caller gives no tap, and forwards the value unchanged.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections = MainGraphDirections.
        acToProfileFragment(tap)

        /**
         * Falls back to DevicePageTap.SupportDevice when no tap is given.
         */
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
            MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
