/*
 * Saves the whole system configuration list as one JSON string in the "prefs_app" file. Each
 * lookup decodes the full list again.
 */
package com.caldazo.telemonitoring.core.preferences

import android.content.Context

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.models.SystemConfiguration

class SystemConfigurationPreference(context: Context) {

    private val sharedPref = context.getSharedPreferences("prefs_app", Context.MODE_PRIVATE)

    fun getAllConfig(): ArrayList<SystemConfiguration>? {
        // Null when nothing has been stored, since Gson gives null for an empty string.
        return Gson().fromJson(sharedPref.getString("systemconfiguration", null) ?: "", object : TypeToken<ArrayList<SystemConfiguration>>() {}.type)
    }

    fun getConfig(groupCode: String, configurationName: String): String? {
        val data: ArrayList<SystemConfiguration>? = Gson().fromJson(sharedPref.getString("systemconfiguration", null) ?: "", object : TypeToken<ArrayList<SystemConfiguration>>() {}.type)
        // A missing list or a missing group and name both give null.
        return data?.firstOrNull {
            it.configurationGroupCode == groupCode && it.configurationName == configurationName
        }?.configurationValue
    }

    /**
     * Replaces the entire stored list rather than merging entries into it.
     */
    fun setConfig(configList: List<SystemConfiguration>) {
        with(sharedPref.edit()) {
            putString("systemconfiguration", Gson().toJson(configList))
            commit()
        }
    }
}
