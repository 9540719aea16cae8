/*
 * Serves a patient's blood-oxygen readings by combining the Room DAO with the remote API, with
 * time windows taken from system configuration. Reads build a LiveData through resultLiveData from
 * a database query, plus a network refresh for the full list. The result is then mapped to hide
 * readings older than the expired-service cutoff. Writes compute each reading's emergency state
 * against cached health standards, save it locally, then upload the rows findAllNotObjectState
 * returns for Normal and, after the upload, purge Deleted rows and mark the rest Normal. getInit
 * fills the shared standard and template caches before any method that uses them.
 */
package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.OxygenSaturationDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar

class OxygenSaturationRepository(
    private val context: Context,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository,
    private val sysConfigPref: SystemConfigurationPreference,
    private val osDao: OxygenSaturationDao,
    private val telemonitorApi: TelemonitoringApi
) : IOxygenSaturationRepository {

    /**
     * Standards in the current app language. They are reloaded whenever the first entry's language
     * code differs, ignoring case, from LocaleManager's current language, so a language switch is
     * picked up on the next getInit.
     */
    private var healthStandard = emptyList<HealthStandard>()
    /**
     * Fixed-language caches, loaded only while empty. A repository that returns an empty list is
     * therefore queried again on every getInit.
     */
    private var healthStandardTH = emptyList<HealthStandard>()
    private var healthStandardEN = emptyList<HealthStandard>()
    private var notificationTemplatesTH = emptyList<NotificationTemplate>()
    private var notificationTemplatesEN = emptyList<NotificationTemplate>()

    /**
     * Reads only from the database, with no network call, so the <_, Unit> type arguments below
     * are needed because no network result type can be inferred. patientId falls back to 0 when no
     * user is viewing a patient. With HelpInformationDataLimit at 3, a call on 15 June queries
     * from 15 March. A missing config value gives 0 and a query from now.
     */
    override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<OxygenSaturation?>>> {
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val configDataLimit = sysConfigPref.getConfig("001", "HelpInformationDataLimit")
        val dataLimit = configDataLimit?.toInt() ?: 0
        val calendarDateTime = Calendar.getInstance().time.toCalendar(true)!!
        calendarDateTime.add(Calendar.MONTH, -dataLimit)
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodOxygen.code)
        // The expired-service cutoff counts days back from now. For example,
        // HistoryLimitDayOnExpired of 7 on 15 June gives 8 June.
        val configDataLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val dataLimitOnExpired = configDataLimitOnExpired?.toInt() ?: 0
        val calendarDateTimeOnExpired = Calendar.getInstance().time.toCalendar()!!
        calendarDateTimeOnExpired.add(Calendar.DAY_OF_YEAR, -dataLimitOnExpired)

        return resultLiveData<_, Unit>(
            databaseQuery = {
                convertLiveDataDao { osDao.findOneData(patientId, calendarDateTime.time) }
            }).map {
            // An expired service only shows data measured after the expired limit
            if (patientService.isServiceExpired() && it?.response?.data != null
                && it?.response?.data?.measureDate?.compareTo(calendarDateTimeOnExpired.time)!! < 0 && it != null
            ) {
                // Clearing data keeps the surrounding ResultData and its status, so observers
                // still get a result but see no reading.
                it.response?.data = null
            }
            return@map it
        }
    }

    /**
     * Observers receive the database rows while getOxygenSaturationHistory refreshes them.
     * saveCallResult stores the downloaded list in place of the patient's stored rows.
     */
    override fun getHistory(): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> {
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val configDataLimit = sysConfigPref.getConfig("001", "HelpInformationDataLimit")
        val dataLimit = configDataLimit?.toInt() ?: 0
        val calendarDateTime = Calendar.getInstance().time.toCalendar(true)!!
        calendarDateTime.add(Calendar.MONTH, -dataLimit)
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodOxygen.code)
        val configDataLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val dataLimitOnExpired = configDataLimitOnExpired?.toInt() ?: 0
        val calendarDateTimeOnExpired = Calendar.getInstance().time.toCalendar()!!
        calendarDateTimeOnExpired.add(Calendar.DAY_OF_YEAR, -dataLimitOnExpired)

        return resultLiveData(
            databaseQuery = {
                convertLiveDataDao { osDao.findAllLiveData(patientId, calendarDateTime.time) }
            },
            networkCall = { getResult { telemonitorApi.getOxygenSaturationHistory(patientId) } },
            saveCallResult = {
                it.data.ApplyAll(OxygenSaturation::objectState, ObjectState.Normal)
                it.data.ApplyAll(OxygenSaturation::id, null)
                osDao.deleteByPatientIdAndInsertAll(patientId, it.data, false, false)
            }).map {
            // A missing or expired service keeps only readings measured at or after the cutoff.
            // With a 7-day limit, a reading from 10 days ago is dropped, while one from 7 days ago
            // at a later time of day is kept.
            if (patientService == null || patientService.isServiceExpired()) {
                it?.response?.run {
                    data = data.filter { data -> data.measureDate?.compareTo(calendarDateTimeOnExpired.time)!! >= 0 }
                }
            }
            return@map it
        }
    }

    /**
     * Synchronous variant for a caller-supplied patient. It returns every row not marked Deleted,
     * with the same expired-service filter but no month limit.
     */
    override fun getAllHistory(patientId: Int): List<OxygenSaturation>? {
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodOxygen.code)
        val configDataLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val dataLimitOnExpired = configDataLimitOnExpired?.toInt() ?: 0
        val calendarDateTimeOnExpired = Calendar.getInstance().time.toCalendar()!!
        calendarDateTimeOnExpired.add(Calendar.DAY_OF_YEAR, -dataLimitOnExpired)

        var osList = osDao.findAllNotObjectState(patientId, ObjectState.Deleted)
        if (patientService == null || patientService.isServiceExpired()) {
            osList = osList.filter { data -> data.measureDate?.compareTo(calendarDateTimeOnExpired.time)!! >= 0 }
        }
        return osList
    }

    override fun saveOxygenSaturation(os: OxygenSaturation, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> {
        // Must run before calculatedEmergency so that all three standard lists are loaded.
        // Otherwise the emergency state would be computed against empty lists.
        getInit()

        val patientId = os.patientId
        // The emergency state is computed once with the current-language standards, then again
        // with the "th" and "en" standards. The chain passes the same reading through each step.
        os.calculatedEmergency(healthStandard)
            .calculatedEmergency(healthStandardTH, "th")
            .calculatedEmergency(healthStandardEN, "en")

        return resultData(
            saveInDatabase = {
                osDao.save(os, useObjectState, useObjectState)
            },
            loadFromDb = {
                convertDataDao { osDao.findAllNotObjectState(patientId, ObjectState.Normal) }
            },
            networkCall = {
                val obj = it as? ResultsResponse<List<OxygenSaturation>>
                val dataListObj = obj?.data ?: emptyList()
                val rawJsonData = hashMapOf<String, Any>()
                rawJsonData["oxygenSaturations"] = dataListObj
                getResult { telemonitorApi.postSaveOxygenSaturation(rawJsonData) }
            },
            saveCallResult = {
                osDao.deleteByObjectState(patientId, ObjectState.Deleted)
                val osList = osDao.findAllNotObjectState(patientId, ObjectState.Normal)
                osList?.ApplyAll(OxygenSaturation::objectState, ObjectState.Normal)
                osList?.let {osData -> osDao.updateAll(osData, false) }
            })
    }

    /**
     * Builds the chart address locally, with no request. The tap's enum name becomes scaleType and
     * the language comes from LocaleManager.
     */
    override fun getChartUrl(patientId: Int, tap: ChartTap, chartHeight: Int): LiveData<ResultData<String>> {
        val urlResult = MutableLiveData<ResultData<String>>()

        val url = String.format(
            "%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s",
            "https://charts.example", patientId, ServiceType.BloodOxygen.code, tap.name, chartHeight, LocaleManager.getLanguage(context, true)
        )
        // Assigning value sets the LiveData synchronously, which LiveData allows only on the main
        // thread. Observers that subscribe later still get this value.
        urlResult.value = ResultData.success(url)
        return urlResult
    }

    /**
     * Repeats the upload and cleanup of saveOxygenSaturation without saving a new reading, so
     * pending local changes reach the server. A null DAO result is sent as an empty list.
     */
    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>> {
        return networkData(
                networkCall = {
                    val dataListObj = convertDataNullableDao { osDao.findAllNotObjectState(patientId, ObjectState.Normal) }?.data ?: emptyList()
                    val rawJsonData = hashMapOf<String, Any>()
                    rawJsonData["oxygenSaturations"] = dataListObj
                    getResult { telemonitorApi.postSaveOxygenSaturation(rawJsonData) }
                },
                saveCallResult = {
                    osDao.deleteByObjectState(patientId, ObjectState.Deleted)
                    val osList = osDao.findAllNotObjectState(patientId, ObjectState.Normal)
                    osList?.ApplyAll(OxygenSaturation::objectState, ObjectState.Normal)
                    osList?.let {osData -> osDao.updateAll(osData, false) }
                })
    }

    /**
     * Each cache is fetched only when needed, so repeated calls cost nothing once every list is
     * non-empty and the current language is unchanged.
     */
    private fun getInit() {
        if (healthStandard.firstOrNull()?.languageCode?.equals(LocaleManager.getLanguage(context), true) != true)
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        if (healthStandardTH.firstOrNull() == null)
            healthStandardTH = appRepo.getHealthStandard("th")
        if (healthStandardEN.firstOrNull() == null)
            healthStandardEN = appRepo.getHealthStandard("en")

        if (notificationTemplatesTH.isEmpty())
            notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.BloodOxygen.code, "th")
        if (notificationTemplatesEN.isEmpty())
            notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.BloodOxygen.code, "en")
    }

    /**
     * Matches "th" or "en" ignoring case and returns the first loaded template. Any other code, or
     * an empty template list, gives null.
     */
    override fun getNotificationTemplate(languageCode: String): NotificationTemplate? {
        getInit()

        return when {
            languageCode.equals("th", true) -> notificationTemplatesTH.firstOrNull()
            languageCode.equals("en", true) -> notificationTemplatesEN.firstOrNull()
            else -> null
        }
    }

    /**
     * Returns the standards for the current app language, reloading them first if the language has
     * changed since the last call.
     */
    override fun getHealthStandard(): List<HealthStandard> {
        getInit()
        return healthStandard
    }
}
