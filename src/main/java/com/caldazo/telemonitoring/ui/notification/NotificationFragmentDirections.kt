/*
 * Provides navigation directions for the notification screen. Most functions forward to the
 * graph-wide MainGraphDirections actions and keep their default tab arguments, while one builds an
 * argument-free action for the notification-to-detail route. The private constructor leaves the
 * companion functions as the only entry points.
 */
package com.caldazo.telemonitoring.ui.notification

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldazo.telemonitoring.MainGraphDirections
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.utils.DevicePageTap
import com.caldazo.telemonitoring.utils.ProfileTap

class NotificationFragmentDirections private constructor() {
    companion object {
        fun acToSettingFragment() = MainGraphDirections.acToSettingFragment()
        fun acToProfileFragment(tap: ProfileTap = ProfileTap.General) = MainGraphDirections.acToProfileFragment(tap)
        fun acToSignin() = MainGraphDirections.acToSignin()
        fun acToHome() = MainGraphDirections.acToHome()
        fun acToNotificationDetail() = MainGraphDirections.acToNotificationDetail()
        fun acToDeviceFragment(tap: DevicePageTap = DevicePageTap.SupportDevice) = MainGraphDirections.acToDeviceFragment(tap)
        /**
         * Uses the same action id that NotificationFragment.openData navigates with directly.
         */
        fun acNotificationToNotificationDetail(): NavDirections = ActionOnlyNavDirections(R.id.ac_notification_to_notificationDetail)
    }
}
