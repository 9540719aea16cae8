/*
 * Supplies the help screen's navigation actions. Each call forwards to the MainGraphDirections
 * action of the same name, so all of them are graph-wide actions. The private constructor leaves
 * only the companion functions usable.
 */
package com.caldazo.telemonitoring.ui.setting.help

import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class HelpFragmentDirections private constructor() {

  companion object {

    fun acToSettingFragment() =
      MainGraphDirections.acToSettingFragment()

    /**
     * Defaults to the General tab when no tap is given.
     */
    fun acToProfileFragment(
      tap: ProfileTap = ProfileTap.General
    ) = MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(
      tap: DevicePageTap = DevicePageTap.SupportDevice
    ) = MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin() =
      MainGraphDirections.acToSignin()

    fun acToHome() =
      MainGraphDirections.acToHome()

    fun acToNotificationDetail() =
      MainGraphDirections.acToNotificationDetail()
  }
}
