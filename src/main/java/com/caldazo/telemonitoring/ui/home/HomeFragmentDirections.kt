/*
 * Builds navigation actions for the home screen. AcHomeToInformation is the one action defined
 * locally: it carries an InformationTap argument packed into a Bundle under the key "tap". Every
 * other companion function passes its call on to MainGraphDirections, so the shared actions match
 * those of the main graph.
 */
package com.caldazo.telemonitoring.ui.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.InformationTap
import com.caldazo.telemonitoring.utils.ProfileTap
import java.io.Serializable

public class HomeFragmentDirections private constructor() {
    /**
     * As a data class, two instances with the same tap are equal, and so are the directions they
     * describe.
     */
    private data class AcHomeToInformation(
            val tap: InformationTap = InformationTap.BloodSugar
    ) : NavDirections {
        override fun getActionId(): Int = R.id.ac_home_to_information

        /**
         * The casts below run only after isAssignableFrom has confirmed at runtime that
         * InformationTap implements that interface, so the compile-time warning is silenced.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is tried first and Serializable second. If InformationTap implements
            // neither, the Bundle comes back empty and the destination gets no "tap" argument.
            if (Parcelable::class.java.isAssignableFrom(InformationTap::class.java)) {
                result.putParcelable("tap", this.tap as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InformationTap::class.java)) {
                result.putSerializable("tap", this.tap as Serializable)
            }
            return result
        }
    }

    companion object {
        /**
         * With no argument the action opens the information screen on InformationTap.BloodSugar.
         */
        fun acHomeToInformation(tap: InformationTap = InformationTap.BloodSugar): NavDirections = AcHomeToInformation(tap)

        fun acToSettingFragment(): NavDirections = MainGraphDirections.acToSettingFragment()

        fun acToProfileFragment(
                tap: ProfileTap = ProfileTap.General
        ): NavDirections = MainGraphDirections.acToProfileFragment(tap)

        fun acToDeviceFragment(
                tap: DevicePageTap = DevicePageTap.SupportDevice
        ): NavDirections = MainGraphDirections.acToDeviceFragment(tap)

        fun acToSignin(): NavDirections = MainGraphDirections.acToSignin()

        fun acToHome(): NavDirections = MainGraphDirections.acToHome()

        fun acToNotificationDetail(): NavDirections = MainGraphDirections.acToNotificationDetail()
    }
}
