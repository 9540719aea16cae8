/*
 * Carries the profile screen's one navigation argument, a ProfileTap, in a Bundle under the key
 * "tap". toBundle stores it as Parcelable or Serializable, whichever ProfileTap implements, and
 * fromBundle reads it back, using ProfileTap.General when the key is absent.
 */
package com.caldazo.telemonitoring.ui.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldazo.telemonitoring.utils.ProfileTap
import java.io.Serializable

data class ProfileFragmentArgs(
  val tap: ProfileTap = ProfileTap.General
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when both apply; if ProfileTap implements neither, the bundle is returned
    // empty.
    if (Parcelable::class.java.isAssignableFrom(ProfileTap::class.java)) {
      result.putParcelable("tap", this.tap as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProfileTap::class.java)) {
      result.putSerializable("tap", this.tap as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
      // Set before get() so the stored value can be rebuilt with this class's loader.
      bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
      val __tap : ProfileTap?
      if (bundle.containsKey("tap")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileTap::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileTap::class.java)) {
          __tap = bundle.get("tap") as ProfileTap?
        } else {
          throw UnsupportedOperationException(ProfileTap::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A value that is present but null is rejected, not defaulted; only a missing key gives
        // General.
        if (__tap == null) {
          throw IllegalArgumentException("Argument \"tap\" is marked as non-null but was passed a null value.")
        }
      } else {
        __tap = ProfileTap.General
      }
      return ProfileFragmentArgs(__tap)
    }
  }
}
