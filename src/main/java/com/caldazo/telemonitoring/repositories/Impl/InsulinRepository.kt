/*
 * Serves a patient's insulin records by combining the Room DAOs, the remote API and system
 * configuration values. Read methods take the patient from the current user's viewPatientId, limit
 * the data to a configured number of months back, and pass results through mapping objects built
 * from the patient's insulin service and a configured expired-day limit. Write and sync methods
 * save or post first, then purge Deleted rows and reset the remaining rows to Normal. Standards
 * and notification templates are cached in fields, and getInit reloads them when the language
 * changes or a list is still empty.
 */
package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.InsulinDao
import com.caldazo.telemonitoring.room.dao.InsulinStandardDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class InsulinRepository (
    internal val context: Context,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository,
    private val sysConfigPref: SystemConfigurationPreference,
    internal val ilDao: InsulinDao,
    private val insulinStandardDao: InsulinStandardDao,
    internal val telemonitorApi: TelemonitoringApi
): IInsulinRepository {

    /**
     * Cached in the current app language; getInit compares the first element's languageCode with
     * the current language to decide whether to reload.
     */
    private var insulinStandard: List<InsulinStandard> = listOf()
    private var healthStandard: List<HealthStandard> = listOf()
    private var healthStandardTH: List<HealthStandard> = listOf()
    private var healthStandardEN: List<HealthStandard> = listOf()
    private var notificationTemplatesTH: List<NotificationTemplate> = listOf()
    private var notificationTemplatesEN: List<NotificationTemplate> = listOf()

    /**
     * Fills every cache at construction, so building the repository runs the insulin standard
     * query through runBlocking plus five calls into appRepo.
     */
    init {
        if(insulinStandard.count() == 0) insulinStandard = getInsulinStandard(LocaleManager.getLanguage(context))
        if(healthStandard.count() == 0) healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        if(healthStandardTH.count() == 0) healthStandardTH = appRepo.getHealthStandard("th")
        if(healthStandardEN.count() == 0) healthStandardEN = appRepo.getHealthStandard("en")
        if(notificationTemplatesTH.count() == 0) notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.Insulin.code, "th")
        if(notificationTemplatesEN.count() == 0) notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.Insulin.code, "en")
    }

    /**
     * An empty list also triggers a reload on every call: firstOrNull() gives null, and a null
     * receiver of equals with a non-null argument returns false, so the negated test is true.
     */
    private fun getInit() {
        if(!insulinStandard.firstOrNull()?.languageCode.equals(LocaleManager.getLanguage(context), true)) insulinStandard = getInsulinStandard(LocaleManager.getLanguage(context))
        // The current-language health standards follow the language the same way, and the other
        // lists are loaded while empty, as in the other reading repositories: the splash and
        // sign-in may fill their tables after this repository is made.
        if(!healthStandard.firstOrNull()?.languageCode.equals(LocaleManager.getLanguage(context), true)) healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        if(healthStandardTH.count() == 0) healthStandardTH = appRepo.getHealthStandard("th")
        if(healthStandardEN.count() == 0) healthStandardEN = appRepo.getHealthStandard("en")
        if(notificationTemplatesTH.count() == 0) notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.Insulin.code, "th")
        if(notificationTemplatesEN.count() == 0) notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.Insulin.code, "en")
    }

    /**
     * Blocks the calling thread on the IO dispatcher until the DAO returns; callers get a plain
     * list instead of a coroutine result.
     */
    private fun getInsulinStandard(language: String): List<InsulinStandard> {
        return runBlocking(Dispatchers.IO) {
            insulinStandardDao.findAll(language)
        }
    }

    /**
     * Refreshes the caches first, so a language switch since the last call gives the list for the
     * new language.
     */
    override fun getInsulinStandard(): List<InsulinStandard> {
        getInit()
        return insulinStandard
    }

    override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Insulin?>>> {
        val user = userRepo.getCurrentUser().user
        // With no current user the queries run for patient 0.
        val patientId = user?.viewPatientId ?: 0

        // A missing config value gives 0 months, so the window starts at the converted current
        // date; a value of "6" moves it six months back. A non-numeric value makes toInt throw
        // NumberFormatException.
        val maxMonthLimitData = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0
        // The !! throws if toCalendar returns null for the current time.
        val monthLimitData = toCalendar(Calendar.getInstance().time, true)!!
        monthLimitData.add(Calendar.MONTH, -maxMonthLimitData)

        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Insulin.code)
        val limitHistoryDayOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        // With a limit of 30, dateLimitHistory is 30 days before now; the mapping uses it when the
        // service is expired.
        val dateLimitHistory = toCalendar(Calendar.getInstance().time)!!
        dateLimitHistory.add(Calendar.DAY_OF_YEAR, -limitHistoryDayOnExpired)

        // The record is hidden only when the service has expired and it is older than the
        // expired-day limit; otherwise the result passes through unchanged.
        return resultLiveData<_, Unit>(databaseQuery = { currentHistory(patientId, monthLimitData) }).map {
            // The mapping must return non-null, otherwise the !! throws inside the LiveData
            // transformation.
            InsulinRepositoryCurrentHistoryMap(patientService, dateLimitHistory).apply(it)!!
        }
    }

    /**
     * Uses the same month window as getCurrentHistory but reads the DAO directly and blocks. There
     * is no LiveData wrapper and no expiry filtering.
     */
    override fun getCurrentHistoryData(): Insulin? {
        val user = userRepo.getCurrentUser().user
        val patientId = user?.viewPatientId ?: 0

        val maxMonthLimitData = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0
        val monthLimitData = toCalendar(Calendar.getInstance().time, true)!!
        monthLimitData.add(Calendar.MONTH, -maxMonthLimitData)

        return runBlocking(Dispatchers.IO) {
            ilDao.findCurrentData(patientId, monthLimitData.time)
        }
    }

    override fun getHistory(): LiveData<ResultData<ResultsResponse<List<Insulin>>>> {
        // Mutates the record in place and returns the same object, so forEach can apply it to API
        // data before storing.
        fun setNormalState(o: Insulin): Insulin {
            return o.also { cpr -> cpr.objectState = ObjectState.Normal }
        }

        val user = userRepo.getCurrentUser().user
        val patientId = user?.viewPatientId ?: 0

        val maxMonthLimitData = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0
        val monthLimitData = toCalendar(Calendar.getInstance().time, true)!!
        monthLimitData.add(Calendar.MONTH, -maxMonthLimitData)

        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Insulin.code)
        val limitHistoryDayOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val dateLimitHistory = toCalendar(Calendar.getInstance().time)!!
        dateLimitHistory.add(Calendar.DAY_OF_YEAR, -limitHistoryDayOnExpired)

        // The lambdas are the local query, the API fetch and the store step. The store step marks
        // each fetched record Normal before replacing the patient's rows, so downloaded data is
        // not treated as a pending change.
        return resultLiveData(
                { history(patientId, monthLimitData) },
                { historyFromApi(patientId) },
                { response ->
                    response.data.forEach(::setNormalState)
                    ilDao.deleteByPatientIdAndInsertAll(patientId, response.data, false, false)
                }
        ).map {
            InsulinRepositoryHistoryMap(patientService, dateLimitHistory).apply(it)!!
        }
    }

    /**
     * Unlike getHistory, no month window applies here; only rows in the Deleted state are
     * excluded.
     */
    override fun getAllHistory(patientId: Int): List<Insulin>? {
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.Insulin.code)

        val limitHistoryDayOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val dateLimitHistory = toCalendar(Calendar.getInstance().time)!!
        dateLimitHistory.add(Calendar.DAY_OF_YEAR, -limitHistoryDayOnExpired)

        var result = ilDao.findAllNotObjectState(patientId, ObjectState.Deleted)

        // Without an active service only the history within the expired-day limit is shown
        result = if(patientService != null && !patientService.isServiceExpired){
            result
        } else {
            // A record with a null measureDate throws here. With a 30-day limit, a record measured
            // 40 days ago is dropped and one from 10 days ago is kept.
            result.filter { o -> o.measureDate!! >= dateLimitHistory.time }
        }

        return result
    }

    /**
     * Saves locally, then sends the result of getInsulinIlMap through saveInsulinWithFiles. The
     * final lambda cleans up the local state after that step.
     */
    override fun saveInsulin(insulin: Insulin, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<Insulin>>>> {
        val patientId = insulin.patientId

        fun setNormalState(o: Insulin): Insulin {
            return o.also { cpr -> cpr.objectState = ObjectState.Normal }
        }

        return resultData(
            {
                // A Deleted record is saved with the first flag forced to false. Any other record
                // passes useObjectState for both flags.
                if (insulin.objectState != ObjectState.Deleted) {
                    ilDao.save(insulin, useObjectState, useObjectState)
                } else {
                    ilDao.save(insulin, false, useObjectState)
                }
            },
            { getInsulinIlMap(patientId) },
            { saveInsulinWithFiles(it) },
            { _ ->
                ilDao.deleteByObjectState(patientId, ObjectState.Deleted)

                // After Deleted rows are removed, this fetches the rows whose state is not Normal
                // and resets them to Normal. If the DAO returns null, the update is skipped.
                ilDao.findAllNotObjectState(patientId, ObjectState.Normal)?.let { data1 ->
                    data1.forEach(::setNormalState)
                    ilDao.updateAll(data1, false)
                }
            }
        )
    }

    /**
     * Nothing is fetched: the LiveData already holds a success value when returned. The value
     * combines the patient, the insulin service code, the tap name, the chart height and the app
     * language.
     */
    override fun getChartUrl(patientId: Int, tap: ChartTap, chartHeight: Int): LiveData<ResultData<String>> {
        val mediatorResult = MutableLiveData<ResultData<String>>()
        mediatorResult.value = ResultData.success(
            String.format(
                "%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s",
                "https://charts.example",
                patientId,
                ServiceType.Insulin.code,
                tap.name,
                chartHeight,
                LocaleManager.getLanguage(context, true)
            )
        )
        // A plain MutableLiveData set with value, so this must run on the main thread.
        return mediatorResult
    }

    /**
     * Posts whatever findUnsyncedIl returns for the patient, then runs the same Deleted purge and
     * Normal reset as saveInsulin.
     */
    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>> {
        fun setNormalState(o: Insulin): Insulin {
            return o.also { cpr -> cpr.objectState = ObjectState.Normal }
        }

        return networkData(
            { postInsulins(findUnsyncedIl(patientId)) },
            { _ ->
                ilDao.deleteByObjectState(patientId, ObjectState.Deleted)

                ilDao.findAllNotObjectState(patientId, ObjectState.Normal)?.let { data1 ->
                    data1.forEach(::setNormalState)
                    ilDao.updateAll(data1, false)
                }
            }
        )
    }

    /**
     * Returns the cached standards for the current language after getInit has reloaded them if
     * needed.
     */
    override fun getHealthStandard(): List<HealthStandard> {
        getInit()
        return healthStandard
    }

    /**
     * The language match ignores case, so "TH" returns the first Thai template. Any other code, or
     * an empty template list, gives null.
     */
    override fun getNotificationTemplate(languageCode: String): NotificationTemplate? {
        getInit()
        return if(languageCode.equals("th", true)) {
            notificationTemplatesTH.firstOrNull()
        } else if(languageCode.equals("en", true)) {
            notificationTemplatesEN.firstOrNull()
        } else { null }
    }
}
