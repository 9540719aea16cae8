/*
 * Builds NavDirections for six navigation actions. A private constructor leaves the companion
 * factories as the only way in. Four actions carry only an action id through
 * ActionOnlyNavDirections. The profile and device actions carry one "tap" value, which their
 * private data classes write into a Bundle when navigation asks for arguments.
 */
package com.caldazo.telemonitoring

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap
import java.io.Serializable

class MainGraphDirections private constructor() {
  /**
   * Being a data class, two instances with the same tap are equal and have the same hash code.
   */
  private data class AcToProfileFragment(
    val tap: ProfileTap = ProfileTap.General
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_to_profileFragment

    /**
     * The put method is chosen by checking the type's class at runtime. For example, a Kotlin enum
     * is Serializable but not Parcelable, so it goes through putSerializable. A type that is
     * neither returns an empty Bundle.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProfileTap::class.java)) {
          result.putParcelable("tap", this.tap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProfileTap::class.java)) {
          result.putSerializable("tap", this.tap as Serializable)
        }
        return result
    }
  }

  private data class AcToDeviceFragment(
    val tap: DevicePageTap = DevicePageTap.SupportDevice
  ) : NavDirections {
    override fun getActionId(): Int = R.id.ac_to_deviceFragment

    /**
     * Follows the same rule as the profile action: Parcelable wins over Serializable, and neither
     * gives an empty Bundle.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
          result.putParcelable("tap", this.tap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
          result.putSerializable("tap", this.tap as Serializable)
        }
        return result
    }
  }

  companion object {
    fun acToSettingFragment(): NavDirections = ActionOnlyNavDirections(R.id.ac_to_settingFragment)

    /**
     * The default makes a call with no argument open the General tab value.
     */
    fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
        AcToProfileFragment(tap)

    /**
     * Without an argument, the value written under "tap" is SupportDevice.
     */
    fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
        AcToDeviceFragment(tap)

    fun acToSignin(): NavDirections = ActionOnlyNavDirections(R.id.ac_to_signin)

    fun acToHome(): NavDirections = ActionOnlyNavDirections(R.id.ac_to_home)

    fun acToNotificationDetail(): NavDirections = ActionOnlyNavDirections(R.id.ac_to_notificationDetail)
  }
}
