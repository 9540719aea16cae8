/*
 * Carries the initial device tab between navigation and DeviceFragment. It writes the tab into a
 * Bundle under the "tap" key and reads it back, using SupportDevice when the key is missing.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldazo.telemonitoring.utils.DevicePageTap
import java.io.Serializable

data class DeviceFragmentArgs(
  val tap: DevicePageTap = DevicePageTap.SupportDevice
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The storage kind is chosen by checking DevicePageTap's type at runtime. If it is neither
    // Parcelable nor Serializable, the bundle stays empty and readers fall back to the default.
    if(Parcelable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
      result.putParcelable("tap", this.tap as Parcelable)
    } else if(Serializable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
      result.putSerializable("tap", this.tap as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DeviceFragmentArgs {
      // Lets the bundle find DevicePageTap's class when it unmarshals the stored value.
      bundle.classLoader = DeviceFragmentArgs::class.java.classLoader
      val __tap : DevicePageTap?
      if (bundle.containsKey("tap")) {
        run {
          if (Parcelable::class.java.isAssignableFrom(DevicePageTap::class.java) ||
              Serializable::class.java.isAssignableFrom(DevicePageTap::class.java)) {
            __tap = bundle.get("tap") as DevicePageTap?
          } else {
            throw UnsupportedOperationException(DevicePageTap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
          }
        }
        // A "tap" key that is present but holds null is rejected, not replaced by the default.
        if(__tap == null) {
          throw IllegalArgumentException("Argument \"tap\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tap = DevicePageTap.SupportDevice
      }
      return DeviceFragmentArgs(__tap)
    }
  }
}
