/*
 * Builds the navigation actions that leave the device screen. Two screen-specific actions each
 * carry one argument in a Bundle. The other factories hand off to MainGraphDirections, so the
 * shared graph's global actions are reached through this same object. Callers use only the
 * companion's functions, because the class and its action types are private.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class DeviceFragmentDirections private constructor() {
  /**
   * Carries the device type code under the key "deviceTypeCode", which must match the argument
   * name the destination reads.
   */
  private data class AcDeviceToDetectDevice(
    val deviceTypeCode: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_device_to_detectDevice

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("deviceTypeCode", this.deviceTypeCode)
      return result
    }
  }

  /**
   * macAddress may be null and is still written to the Bundle, so the key is present with a null
   * value.
   */
  private data class AcDeviceToDeviceDetail(
    val macAddress: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_device_to_deviceDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("macAddress", this.macAddress)
      return result
    }
  }

  companion object {
    public fun acDeviceToDetectDevice(deviceTypeCode: String): NavDirections =
        AcDeviceToDetectDevice(deviceTypeCode)

    public fun acDeviceToDeviceDetail(macAddress: String?): NavDirections =
        AcDeviceToDeviceDetail(macAddress)

    public fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    public fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    public fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    public fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    public fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    public fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
  }
}
