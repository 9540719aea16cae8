/*
 * Serves app-wide reference data and settings: fixed document addresses, term acceptance calls,
 * countries, relationships, system configuration, and health, period, insulin, notification and
 * blood sugar standards. Reads meant for the UI return LiveData built by resultLiveData or
 * networkData, whose trailing blocks write server results into the stores passed to the
 * constructor. The methods ending in Job start fire-and-forget coroutines on GlobalScope that
 * refresh Room tables. The plain List getters read those tables back synchronously with
 * runBlocking on the IO dispatcher. A getter therefore returns only what the last completed
 * refresh stored, so the matching job should have finished first.
 */
package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.models.SystemConfiguration
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.AppDao
import com.caldazo.telemonitoring.room.dao.BloodSugarTypeMappingDao
import com.caldazo.telemonitoring.room.dao.CountryDao
import com.caldazo.telemonitoring.room.dao.HealthStandardDao
import com.caldazo.telemonitoring.room.dao.InsulinStandardDao
import com.caldazo.telemonitoring.room.dao.ListItemDao
import com.caldazo.telemonitoring.room.dao.NotificationTemplateDao
import com.caldazo.telemonitoring.room.dao.PeriodStandardDao
import com.caldazo.telemonitoring.room.dao.RelationshipDao
import com.caldazo.telemonitoring.utils.ObjectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds no cached data of its own apart from programCode; every read goes to a DAO, the preference
 * store or an API.
 */
class AppRepository(
    private val context: Context,
    private val sysConfigPref: SystemConfigurationPreference,
    private val userRepo: IUserRepository,
    private val appDao: AppDao,
    private val healthStandardDao: HealthStandardDao,
    val periodStandardDao: PeriodStandardDao,
    val notificationTemplateDao: NotificationTemplateDao,
    val countryDao: CountryDao,
    val relationshipDao: RelationshipDao,
    val listItemDao: ListItemDao,
    val insulinStandardDao: InsulinStandardDao,
    val bloodSugarTypeMappingDao: BloodSugarTypeMappingDao,
    val suApi: SystemUtilitiesApi,
    val telemonitorApi: TelemonitoringApi
) : IAppRepository {
    /**
     * Kept only in memory on this instance, so it is lost when the repository is recreated and
     * must be set again through setCurrentProgramCode.
     */
    var programCode: String = ""

    override fun setCurrentProgramCode(code: String){
        programCode = code
    }
    override fun getCurrentProgramCode(): String{
        return programCode
    }

    /**
     * Returns a new LiveData that already holds a success result with a fixed address, so nothing
     * is fetched. MutableLiveData's value setter must run on the main thread, so this getter and
     * the other fixed-address getters must be called from the main thread.
     */
    override fun getTermAndCondition(): LiveData<ResultData<String>> {
        return MutableLiveData<ResultData<String>>().apply {
            value = ResultData.success("https://api.example/api/termandcondition/latestfile")
        }
    }

    override fun getPrivacy(): LiveData<ResultData<String>> {
        return MutableLiveData<ResultData<String>>().apply {
            value = ResultData.success("https://api.example/api/privacy/latestfile")
        }
    }

    override fun getHelp(): LiveData<ResultData<String>> {
        return MutableLiveData<ResultData<String>>().apply {
            // The first placeholder takes the web base and the second takes the language from
            // LocaleManager. The help link is rebuilt on every call, so it follows the app's
            // current language.
            value = ResultData.success(String.format("%s/#/faq/list?lang=%s", "https://web.example", LocaleManager.getLanguage(context, true)))
        }
    }

    /**
     * networkData wraps the API call and no local table is touched, so the answer is not kept
     * between calls.
     */
    override fun checkAcceptTermAndCondition(): LiveData<ResultData<ResultsResponse<Boolean>>> = networkData({ getResult { suApi.checkAcceptTermAndCondition() } })

    override fun acceptTermAndCondition(): LiveData<ResultData<ResultsResponse<Boolean>>> = networkData({ getResult { suApi.acceptTermAndCondition() } })

    /**
     * Rows come from countryDao for this language; the network call refreshes them. Successful
     * data is marked Normal, then the table is emptied and refilled, so only the latest server
     * list survives.
     */
    override fun getCountry(language: String): LiveData<ResultData<ResultsResponse<List<Country>>>> = resultLiveData(
        databaseQuery = { convertLiveDataDao { countryDao.findAllLiveData(language) } },
        networkCall = { getResult { suApi.getCountry() } }
    ) {
        it.data.ApplyAll(Country::objectState, ObjectState.Normal)

        countryDao.deleteAll()
        countryDao.insertAll(it.data, false, false)
    }

    /**
     * Uses the same replace pattern as getCountry, with the database side delegated to
     * relationshipLiveData and the network side to relationshipResult.
     */
    override fun getRelationship(language: String): LiveData<ResultData<ResultsResponse<List<Relationship>>>> = resultLiveData({ relationshipLiveData(language) }, { relationshipResult() }) {

        it.data.ApplyAll(relationshipObjectState, ObjectState.Normal)
        relationshipDao.deleteAll()
        relationshipDao.insertAll(it.data, false, false)
    }

    /**
     * The trailing block stores the returned configuration list in sysConfigPref instead of a Room
     * table.
     */
    override fun getClientSystemConfiguration(): LiveData<ResultData<ResultsResponse<List<SystemConfiguration>>>> = networkData({ getResult { telemonitorApi.getClientSystemConfiguration() } }) {
        sysConfigPref.setConfig(it.data)
    }

    /**
     * There are three outcomes: a null list clears the table, and an empty list leaves the
     * previous standards in place. A list of, say, 4 items deletes every stored row and inserts
     * those 4.
     */
    override fun getHealthStandardJob(patientId: Int?): LiveData<ResultData<ResultsResponse<List<HealthStandard>>>> = networkData({ getResult { telemonitorApi.getHealthStandard(patientId) } }) {
        // No data from the server clears the stored standards
        if(it.data == null){
            healthStandardDao.deleteAll()
            return@networkData
        }
        else if(it.data.size > 0){
            healthStandardDao.deleteAll()
            healthStandardDao.insertAll(it.data)
        }
    }
    /**
     * The coroutine lives on GlobalScope and starts on the main dispatcher, so it outlives any
     * screen and the caller gets no result or error back.
     */
    override fun getPeriodStandardJob(){
        GlobalScope.launch(Dispatchers.Main) {
            periodStandardJob()
        }
    }
    /**
     * Blocks the calling thread until the IO query returns, and does not trigger a refresh itself.
     * The list reflects whatever getHealthStandardJob last stored.
     */
    override fun getHealthStandard(language: String): List<HealthStandard> = runBlocking(Dispatchers.IO) { healthStandardDao.findAll(language) }

    /**
     * Uses the same blocking read as getHealthStandard, filtered by serviceType.
     */
    override fun getPeriodStandard(serviceType: String): List<PeriodStandard> = runBlocking(Dispatchers.IO) { periodStandardDao.findAll(serviceType) }

    override fun getNotificationTemplateJob(){
        GlobalScope.launch(Dispatchers.Main) {
            // The action object receives this repository and is invoked at once through its invoke
            // operator.
            GetNotificationTemplateJobAction(this@AppRepository)()
        }
    }

    override fun getNotificationTemplate(serviceType: String, language: String): List<NotificationTemplate> = runBlocking(Dispatchers.IO) { notificationTemplateDao.findAll(serviceType, language) }

    override fun getCountInformation(): LiveData<Int> {
        // Without a current user, or when viewPatientId is null, patient id 0 is queried. The
        // DAO's LiveData is returned as is.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return appDao.countInformation(patientId)
    }

    override fun saveNotificationToken(token: String, successListener: (() -> Unit)?) {
        // The request body carries the token under registrationId and a fixed platform value.
        val body = HashMap<String, Any>()
        body.put("registrationId", token)
        body.put("platform", "Android")

        GlobalScope.launch(Dispatchers.Main) {
            // Delegates to the top-level saveNotificationToken with the API, the body and the
            // listener. This call resolves to that function, not to this override, because its
            // argument list differs.
            saveNotificationToken(suApi, body, successListener)
        }
    }

    override fun getUnauthorized(): LiveData<ResultData<ResultsResponse<Unit>>> = networkData({ fetchUnauthorized() })

    override fun getInsulinStandardJob() {
        GlobalScope.launch(Dispatchers.Main) {
            // Network and database work run on the IO dispatcher; the outer launch only chooses
            // where the coroutine starts.
            withContext(Dispatchers.IO) {
                val result = getResult { telemonitorApi.getInsulinStandard() }
                when (result.status) {
                    ResultData.Status.SUCCESS -> {
                        val insulinStandards = result.response?.data
                        // On success the table is cleared even if the list is null or empty,
                        // unlike in getHealthStandardJob, so an empty server answer wipes the
                        // stored insulin standards. Any status other than SUCCESS leaves the table
                        // untouched.
                        insulinStandardDao.deleteAll()
                        // Only insert when the response carried a non-empty list
                        insulinStandards?.let {
                            if (it.size > 0) insulinStandardDao.insertAll(it)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun getListItemJob() {
        GlobalScope.launch(Dispatchers.Main) {
            // Uses the same launch pattern as getNotificationTemplateJob, with the list item
            // action object.
            GetListItemJobAction(this@AppRepository)()
        }
    }

    override fun getSharedTerm(): LiveData<ResultData<String>> {
        return MutableLiveData<ResultData<String>>().apply {
            value = ResultData.success("https://api.example/api/sharedterm/latestfile")
        }
    }

    override fun getBloodSugarTypeMappingJob() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                val data = getResult { telemonitorApi.getBloodSugarTypeMappingJob() }

                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        val connectedDevice = data.response?.data

                        // The table is cleared before the emptiness check, so a null or empty list
                        // leaves it empty. A failed request keeps the old mappings.
                        bloodSugarTypeMappingDao.deleteAll()
                        if(connectedDevice?.isNotEmpty() == true){
                            bloodSugarTypeMappingDao.insertAll(connectedDevice)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Synchronous read of whatever getBloodSugarTypeMappingJob last stored; blocks the caller
     * until the IO query completes.
     */
    override fun getBloodSugarTypeMapping(): List<BloodSugarTypeMapping> = runBlocking(Dispatchers.IO) { bloodSugarTypeMappingDao.findAll() }
}
