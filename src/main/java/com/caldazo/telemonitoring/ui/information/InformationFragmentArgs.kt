/*
 * Carries the information screen's single navigation argument, "tap", and converts it to and from
 * a Bundle under that key. toBundle stores the value as Parcelable or Serializable, depending on
 * which interface InformationTap implements. fromBundle reads it back and falls back to BloodSugar
 * when the key is absent.
 */
package com.caldazo.telemonitoring.ui.information

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldazo.telemonitoring.utils.InformationTap
import java.io.Serializable

data class InformationFragmentArgs(
    val tap: InformationTap = InformationTap.BloodSugar
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface check on the class decides the put call. If InformationTap implements
        // neither interface, the Bundle is returned without a "tap" entry.
        if (Parcelable::class.java.isAssignableFrom(InformationTap::class.java)) {
            result.putParcelable("tap", this.tap as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InformationTap::class.java)) {
            result.putSerializable("tap", this.tap as Serializable)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InformationFragmentArgs {
            // Setting the class loader lets Bundle.get resolve the stored InformationTap with this
            // class's loader.
            bundle.classLoader = InformationFragmentArgs::class.java.classLoader
            val __tap : InformationTap
            if (bundle.containsKey("tap")) {
                if (Parcelable::class.java.isAssignableFrom(InformationTap::class.java) ||
                    Serializable::class.java.isAssignableFrom(InformationTap::class.java)) {
                    // A key that is present but holds null raises IllegalArgumentException instead
                    // of taking the default.
                    __tap = bundle.get("tap") as InformationTap? ?:
                            throw IllegalArgumentException("Argument \"tap\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(InformationTap::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key gives the same default as the constructor parameter.
                __tap = InformationTap.BloodSugar
            }
            return InformationFragmentArgs(__tap)
        }
    }
}
