/*
 * Keeps one boolean flag in the private "prefs_app" preferences file, which
 * SystemConfigurationPreference also uses. It reads with a false default and writes synchronously
 * through commit.
 */
package com.caldazo.telemonitoring.core.preferences

import android.content.Context

class AppPreference(context: Context) {

    private val sharedPref = context.getSharedPreferences("prefs_app", Context.MODE_PRIVATE)

    fun appIsInitialize(): Boolean {
        return sharedPref.getBoolean("app_initialize", false)
    }

    fun setAppIsInitialize(data: Boolean) {
        with(sharedPref.edit()) {
            putBoolean("app_initialize", data)
            commit()
        }
    }
}
