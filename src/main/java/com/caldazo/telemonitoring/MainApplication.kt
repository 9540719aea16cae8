/*
 * Sets up process-wide services when the app process starts: every base and application context is
 * wrapped by one shared localization delegate, Koin starts with the Android context and five
 * modules, and the BLE manager gets its retry and timeout settings. Two notification channels are
 * then registered. Android calls attachBaseContext before onCreate, so the saved language is
 * applied before any other setup runs. The companion holds a nullable listener that any code can
 * read or replace.
 */
package com.caldazo.telemonitoring

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate
import com.clj.fastble.BleManager
import com.google.firebase.FirebaseApp
import com.caldazo.telemonitoring.core.network.listeners.IAuthenticationListener
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.di.mainModule
import com.caldazo.telemonitoring.di.networkModule
import com.caldazo.telemonitoring.di.repositoryModule
import com.caldazo.telemonitoring.di.roomModule
import com.caldazo.telemonitoring.di.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application() {
    /**
     * The one delegate used by attachBaseContext, getApplicationContext and
     * onConfigurationChanged, so all three use the same locale state.
     */
    private var localizationDelegate = LocalizationApplicationDelegate()

    override fun getApplicationContext(): Context {
        // Callers of applicationContext get the delegate's wrapped context rather than the plain
        // one from super.
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    private fun getDefaultLanguage(context: Context): String {
        return LocaleManager.getLanguage(context)
    }


    override fun attachBaseContext(base: Context) {
        // The default language is read from LocaleManager and handed to the delegate before it
        // wraps base. The wrapped result then becomes this Application's base context.
        localizationDelegate.setDefaultLanguage(base, getDefaultLanguage(base))
        super.attachBaseContext(localizationDelegate.attachBaseContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after super so the delegate reapplies the chosen locale once the system has applied
        // the new configuration.
        localizationDelegate.onConfigurationChanged(this)
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)

        // Koin is started here once per process. The listed modules must be able to resolve each
        // other's dependencies, or the first lookup fails at runtime.
        startKoin {
            androidContext(this@MainApplication)
            // Settings such as the base URLs (see di/NetworkDefinitions.kt) come from the system
            // properties; none are set on a device, so the given values stay.
            environmentProperties()
            modules(
                listOf(
                    mainModule,
                    networkModule,
                    roomModule,
                    repositoryModule,
                    viewModel
                )
            )
        }

        val bleManager = BleManager.getInstance()
        // The safe call skips all BLE setup if getInstance returns null. With these settings a
        // connection gets one reconnect attempt 5000 ms later, a connect attempt times out after
        // 20000 ms, and each operation times out after 5000 ms.
        bleManager?.apply {
            init(this@MainApplication)
            enableLog(false)
            setReConnectCount(1, 5000)
            setConnectOverTime(20000)
            setOperateTimeout(5000)
        }

        createNotificationChannel()
    }

    companion object {
        /**
         * A single static slot shared by the whole process. It stays null until some code assigns
         * it, so readers must handle null.
         */
        var iAuthenticationListener: IAuthenticationListener? = null
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26. On older versions nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val measurementChannel = NotificationChannel(
                "engage_care_measurement",
                "engage_care_measurement",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "engage_care_measurement"
            }
            val notificationChannel = NotificationChannel(
                "engage_care_notification",
                "engage_care_notification",
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = "engage_care_notification"
            }

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // This runs on every start. Re-creating a channel with an existing id does not add a
            // duplicate and does not change its importance.
            notificationManager.let {
                it.createNotificationChannel(measurementChannel)
                it.createNotificationChannel(notificationChannel)
            }
        }
    }
}
