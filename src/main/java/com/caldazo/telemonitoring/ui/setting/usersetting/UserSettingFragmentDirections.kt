/*
 * Supplies NavDirections for leaving the user-settings screen. The old-PIN action is local and
 * carries no arguments. The other actions delegate to MainGraphDirections global actions, and the
 * profile and device actions default their tab. The private constructor leaves only the companion
 * functions usable.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class UserSettingFragmentDirections private constructor() {
  companion object {
    /**
     * Uses the same action id that the change-PIN row in UserSettingFragment navigates with
     * directly.
     */
    fun acUserSettingToUserSettingOldPin(): NavDirections = ActionOnlyNavDirections(R.id.ac_userSetting_to_userSettingOldPin)

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
