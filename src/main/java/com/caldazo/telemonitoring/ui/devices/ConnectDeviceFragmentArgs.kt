/*
 * Carries the device MAC address to the connect screen as a bundle entry under the key
 * "macAddress". toBundle writes the entry and fromBundle reads it back.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConnectDeviceFragmentArgs(val macAddress: String?) : NavArgs {

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("macAddress", this.macAddress)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConnectDeviceFragmentArgs {
            // The class loader is set before reading so the bundle's contents are unpacked with
            // this app's classes.
            bundle.classLoader = ConnectDeviceFragmentArgs::class.java.classLoader
            val __macAddress : String?
            if (bundle.containsKey("macAddress")) {
                __macAddress = bundle.getString("macAddress")
            } else {
                throw IllegalArgumentException("Required argument \"macAddress\" is missing and does not have an android:defaultValue")
            }
            return ConnectDeviceFragmentArgs(__macAddress)
        }
    }
}
