// Stand-in for Localization Activity's application delegate (com.akexorcist.localizationactivity),
// served by no registry: only the members MainApplication calls.
package com.akexorcist.localizationactivity.core

import android.content.Context
import android.content.res.Configuration
import com.caldazo.telemonitoring.core.utils.LocaleManager
import java.util.Locale

/**
 * Keeps the application's resources in the chosen language: the one the app itself stores and
 * reads through LocaleManager, or the default set here when that gives none.
 */
class LocalizationApplicationDelegate {
    private var defaultLanguage = ""

    fun setDefaultLanguage(context: Context, language: String) {
        // The context is not used and the default lives only in this object, while the library
        // saves the default language in its shared preferences through that context.
        defaultLanguage = language
    }

    /** The base context wrapped in a configuration with the chosen language. */
    fun attachBaseContext(context: Context): Context = context.createConfigurationContext(configuration(context))

    /**
     * The application context itself, its resources first set to the chosen language if something
     * (a language switch, a configuration change) left them in another.
     */
    fun getApplicationContext(applicationContext: Context): Context = applicationContext.also { applyLanguage(it) }

    fun onConfigurationChanged(context: Context) = applyLanguage(context)

    @Suppress("DEPRECATION")
    private fun applyLanguage(context: Context) {
        val resources = context.resources
        val configuration = configuration(context)
        if (resources.configuration.locale != configuration.locale) {
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    private fun configuration(context: Context): Configuration {
        val language = LocaleManager.getLanguage(context, autoUpdate = false).ifEmpty { defaultLanguage }
        return Configuration(context.resources.configuration).apply { setLocale(Locale(language)) }
    }
}
