/*
 * Serves a patient's blood sugar readings and their linked insulin entries by combining a local
 * Room store with the remote telemonitoring API, and caches the meal list items for the current
 * app language. Reads build LiveData of ResultData from a database query, which may be refreshed
 * from the network and written back, then passed through a mapper given the service and a history
 * cutoff date. Writes save locally with object-state flags first, then send the change. On success
 * they purge rows marked Deleted and mark the rest Normal. The patient is the current user's
 * viewed patient, or 0 when there is no user.
 */
package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.BloodSugarDao
import com.caldazo.telemonitoring.room.dao.InsulinDao
import com.caldazo.telemonitoring.room.dao.ListItemDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class BloodSugarRepository (
        val context: Context,
        private val userRepo: IUserRepository,
        private val sysConfigPref: SystemConfigurationPreference,
        val bsDao: BloodSugarDao,
        val ilDao: InsulinDao,
        private val listItemDao: ListItemDao,
        val telemonitorApi: TelemonitoringApi) : IBloodSugarRepository {

    /**
     * Cached meal list items. getInit compares the first item's language code with the app
     * language to decide whether to reload them.
     */
    private var mealListItem: List<ListItem> = emptyList()

    init {
        if (mealListItem.count() == 0) {
            // Loads the list once at construction, blocking the constructing thread until the DAO
            // query on the IO dispatcher returns.
            mealListItem = getMealListItem(LocaleManager.getLanguage(this.context))
        }
    }

    // Reloads the meal list when the app language has changed
    private fun getInit() {
        val first = mealListItem.firstOrNull()
        // The language match ignores case. An empty cache also triggers a reload, so a language
        // with no items is queried again on every call.
        if (first == null || !first.languageCode.equals(LocaleManager.getLanguage(this.context), true)) {
            mealListItem = getMealListItem(LocaleManager.getLanguage(this.context))
        }
    }

    override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<BloodSugar?>>> {
        val user = userRepo.getCurrentUser().user
        val patientId = user?.viewPatientId ?: 0

        val helpInformationDataLimitStr = sysConfigPref.getConfig("001", "HelpInformationDataLimit")
        // A missing setting counts as 0, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        val helpInformationDataLimit = if (helpInformationDataLimitStr != null) Integer.parseInt(helpInformationDataLimitStr) else 0
        val ddate = Calendar.getInstance()
        val dateTo = ddate.time.toCalendar(true)!!
        // A limit of 3 moves dateTo three months back, and 0 leaves it at today. dateTo is passed
        // to the database query.
        dateTo.add(Calendar.MONTH, -helpInformationDataLimit)

        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodSugar.code)
        val defaultStr = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val defaultDay = if (defaultStr != null) Integer.parseInt(defaultStr) else 0
        val historyDate = Calendar.getInstance()
        val deviceRegisterDate = historyDate.time.toCalendar()!!
        // A HistoryLimitDayOnExpired of 30 gives a cutoff 30 days before now. The cutoff is handed
        // to the mapper together with the patient service.
        deviceRegisterDate.add(Calendar.DAY_OF_YEAR, -defaultDay)

        // Only a database query is given here, with no network fetch or save step, so this result
        // reflects local data alone.
        val liveResultData = resultLiveData<_, Unit>(databaseQuery = {
            currentHistoryLiveData(patientId, dateTo)
        })
        // With an expired service, a current reading older than the history limit is hidden
        return liveResultData.map {
            CurrentHistoryMapper(patientService, deviceRegisterDate).apply(it) as ResultData<ResultsResponse<BloodSugar?>>
        }
    }

    override fun getHistory(): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> {
        val user = userRepo.getCurrentUser().user
        val patientId = user?.viewPatientId ?: 0

        val helpInformationDataLimitStr = sysConfigPref.getConfig("001", "HelpInformationDataLimit")
        val helpInformationDataLimit = if (helpInformationDataLimitStr != null) Integer.parseInt(helpInformationDataLimitStr) else 0
        val ddate = Calendar.getInstance()
        val dateTo = ddate.time.toCalendar(true)!!
        dateTo.add(Calendar.MONTH, -helpInformationDataLimit)
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodSugar.code)
        val defaultStr = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val defaultDay = if (defaultStr != null) Integer.parseInt(defaultStr) else 0
        val historyDate = Calendar.getInstance()
        val deviceRegisterDate = historyDate.time.toCalendar()!!
        deviceRegisterDate.add(Calendar.DAY_OF_YEAR, -defaultDay)

        // The blocks run in this order: a local query, a network fetch for the patient, and a save
        // of the fetched list into the database.
        val liveResultData = resultLiveData({
            historyLiveData(patientId, dateTo)
        }, {
            historyResult(patientId)
        }) {
            val bsList = it.data
            ApplyAll(bsList, objectStateProperty, ObjectState.Normal)
            // Every row's object state becomes Normal and its id is cleared before insertion, so
            // inserted rows don't keep ids from the response.
            ApplyAll(bsList, idProperty, null)
            // The patient's stored readings are replaced by the fetched list.
            bsDao.deleteByPatientIdAndInsertAll(patientId, bsList, false, false)
        }
        // With an expired or missing service, data older than the history limit is hidden
        return liveResultData.map {
            HistoryMapper(patientService, deviceRegisterDate).apply(it) as ResultData<ResultsResponse<List<BloodSugar>>>
        }
    }

    /**
     * Runs synchronously on the calling thread and returns every reading whose object state is not
     * Deleted.
     */
    override fun getAllHistory(patientId: Int): List<BloodSugar>? {
        val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodSugar.code)
        val defaultExpireDayStr = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")
        val defaultExpireDay = if (defaultExpireDayStr != null) Integer.parseInt(defaultExpireDayStr) else 0
        val ddate = Calendar.getInstance()
        val defaultExpiredDate = ddate.time.toCalendar()!!
        defaultExpiredDate.add(Calendar.DAY_OF_YEAR, -defaultExpireDay)

        val bsList = bsDao.findAllNotObjectState(patientId, ObjectState.Deleted)

        // An active, unexpired service returns the full list without any date filtering.
        if (patientService != null && !patientService.isServiceExpired) {
            return bsList
        }

        // With an expired or missing service, only entries within the history limit are returned
        return bsList?.filter {
            val measureDate = it.measureDate
            // With a limit of 30 days, only readings measured within the last 30 days pass. A null
            // measureDate throws here.
            measureDate!! >= defaultExpiredDate.time
        }?.toList()
    }

    override fun saveBloodSugar(bs: BloodSugar, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> {
        val patientId = bs.patientId
        return resultData({
            // The reading is saved first because the insulin entry needs the guid returned by this
            // save.
            val bloodSugar = bsDao.save(bs, useObjectState, useObjectState)
            val insulin = bs.insulin
            if (insulin != null) {
                insulin.bloodSugarGuid = bloodSugar.guid
                if (insulin.objectState != ObjectState.Deleted) {
                    ilDao.save(insulin, useObjectState, useObjectState)
                } else {
                    // A deleted insulin entry is saved with its first flag forced to false, while
                    // the second flag still follows useObjectState.
                    ilDao.save(insulin, false, useObjectState)
                }
            }
        }, {
            saveBloodSugarMap(patientId)
        }, {
            saveBloodSugarData(it)
        }) {
            // Rows marked Deleted are removed before the rest are set to Normal. Reversing this
            // order would turn pending deletions back into normal rows.
            bsDao.deleteByObjectState(patientId, ObjectState.Deleted)
            val bsList = bsDao.findAllNotObjectState(patientId, ObjectState.Normal)
            if (bsList != null) {
                ApplyAll(bsList, BloodSugar::objectState, ObjectState.Normal)
                bsDao.updateAll(bsList, false)
            }

            // The same purge-then-normalize step is applied to insulin entries.
            ilDao.deleteByObjectState(patientId, ObjectState.Deleted)
            val inList = ilDao.findAllNotObjectState(patientId, ObjectState.Normal)
            if (inList != null) {
                ApplyAll(inList, insulinObjectStateRef, ObjectState.Normal)
                ilDao.updateAll(inList, false)
            }
        }
    }

    override fun getChartUrl(patientId: Int, tap: ChartTap, chartHeight: Int): LiveData<ResultData<String>> {
        val response = MutableLiveData<ResultData<String>>()
        // The scale type comes from the enum constant's name, and the language comes from
        // LocaleManager with its flag set to true.
        val chartUrl = String.format("%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s",
                "https://charts.example",
                patientId,
                ServiceType.BloodSugar.code,
                tap.name,
                chartHeight, LocaleManager.getLanguage(context, true))
        // setValue runs at once, so callers get the URL without any network call, but LiveData
        // requires setValue to be called on the main thread.
        response.value = ResultData.success(chartUrl)
        return response
    }

    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>> {
        return networkData({
                // Unlike saveBloodSugar, a successful sync only normalizes blood sugar rows and
                // leaves insulin entries as they are.
                SyncDataBlock(this)(syncDataBloodSugars(patientId))
            }) {
                bsDao.deleteByObjectState(patientId, ObjectState.Deleted)
                val bsList = bsDao.findAllNotObjectState(patientId, ObjectState.Normal)
                if (bsList != null) {
                    ApplyAll(bsList, BloodSugar::objectState, ObjectState.Normal)
                    bsDao.updateAll(bsList, false)
                }
            }
    }

    private fun getMealListItem(language: String): List<ListItem> {
        // The DAO's null result becomes an empty list.
        return runBlocking(Dispatchers.IO) {
            listItemDao.findGroup("BloodSugarGroup", language)
        } ?: emptyList()
    }

    override fun getMealListItem(): List<ListItem> {
        // Refreshes the cache first if the app language has changed since the last load.
        getInit()
        return mealListItem
    }
}
