/*
 * Builds the navigation actions that lead away from the connect-device screen. A private data
 * class carries the action to the device screen together with its tap argument. The companion's
 * other factories hand graph-wide actions straight to MainGraphDirections. The constructor is
 * private, so callers only ever use the companion functions.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

import java.io.Serializable

class ConnectDeviceFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same tap compare equal.
   */
  private data class AcConnectDeviceFragmentToDeviceFragment(
    val tap: DevicePageTap = DevicePageTap.SupportDevice
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_connectDeviceFragment_to_deviceFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // How tap is stored under the "tap" key is chosen from the DevicePageTap class at runtime;
      // if it is neither Parcelable nor Serializable, the Bundle comes back empty.
      if (Parcelable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
        result.putParcelable("tap", this.tap as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
        result.putSerializable("tap", this.tap as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * With no argument, the target screen receives SupportDevice as its tap.
     */
    fun acConnectDeviceFragmentToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice):
        NavDirections = AcConnectDeviceFragmentToDeviceFragment(tap)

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
