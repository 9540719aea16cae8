/*
 * Lists the navigation actions reachable from the PIN confirmation screen, behind a private
 * constructor. Two actions are local to this screen and the rest delegate to global actions in
 * MainGraphDirections.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class UserSettingConfirmPinFragmentDirections private constructor() {
  companion object {
    /**
     * Both local actions carry no arguments, so ActionOnlyNavDirections wraps just the action id.
     * The fragment navigates with these same ids directly.
     */
    fun acUserSettingConfirmPinToUserSettingOldPin(): NavDirections =
      ActionOnlyNavDirections(
        R.id.ac_userSettingConfirmPin_to_userSettingOldPin
      )

    fun acUserSettingConfirmPinToUserSetting(): NavDirections =
      ActionOnlyNavDirections(
        R.id.ac_userSettingConfirmPin_to_userSetting
      )

    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    /**
     * When no tap is passed, the profile action opens General and the device action opens
     * SupportDevice.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
      MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
      MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
