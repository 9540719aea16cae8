package com.caldazo.telemonitoring.repositories.Impl

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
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
     * Held only in memory; it resets to an empty string whenever this repository is recreated.
     */
    var programCode: String = ""

    override fun setCurrentProgramCode(code: String){
        programCode = code
    }
    override fun getCurrentProgramCode(): String{
        return programCode
    }

    /**
     * The result is set immediately without any request; observers receive a fixed address.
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
            // The help address carries the current language from LocaleManager as the lang query
            // parameter.
            value = ResultData.success(String.format("%s/#/faq/list?lang=%s", "https://web.example", LocaleManager.getLanguage(context, true)))
        }
    }

    override fun checkAcceptTermAndCondition(): LiveData<ResultData<ResultsResponse<Boolean>>> = networkData({ suApi.checkAcceptTermAndCondition() })

    override fun acceptTermAndCondition(): LiveData<ResultData<ResultsResponse<Boolean>>> = networkData({ suApi.acceptTermAndCondition() })

    /**
     * The network call refreshes the cache; the second lambda reads rows from countryDao.
     * Successful data is marked Normal, then the table is emptied and refilled, so only the latest
     * server list survives.
     */
    override fun getCountry(language: String): LiveData<ResultData<ResultsResponse<List<Country>>>> = resultLiveData({ suApi.getCountry(language) }, { countryDao.findAll() }) {
        it.data.ApplyAll(Country::objectState, ObjectState.Normal)

        countryDao.deleteAll()
        countryDao.insertAll(it.data, false, false)
    }

    /**
     * Same pattern as getCountry: mark every row Normal, wipe the table, then insert the server
     * list.
     */
    override fun getRelationship(language: String): LiveData<ResultData<ResultsResponse<List<Relationship>>>> = resultLiveData({ suApi.getRelationship(language) }, { relationshipDao.findAll() }) {

        it.data.ApplyAll(Relationship::objectState, ObjectState.Normal)
        relationshipDao.deleteAll()
        relationshipDao.insertAll(it.data, false, false)
    }

    /**
     * A successful response overwrites the stored configuration preference with the returned list.
     */
    override fun getClientSystemConfiguration(): LiveData<ResultData<ResultsResponse<List<SystemConfiguration>>>> = networkData({ suApi.getClientSystemConfiguration() }) {
        sysConfigPref.setConfig(it.data)
    }

    /**
     * The handler distinguishes null from empty: a null list clears the stored standards, while an
     * empty list leaves the previous rows untouched.
     */
    override fun getHealthStandardJob(patientId: Int?): LiveData<ResultData<ResultsResponse<List<HealthStandard>>>> = networkData({ telemonitorApi.getHealthStandard(patientId) }) {
        // No data from the server clears the stored standards
        if(it.data == null){
            healthStandardDao.deleteAll()
            return@networkData
        }
        else if(it.data.size > 0){
            // The object state is reset to null on every row before insertion, so stored standards
            // carry no Normal marker, unlike countries and relationships.
            it.data.ApplyAll(HealthStandard::objectState, null)
            healthStandardDao.deleteAll()
            healthStandardDao.insertAll(it.data)
        }
    }
    /**
     * The request and table replacement run fire-and-forget in GlobalScope; callers get no result
     * and cannot cancel it. The table is cleared only after the response returns, so a failing
     * request leaves old rows in place.
     */
    override fun getPeriodStandardJob(){
        GlobalScope.launch(Dispatchers.Main) {
            val response = telemonitorApi.getPeriodStandard()
            periodStandardDao.deleteAll()
            periodStandardDao.insertAll(response.data)
        }
    }
    /**
     * Blocks the calling thread until the IO read finishes, so a call from the main thread stalls
     * the UI for the query's duration.
     */
    override fun getHealthStandard(language: String): List<HealthStandard> = runBlocking(Dispatchers.IO) { healthStandardDao.findAll(language) }

    override fun getPeriodStandard(serviceType: String): List<PeriodStandard> = runBlocking(Dispatchers.IO) { periodStandardDao.findAll(serviceType) }

    /**
     * Same fire-and-forget replace pattern as getPeriodStandardJob.
     */
    override fun getNotificationTemplateJob(){
        GlobalScope.launch(Dispatchers.Main) {
            val response = telemonitorApi.getNotificationTemplate()
            notificationTemplateDao.deleteAll()
            notificationTemplateDao.insertAll(response.data)
        }
    }

    override fun getNotificationTemplate(serviceType: String, language: String): List<NotificationTemplate> = runBlocking(Dispatchers.IO) { notificationTemplateDao.findAll(serviceType, language) }

    override fun getCountInformation(): LiveData<Int> {
        // Falls back to patient id 0 when no user or view patient is set.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return appDao.countInformation(patientId)
    }

    /**
     * The request body holds the device token and a fixed platform value of "Android".
     */
    override fun saveNotificationToken(token: String, successListener: (() -> Unit)?) {
        val body = HashMap<String, String>()
        body.put("registrationId", token)
        body.put("platform", "Android")

        GlobalScope.launch(Dispatchers.Main) {
            suApi.saveNotificationToken(body)
            // The listener runs only if saveNotificationToken returns without throwing, and is
            // invoked on the main dispatcher.
            successListener?.invoke()
        }
    }

    override fun getUnauthorized(): LiveData<ResultData<ResultsResponse<Unit>>> = networkData({ suApi.getUnauthorized() })

    /**
     * Same fire-and-forget replace pattern; the table is cleared only once the response arrives.
     */
    override fun getInsulinStandardJob() {
        GlobalScope.launch(Dispatchers.Main) {
            val response = telemonitorApi.getInsulinStandard()
            insulinStandardDao.deleteAll()
            insulinStandardDao.insertAll(response.data)
        }
    }

    override fun getListItemJob() {
        GlobalScope.launch(Dispatchers.Main) {
            val response = telemonitorApi.getListItem()
            listItemDao.deleteAll()
            listItemDao.insertAll(response.data)
        }
    }

    override fun getSharedTerm(): LiveData<ResultData<String>> {
        return MutableLiveData<ResultData<String>>().apply {
            value = ResultData.success("https://api.example/api/sharedterm/latestfile")
        }
    }

    /**
     * Same fire-and-forget replace pattern as the other Job methods.
     */
    override fun getBloodSugarTypeMappingJob() {
        GlobalScope.launch(Dispatchers.Main) {
            val response = telemonitorApi.getBloodSugarTypeMapping()
            bloodSugarTypeMappingDao.deleteAll()
            bloodSugarTypeMappingDao.insertAll(response.data)
        }
    }

    override fun getBloodSugarTypeMapping(): List<BloodSugarTypeMapping> = runBlocking(Dispatchers.IO) { bloodSugarTypeMappingDao.findAll() }
}
