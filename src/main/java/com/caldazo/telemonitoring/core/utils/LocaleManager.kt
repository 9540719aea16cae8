/*
 * Stores and applies the app language. The chosen code is kept in the "prefs_app" preferences
 * under "language", and the device locale is used when that entry is missing or empty. getLanguage
 * reads the code and can apply it at once; setLocale saves the code and then applies it. Applying
 * a code changes the JVM default Locale, updates the context's resources, and returns a context
 * built from the new configuration where the API level allows it.
 */
package com.caldazo.telemonitoring.core.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build

import androidx.annotation.StringDef

import java.util.Locale

class LocaleManager {
    /**
     * Restricts annotated String values to "th" or "en" during lint checks; the annotation is not
     * kept at runtime.
     */
    @StringDef(LocaleManager.THAI, LocaleManager.ENGLISH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class LocaleDef

    companion object {
        const val THAI = "th"
        const val ENGLISH = "en"

        fun getLanguage(mContext: Context, api: Boolean = false, autoUpdate: Boolean = true): String {
            val prefs = mContext.getSharedPreferences("prefs_app", Context.MODE_PRIVATE)
            var language = prefs.getString("language", null)

            if (language == null || language.isEmpty()) {
                // Falls back to the first system locale on API 24 and above, and to the older
                // single locale field on earlier versions.
                language = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) mContext.resources.configuration.locales[0].language else mContext.resources.configuration.locale.language
            }

            return when {
                // With api set, "th" maps to "th-TH" and any other code, "en" included, maps to
                // "en-US". This check runs before autoUpdate, so resources are left unchanged.
                api -> return if (language == THAI) "th-TH" else "en-US"
                autoUpdate -> {
                    updateResources(mContext, language)
                    return language ?: ""
                }
                else -> language ?: ""
            }
        }

        fun setLocale(mContext: Context, language: String? = null): Context {
            return if (language != null) {
                setLanguagePref(mContext, language)
                updateResources(mContext, language)
            } else {
                // getLanguage is called with autoUpdate on, so resources are updated once inside
                // it and then again below.
                val lang = getLanguage(mContext)
                setLanguagePref(mContext, lang)
                updateResources(mContext, lang)
            }
        }

        fun setLanguagePref(mContext: Context, localeKey: String) {
            val prefs = mContext.getSharedPreferences("prefs_app", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            editor.putString("language", localeKey)
            // commit() writes synchronously, so the new value is on disk before the next read.
            editor.commit()
        }

        private fun updateResources(mContext: Context, language: String): Context {
            val locale = Locale(language)
            // Changes the process-wide default Locale, which affects formatting everywhere and not
            // only this context.
            Locale.setDefault(locale)

            val res = mContext.getResources()
            val config = Configuration(res.configuration)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                config.setLocale(locale)
                res.updateConfiguration(config, res.displayMetrics)
                mContext.createConfigurationContext(config)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
                res.updateConfiguration(config, res.displayMetrics)
                mContext.createConfigurationContext(config)
            } else {
                @Suppress("DEPRECATION")
                config.locale = locale
                @Suppress("DEPRECATION")
                res.updateConfiguration(config, res.displayMetrics)
                // Below API 17 there is no configuration context, so the original context is
                // returned after its resources are updated in place.
                mContext
            }
        }
    }
}
