/*
 * Lists the privacy screen's navigation actions. Each one forwards to the MainGraphDirections
 * action of the same name. The private constructor means callers use only the companion functions.
 */
package com.caldazo.telemonitoring.ui.setting.privacy

import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class PrivacyFragmentDirections private constructor() {

  companion object {

    fun acToSettingFragment() =
      MainGraphDirections.acToSettingFragment()

    fun acToProfileFragment(
      tap: ProfileTap = ProfileTap.General
    ) = MainGraphDirections.acToProfileFragment(tap)

    /**
     * Defaults to the SupportDevice tab.
     */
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
