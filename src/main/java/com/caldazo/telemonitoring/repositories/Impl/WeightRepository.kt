/*
 * Serves a patient's weight records by combining the local WeightDao with the TelemonitoringApi,
 * and trims what it returns when the patient's BMI service is missing or expired. Reads observe
 * Room data limited to a configured number of months. The LiveData results are then mapped to drop
 * records older than a configured number of days for expired services. Writes save locally first,
 * post the pending rows to the server, then purge deleted rows and mark the rest Normal; syncData
 * repeats that upload without a local save. Health standards and BMI notification templates are
 * cached in fields, filled at construction and refreshed by getInit.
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
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.room.dao.WeightDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar

/**
 * appRepo is queried during construction, so it must be usable before this repository is created.
 */
class WeightRepository(private val context: Context
                       , private val userRepo: IUserRepository
                       , private val appRepo: IAppRepository
                       , private val sysConfigPref: SystemConfigurationPreference
                       , val wgDao: WeightDao, val telemonitorApi: TelemonitoringApi) : IWeightRepository {

  /**
   * Standards in the app's current language; getInit reloads this list when the language changes,
   * while the TH and EN lists stay fixed once non-empty.
   */
  private var healthStandard = emptyList<HealthStandard>()
  private var healthStandardTH = emptyList<HealthStandard>()
  private var healthStandardEN = emptyList<HealthStandard>()
  /**
   * BMI notification templates per language; getNotificationTemplate only ever uses the first
   * entry of each.
   */
  private var notificationTemplatesTH = emptyList<NotificationTemplate>()
  private var notificationTemplatesEN = emptyList<NotificationTemplate>()

  /**
   * Every list starts empty, so construction always loads all five from appRepo.
   */
  init {
    if (healthStandard.isEmpty())
      healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
    if (healthStandardTH.isEmpty())
      healthStandardTH = appRepo.getHealthStandard("th")
    if (healthStandardEN.isEmpty())
      healthStandardEN = appRepo.getHealthStandard("en")
    if (notificationTemplatesTH.isEmpty())
      notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.BMI.code, "th")
    if (notificationTemplatesEN.isEmpty())
      notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.BMI.code, "en")
  }

  override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Weight?>>> {
    // With no current user or no viewed patient, the queries run for patientId 0.
    val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
    // With HelpInformationDataLimit 6, limitCal moves back six months and the DAO query starts
    // there; a missing config gives 0 months.
    val timeSpanLimit = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0

    val limitCal = Calendar.getInstance().time.toCalendar(true)!!
    limitCal.add(Calendar.MONTH, -timeSpanLimit)

    val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BMI.code)
    // With HistoryLimitDayOnExpired 30 the cutoff is 30 days before now, and expired services keep
    // only records measured on or after it.
    var dayLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
    val dayExpiredCal = Calendar.getInstance().time.toCalendar()!!
    dayExpiredCal.add(Calendar.DAY_OF_YEAR, -dayLimitOnExpired)

    // Only databaseQuery is passed, unlike getHistory, so this result comes from Room with no
    // network call or save step supplied.
    return resultLiveData<_, Unit>(databaseQuery = {
      convertLiveDataDao { wgDao.findOneData(patientId, limitCal.time) }
    }).map { res ->
      // an expired service hides records older than the expiry limit
      if (patientService.isServiceExpired) {
        if(res?.response?.data != null) {
          val date = res.response?.data?.measureDate!!
          if (date < dayExpiredCal.time)
            // Clearing only data keeps res and its status, so observers receive the wrapper with a
            // null record.
            res?.response?.data = null
        }
      }
      res
    }
  }

  override fun getHistory(): LiveData<ResultData<ResultsResponse<List<Weight>>>> {
    val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
    val timeSpanLimit = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0

    val limitCal = Calendar.getInstance().time.toCalendar(true)!!
    limitCal.add(Calendar.MONTH, -timeSpanLimit)

    val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BMI.code)
    var dayLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
    val dayExpiredCal = Calendar.getInstance().time.toCalendar()!!
    dayExpiredCal.add(Calendar.DAY_OF_YEAR, -dayLimitOnExpired)

    // The DAO LiveData feeds the result, networkCall fetches the patient's history, and
    // saveCallResult replaces the stored rows with the response.
    return resultLiveData(databaseQuery = {
      convertLiveDataDao { wgDao.findAllLiveData(patientId, limitCal.time) }
    }, networkCall = { getResult { telemonitorApi.getWeightHistory(patientId) } }
      , saveCallResult = { response ->
      ApplyAll(response.data, Weight::objectState, ObjectState.Normal)
      ApplyAll(response.data, Weight::id, null)
      wgDao.deleteByPatientIdAndInsertAll(patientId, response.data, false, false)
    }).map { res ->
      // without an active service only records after the expiry limit are shown
      if (patientService == null || patientService.isServiceExpired) {
        res?.response?.let {
          // The filtered list replaces the response data in place, and a record with a null
          // measureDate throws here.
          it.data = it.data.filter { w -> w.measureDate!! >= dayExpiredCal.time }
        }
      }
      res
    }
  }

  /**
   * Synchronous read with no month window: it excludes Deleted rows and applies the same expiry
   * cutoff, with a null patientService treated as expired.
   */
  override fun getAllHistory(patientId: Int): List<Weight>? {
    val patientService = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BMI.code)
    val dayLimitOnExpired = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
    val dayExpiredCal = Calendar.getInstance().time.toCalendar()!!
    dayExpiredCal.add(Calendar.DAY_OF_YEAR, -dayLimitOnExpired)

    var res = wgDao.findAllNotObjectState(patientId, ObjectState.Deleted)
    if (patientService == null || patientService.isServiceExpired) {
      res = res.filter { w -> w.measureDate!! >= dayExpiredCal.time }
    }
    return res

  }

  /**
   * useObjectState is passed to both flag arguments of wgDao.save.
   */
  override fun saveWeight(wg: Weight, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<Weight>>>> {
    getInit()
    val patientId = wg.patientId
    // getInit above ensures the lists are loaded, then emergency values are computed against the
    // current-language, Thai and English standards in turn.
    wg.calculatedEmergency(healthStandard).calculatedEmergency(healthStandardTH, "th").calculatedEmergency(healthStandardEN, "en")

    // The record is saved locally before loadFromDb reads the patient's rows, which networkCall
    // receives and posts as the weights parameter; a failed cast or null data posts an empty list.
    return resultData(saveInDatabase = { wgDao.save(wg, useObjectState, useObjectState) }
      , loadFromDb = { convertDataDao { wgDao.findAllNotObjectState(patientId, ObjectState.Normal) } }
      , networkCall = { response ->
      val invokes = (response as? ResultsResponse<List<Weight>>)?.data ?: emptyList<Weight>()
      val params = hashMapOf<String, Any>("weights" to invokes)
      getResult { telemonitorApi.postSaveWeight(params) }
    }, saveCallResult = { response ->
      wgDao.deleteByObjectState(patientId, ObjectState.Deleted)
      val res = wgDao.findAllNotObjectState(patientId, ObjectState.Normal)
      if (res != null) {
        // Deleted rows are purged first so the re-read cannot pick them up; the remaining rows are
        // then stamped Normal and written back.
        ApplyAll(res, Weight::objectState, ObjectState.Normal)
        wgDao.updateAll(res, false)
      }
    })
  }

  override fun getChartUrl(patientId: Int, tap: ChartTap, chartHeight: Int): LiveData<ResultData<String>> {
    // Building the URL needs no I/O, so the result is set at once; assigning value must happen on
    // the main thread, so callers must be on it.
    val res = MutableLiveData<ResultData<String>>()
    // tap.name puts the enum constant's name into scaleType, and lang comes from
    // LocaleManager.getLanguage with its second argument true.
    val url = String.format("%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s"
      , "https://charts.example"
      , patientId
      , ServiceType.BMI.code
      , tap.name
      , chartHeight
      , LocaleManager.getLanguage(context, true))
    res.value = ResultData.success(url)
    return res
  }

  override fun getNotificationTemplate(languageCode: String): NotificationTemplate? {
    getInit()
    // Matching ignores case, so "TH" picks the Thai templates; any code other than th or en
    // returns null.
    return if (languageCode.equals("th", true))
      notificationTemplatesTH.firstOrNull()
    else if (languageCode.equals("en", true))
      notificationTemplatesEN.firstOrNull()
    else
      null
  }

  // reloads the standards when missing or when the app language changed
  private fun getInit() {
    // For example, if the cached list is tagged "th" and the app now uses "en", the first entry's
    // languageCode fails the check and the list is reloaded.
    if (healthStandard.isNullOrEmpty() || !healthStandard.firstOrNull()?.languageCode.equals(LocaleManager.getLanguage(context), true))
      healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
    if (healthStandardTH.isNullOrEmpty())
      healthStandardTH = appRepo.getHealthStandard("th")
    if (healthStandardEN.isNullOrEmpty())
      healthStandardEN = appRepo.getHealthStandard("en")

    if (notificationTemplatesTH.isNullOrEmpty())
      notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.BMI.code, "th")
    if (notificationTemplatesEN.isNullOrEmpty())
      notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.BMI.code, "en")
  }

  override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>> {

    // Network-only upload: pending rows are read from the DAO, an absent result posts an empty
    // list, and on success the same purge-and-mark steps as saveWeight run.
    return networkData(networkCall = {
        val response = convertDataNullableDao { wgDao.findAllNotObjectState(patientId, ObjectState.Normal) }
        val invokes = response?.data ?: emptyList()
        val params = hashMapOf<String, Any>("weights" to invokes)
        getResult { telemonitorApi.postSaveWeight(params) } }
      , saveCallResult = { response ->
        wgDao.deleteByObjectState(patientId, ObjectState.Deleted)
        val res = wgDao.findAllNotObjectState(patientId, ObjectState.Normal)
        if (res != null) {
          ApplyAll(res, Weight::objectState, ObjectState.Normal)
          wgDao.updateAll(res, false)
        }
      })
  }

  /**
   * Returns the current-language standards, reloading them first if they are missing or the app
   * language changed.
   */
  override fun getHealthStandard(): List<HealthStandard> {
    getInit()
    return healthStandard
  }

}
