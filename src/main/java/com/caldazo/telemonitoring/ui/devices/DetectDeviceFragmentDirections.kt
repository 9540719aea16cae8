/*
 * Builds NavDirections for navigating away from the detect-device screen. The connect-device
 * action is the only one defined here: a private data class pairs its action id with a bundle
 * holding macAddress. Every other factory method delegates to MainGraphDirections. The private
 * constructor leaves the companion object's functions as the only entry points.
 */
package com.caldazo.telemonitoring.ui.devices

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class DetectDeviceFragmentDirections private constructor() {
    private data class AcDetectDeviceToConnectDeviceFragment(
        val macAddress: String?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.ac_detectDevice_to_connectDeviceFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // macAddress may be null, and putString still stores the key with a null value, so
                // the key is always present in the bundle.
                result.putString("macAddress", this.macAddress)
                return result
            }
    }

    companion object {
        fun acDetectDeviceToConnectDeviceFragment(macAddress: String?): NavDirections =
                AcDetectDeviceToConnectDeviceFragment(macAddress)

        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        /**
         * A caller that omits tap gets ProfileTap.General here, and DevicePageTap.SupportDevice
         * for acToDeviceFragment below.
         */
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General): NavDirections =
                MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice): NavDirections =
                MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
