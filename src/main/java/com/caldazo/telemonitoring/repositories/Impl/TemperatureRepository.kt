/*
 * Serves a patient's temperature measurements by combining a local Room DAO, the telemonitoring
 * API and limits read from system configuration. Reads are built from the shared resultLiveData
 * and networkData helpers. LiveData map then trims the results when the patient's temperature
 * service is missing or expired, so only measurements inside the HistoryLimitDayOnExpired window
 * remain. Writes first compute emergency levels from cached health standards, then save locally,
 * post records whose state is not Normal, and then clean up rows by object state. Health standards
 * and notification templates are cached in fields: init fills them, and getInit refreshes them
 * before they are used.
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
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.TemperatureDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar

/**
 * Repository behind ITemperatureRepository; tpDao and telemonitorApi are internal, so other code
 * in the module can reach them directly.
 */
class TemperatureRepository(private val context: Context,
                                   private val userRepo: IUserRepository,
                                   private val appRepo: IAppRepository,
                                   private val sysConfigPref: SystemConfigurationPreference,
                                   internal val tpDao: TemperatureDao,
                                   internal val telemonitorApi: TelemonitoringApi): ITemperatureRepository {
    /**
     * Standards for the language LocaleManager reports. getInit compares the first entry's
     * languageCode with the current language to detect a locale switch.
     */
    private var healthStandard: List<HealthStandard> = listOf()
    private var healthStandardTH: List<HealthStandard> = listOf()
    private var healthStandardEN: List<HealthStandard> = listOf()
    private var notificationTemplatesTH: List<NotificationTemplate> = listOf()
    private var notificationTemplatesEN: List<NotificationTemplate> = listOf()

    /**
     * Fields start empty, so each size check passes here and every list is fetched from appRepo
     * once, synchronously, during construction.
     */
    init {
        if (healthStandard.size == 0) {
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        }

        if (healthStandardTH.size == 0) {
            healthStandardTH = appRepo.getHealthStandard("th")
        }

        if (healthStandardEN.size == 0) {
            healthStandardEN = appRepo.getHealthStandard("en")
        }

        if (notificationTemplatesTH.size == 0) {
            notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.Temperature.code, "th")
        }

        if (notificationTemplatesEN.size == 0) {
            notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.Temperature.code, "en")
        }
    }

    /**
     * Emits the one record findOneData returns for the viewed patient, bounded by lastLimit; with
     * no current user the patient id falls back to 0.
     */
    override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Temperature?>>> {
        val authen = userRepo.getCurrentUser()
        val patientId = authen.user?.viewPatientId ?: 0
        // A missing config value gives 0 months; text that is not a number makes toInt throw
        // NumberFormatException.
        val months: Int = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0
        val lastLimit = Calendar.getInstance().time.toCalendar(true)!!
        // Example: months = 3 on 15 May moves lastLimit to 15 February.
        lastLimit.add(Calendar.MONTH, -months)

        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Temperature.code)
        val days: Int = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val limitDate = Calendar.getInstance().time.toCalendar()!!
        // Example: days = 30 on 1 May gives a limitDate of 1 April.
        limitDate.add(Calendar.DAY_OF_YEAR, -days)

        // The query is wrapped in a suspend lambda, so it runs only when resultLiveData invokes
        // it.
        val sub1 = suspend { convertLiveDataDao { tpDao.findOneData(patientId, lastLimit.time) } }

        // Only a local source is supplied, and Unit fills the second type argument.
        val result = resultLiveData<_, Unit>(sub1)

        // On an expired service, drop a measurement older than the allowed history window
        val result2 = result.map {
            // The emitted response is changed in place; if the service is not expired, the value
            // passes through untouched.
            if (patientService.isServiceExpired()) {
                if (it?.response?.data != null) {
                    // A non-null record with a null measureDate throws here. Example: measured 31
                    // March with limitDate 1 April, the data becomes null.
                    if (it?.response?.data?.measureDate!! < limitDate.time) {
                        it?.response?.data = null
                    }
                }
            }
            it
        }

        return result2
    }

    /**
     * Combines three sources: sub1 reads local rows bounded by lastLimit, sub2 fetches the server
     * history, and sub3 stores what the server returned.
     */
    override fun getHistory(): LiveData<ResultData<ResultsResponse<List<Temperature>>>> {
        val authen = userRepo.getCurrentUser()
        val patientId = authen.user?.viewPatientId ?: 0

        val months: Int = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0
        val lastLimit = Calendar.getInstance().time.toCalendar(true)!!
        lastLimit.add(Calendar.MONTH, -months)

        val dto = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Temperature.code)
        val days: Int = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val limitDate = Calendar.getInstance().time.toCalendar()!!
        limitDate.add(Calendar.DAY_OF_YEAR, -days)

        val sub1 = suspend { convertLiveDataDao { tpDao.findAllLiveData(patientId, lastLimit.time) } }
        val sub2 = suspend { getResult { telemonitorApi.getTemperatureHistory(patientId) } }
        // Resets objectState and id on each downloaded record before the patient's rows are
        // replaced. response.data!! throws if the server sent no list.
        val sub3: suspend (ResultsResponse<List<Temperature>>) -> Unit = { response ->
            response.data!!.ApplyAll(Temperature::objectState, ObjectState.Normal)
            response.data!!.ApplyAll(Temperature::id, null)
            tpDao.deleteByPatientIdAndInsertAll(patientId, response.data!!.toMutableList(), false, false)
        }

        val result = resultLiveData(sub1, sub2, sub3)

        val result2 = result.map {
            // A null dto counts the same as an expired service, so a patient without a temperature
            // service record also gets the shortened history.
            if ((dto == null || dto.isServiceExpired())) {
                // Keeps measurements on or after limitDate; null data becomes an empty list rather
                // than staying null.
                it?.response?.data = it?.response?.data?.filter { d -> d.measureDate!! >= limitDate.time } ?: emptyList()
            }

            it
        }

        return result2
    }

    /**
     * Synchronous variant for a given patient: it reads every row not in the Deleted state and
     * applies the same expiry window.
     */
    override fun getAllHistory(patientId: Int): List<Temperature>? {
        val dto = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Temperature.code)
        val days: Int = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val date = java.util.Calendar.getInstance().time
        val limitDate = date.toCalendar()!!
        limitDate.add(Calendar.DAY_OF_YEAR, -days)

        var result = tpDao.findAllNotObjectState(patientId, ObjectState.Deleted)
        if (dto == null || dto.isServiceExpired()) {
            result = result.filter { it.measureDate!! >= limitDate.time }
        }
        return result
    }

    override fun saveTemperature(tp: Temperature, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<Temperature>>>> {
        // Refreshes the cached standards first, so calculatedEmergency sees the current locale's
        // list even if the language changed after construction.
        getInit()
        val patientId = tp.patientId

        // calculate emergency levels for the current, Thai and English standards
        tp.calculatedEmergency(healthStandard)
                .calculatedEmergency(healthStandardTH, "th")
                .calculatedEmergency(healthStandardEN, "en")

        // useObjectState is passed to both of the DAO's flag parameters.
        val sub1 = suspend { tpDao.save(tp, useObjectState, useObjectState) }
        // Reads the records whose state is not Normal; these become the upload payload.
        val sub2 = suspend { convertDataDao { tpDao.findAllNotObjectState(patientId, ObjectState.Normal) } }

        // If the value handed to networkCall is not a ResultsResponse holding a list, the cast
        // falls back to an empty list and an empty "temperatures" payload is still posted.
        val result = resultData<ResultsResponse<List<Temperature>>>(sub1, sub2,
                networkCall = {
                    val objList = (it as? ResultsResponse<*>)?.data as? List<Temperature> ?: listOf()
                    val map = hashMapOf<String, Any>("temperatures" to objList)
                    getResult { telemonitorApi.postSaveTemperature(map) }
                },
                saveCallResult = {
                    // Remove the records marked as deleted
                    tpDao.deleteByObjectState(patientId, ObjectState.Deleted)

                    // Mark the remaining uploaded records as normal.
                    val findTp = tpDao.findAllNotObjectState(patientId, ObjectState.Normal)
                    findTp?.let {
                        // Runs after the Deleted rows are removed, so only the surviving pending
                        // rows are given the Normal state and written back through updateAll.
                        it.ApplyAll(Temperature::objectState, ObjectState.Normal)
                        tpDao.updateAll(it, false)
                    }
                })

        return result
    }

    /**
     * Uploads pending records without saving anything new first. sub2 is invoked inside
     * networkCall, so the DAO is read at upload time.
     */
    override fun syncData(userId:Int, patientId:Int): LiveData<ResultData<ResultsResponse<Boolean>>> {
        // Only records pending upload are read; they are posted even when none are pending, and
        // the state reset is left to saveCallResult below.
        val sub2 = suspend { convertDataNullableDao { tpDao.findAllNotObjectState(patientId, ObjectState.Normal) } }

        // Unlike saveTemperature, no local source is supplied; the result reflects only the
        // network call and its save step.
        val result = networkData(
                networkCall = {
                    val objList = (sub2() as? ResultsResponse<*>)?.data as? List<Temperature> ?: listOf()
                    val map = hashMapOf<String, Any>("temperatures" to objList)
                    getResult { telemonitorApi.postSaveTemperature(map) }
                },
                saveCallResult = {
                    // Remove the records marked as deleted
                    tpDao.deleteByObjectState(patientId, ObjectState.Deleted)

                    // Mark the remaining uploaded records as normal.
                    val findTp = tpDao.findAllNotObjectState(patientId, ObjectState.Normal)
                    findTp?.let {
                        it.ApplyAll(Temperature::objectState, ObjectState.Normal)
                        tpDao.updateAll(it, false)
                    }
                })

        return result
    }

    /**
     * Returns the cached list after getInit, so the caller gets standards for the current
     * language.
     */
    override fun getHealthStandard(): List<HealthStandard> {
        getInit()
        return healthStandard
    }

    /**
     * Builds the chart address synchronously and sets it with setValue, which LiveData only allows
     * on the main thread.
     */
    override fun getChartUrl(patientId: Int, tap: ChartTap, chartHeight: Int): LiveData<ResultData<String>> {
        val result = MutableLiveData<ResultData<String>>()

        // Placeholders in order: patient id, the temperature service code, the ChartTap enum name,
        // chart height, and the language from LocaleManager called with true.
        val url = String.format("%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s",
                "https://charts.example",
                patientId,
                ServiceType.Temperature.code,
                tap.name,
                chartHeight,
                LocaleManager.getLanguage(context, true))

        result.value = ResultData.success<String>(data = url)
        return result
    }

    /**
     * Matches "th" or "en" ignoring case and returns the first template of that list; any other
     * code, or an empty list, gives null.
     */
    override fun getNotificationTemplate(languageCode: String): NotificationTemplate? {
        getInit()
        return if (languageCode.equals("th", true)) {
            notificationTemplatesTH.firstOrNull()
        } else if (languageCode.equals("en", true)) {
            notificationTemplatesEN.firstOrNull()
        } else null
    }

    /**
     * healthStandard is reloaded whenever it is empty or its first entry's language differs from
     * the current one. An empty reply from appRepo is therefore fetched again on every call, and
     * so are the other four lists while they stay empty.
     */
    private fun getInit() {
        val health = healthStandard.firstOrNull()
        if (health == null || !health.languageCode.equals(LocaleManager.getLanguage(context), true)) {
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        }

        if (healthStandardTH.firstOrNull() == null) {
            healthStandardTH = appRepo.getHealthStandard("th")
        }

        if (healthStandardEN.firstOrNull() == null) {
            healthStandardEN = appRepo.getHealthStandard("en")
        }

        if (notificationTemplatesTH.size == 0) {
            notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.Temperature.code, "th")
        }

        if (notificationTemplatesEN.size == 0) {
            notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.Temperature.code, "en")
        }
    }
}
