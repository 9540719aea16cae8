/*
 * Gives the splash screen its startup checks and starts loading reference data through the app
 * repository. The configuration call returns LiveData for the screen to observe, while the other
 * loads hand nothing back here. The checks read stored configuration from
 * SystemConfigurationPreference and compare it with the installed app's version code from
 * PackageManager, so they reflect only configuration already stored.
 */
package com.caldazo.telemonitoring.ui.splashscreen

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.models.SystemConfiguration
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ConfigurationGroupCode
import com.caldazo.telemonitoring.utils.ConfigurationName

class SplashScreenViewModel constructor(
    private val context: Context,
    private val sysConfigPref: SystemConfigurationPreference,
    private val appPref: AppPreference,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository
): BaseViewModel() {

    val splashDelay: Long = 500

    fun getClientSystemConfiguration(): LiveData<ResultData<ResultsResponse<List<SystemConfiguration>>>> = appRepo.getClientSystemConfiguration()
    fun getPeriodStandard() { appRepo.getPeriodStandardJob() }
    fun getNotificationTemplate() { appRepo.getNotificationTemplateJob() }
    fun getListItem() { appRepo.getListItemJob() }
    fun getInsulinStandard() { appRepo.getInsulinStandardJob() }
    fun getBloodSugarTypeMapping() { appRepo.getBloodSugarTypeMappingJob() }

    /**
     * True only when the stored list is non-null and holds at least one entry; null or empty gives
     * false.
     */
    fun alreadyConfiguration() : Boolean {
        val list = sysConfigPref.getAllConfig()
        if (list != null && list.size > 0) {
            return true
        }
        return false
    }

    fun appIsInitialize() = appPref.appIsInitialize()

    /**
     * Force update is needed when the configured minimum exceeds the installed version code:
     * minimum 12 against code 10 gives true, and 10 against 10 gives false. A missing setting
     * counts as 0 and gives false, and a non-integer string makes toInt throw.
     */
    fun checkForceUpdateVersion() : Boolean {
        val minVersion = sysConfigPref.getConfig(ConfigurationGroupCode.App, ConfigurationName.MinAndroidVersion)?.toInt() ?: 0

        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val codeVersion = PackageInfoCompat.getLongVersionCode(info)

        return minVersion > codeVersion
    }

    /**
     * Same comparison as checkForceUpdateVersion, against the latest-version setting; a missing
     * setting also gives false.
     */
    fun checkUpdateVersion() : Boolean {
        val latestVersion = sysConfigPref.getConfig(ConfigurationGroupCode.App, ConfigurationName.LatestAndroidVersion)?.toInt() ?: 0

        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        val codeVersion = PackageInfoCompat.getLongVersionCode(info)

        return latestVersion > codeVersion
    }
}
