/*
 * Carries the single required deviceTypeCode argument for the detect-device screen and converts it
 * to and from a Bundle. toBundle writes the value under the "deviceTypeCode" key, and fromBundle
 * reads that same key back. fromBundle rejects a missing or null value by throwing
 * IllegalArgumentException.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetectDeviceFragmentArgs(
    val deviceTypeCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("deviceTypeCode", this.deviceTypeCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetectDeviceFragmentArgs {
            bundle.setClassLoader(DetectDeviceFragmentArgs::class.java.classLoader)
            val __deviceTypeCode : String?
            if (bundle.containsKey("deviceTypeCode")) {
                __deviceTypeCode = bundle.getString("deviceTypeCode")
                if (__deviceTypeCode == null) {
                    throw IllegalArgumentException("Argument \"deviceTypeCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"deviceTypeCode\" is missing and does not have an android:defaultValue")
            }
            return DetectDeviceFragmentArgs(__deviceTypeCode)
        }
    }
}
