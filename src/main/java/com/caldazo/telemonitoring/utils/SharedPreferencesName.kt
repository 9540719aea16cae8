package com.caldazo.telemonitoring.utils

/**
 * File names for SharedPreferences. Changing one abandons the data already saved under it.
 */
object SharedPreferencesName {
    const val USER = "prefs_user"
    const val INFORMATION = "prefs_information"
    const val APP = "prefs_app"
    const val NOTIFICATION_SHARED_INFORMATION = "prefs_notification_shared_information"
}
