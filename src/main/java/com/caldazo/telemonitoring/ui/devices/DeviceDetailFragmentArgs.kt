/*
 * Carries the single navigation argument, a device MAC address, into and out of a Bundle under the
 * key "macAddress".
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import androidx.navigation.NavArgs

data class DeviceDetailFragmentArgs(
  val macAddress: String?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("macAddress", this.macAddress)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceDetailFragmentArgs {
      // Bundle reads values with this class loader.
      bundle.setClassLoader(DeviceDetailFragmentArgs::class.java.classLoader)
      val __macAddress : String?
      if (bundle.containsKey("macAddress")) {
        __macAddress = bundle.getString("macAddress")
      } else {
        throw IllegalArgumentException("Required argument \"macAddress\" is missing and does not have an android:defaultValue")
      }
      return DeviceDetailFragmentArgs(__macAddress)
    }
  }
}
