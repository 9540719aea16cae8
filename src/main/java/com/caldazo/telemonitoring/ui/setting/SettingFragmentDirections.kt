/*
 * Builds the NavDirections objects that the settings screen hands to the navigation controller.
 * Destinations without arguments use ActionOnlyNavDirections with just an action id, and global
 * actions are forwarded to MainGraphDirections. The profile and device routes use private data
 * classes that put their tap value into a Bundle under the key "tap". Callers reach all of these
 * only through the companion's factory functions, because the class itself has a private
 * constructor.
 */
package com.caldazo.telemonitoring.ui.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap
import java.io.Serializable

class SettingFragmentDirections private constructor() {
  /**
   * Carries the profile tab to open, and as a data class two instances with the same tap compare
   * equal.
   */
  private data class AcSettingToProfile(
    val tap: ProfileTap = ProfileTap.General
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_setting_to_profile

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Picks the Bundle method by whether ProfileTap implements Parcelable or Serializable,
      // checking Parcelable first, and if it implements neither the returned Bundle has no "tap"
      // entry.
      if (Parcelable::class.java.isAssignableFrom(ProfileTap::class.java)) {
        result.putParcelable("tap", this.tap as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProfileTap::class.java)) {
        result.putSerializable("tap", this.tap as Serializable)
      }
      return result
    }
  }

  private data class AcSettingToDevice(
    val tap: DevicePageTap = DevicePageTap.SupportDevice
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_setting_to_device

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This makes the same Parcelable-then-Serializable choice as the profile route, and with
      // neither the Bundle stays empty.
      if (Parcelable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
        result.putParcelable("tap", this.tap as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
        result.putSerializable("tap", this.tap as Serializable)
      }
      return result
    }
  }

  companion object {
    fun acSettingToShareInformation(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_setting_to_shareInformation)

    fun acSettingToUserSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_setting_to_userSetting)

    fun acSettingToTermAndCondition(): NavDirections =
        ActionOnlyNavDirections(R.id.ac_setting_to_termAndCondition)

    fun acSettingToPrivacy(): NavDirections = ActionOnlyNavDirections(R.id.ac_setting_to_privacy)

    fun acSettingToHelp(): NavDirections = ActionOnlyNavDirections(R.id.ac_setting_to_help)

    fun acSettingToContact(): NavDirections = ActionOnlyNavDirections(R.id.ac_setting_to_contact)

    fun acSettingToSignin(): NavDirections = ActionOnlyNavDirections(R.id.ac_setting_to_signin)

    /**
     * These acTo functions return the main graph's directions unchanged, so their action ids and
     * arguments come from MainGraphDirections rather than from this class.
     */
    fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        MainGraphDirections.acToProfileFragment(tap)

    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        MainGraphDirections.acToDeviceFragment(tap)

    fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

    fun acToHome(): NavDirections = MainGraphDirections.acToHome()

    fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()

    /**
     * Omitting tap sends ProfileTap.General, and acSettingToDevice likewise defaults to
     * DevicePageTap.SupportDevice.
     */
    fun acSettingToProfile(tap: ProfileTap = ProfileTap.General): NavDirections =
        AcSettingToProfile(tap)

    fun acSettingToDevice(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        AcSettingToDevice(tap)
  }
}
