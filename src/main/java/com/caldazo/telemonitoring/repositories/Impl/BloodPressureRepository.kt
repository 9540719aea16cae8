/*
 * Serves blood pressure readings to the rest of the app by pairing the local Room DAO with the
 * telemonitoring API through shared result helpers that yield LiveData or plain lists. Reads
 * filter local rows by a lower date bound and, when the patient's blood pressure service is
 * missing or expired, hide records older than a configured number of days. Writes and syncs post
 * every locally pending row (any object state other than Normal) and, on success, purge Deleted
 * rows and mark the rest Normal. Health standards and notification templates are cached in fields
 * that getInit fills lazily before any method that reads them.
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
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.BloodPressureDao
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar

/**
 * Holds no synced state besides the cached lookup lists, so each history call recomputes its date
 * bounds from the current clock and configuration.
 */
class BloodPressureRepository(
    private val context: Context,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository,
    private val sysConfigPref: SystemConfigurationPreference,
    private val bpDao: BloodPressureDao,
    private val telemonitorApi: TelemonitoringApi
) : IBloodPressureRepository {
    /**
     * Standard list for the current app language; reloaded whenever that language changes.
     */
    private var healthStandard = listOf<HealthStandard>()
    private var healthStandardTH = listOf<HealthStandard>()
    private var healthStandardEN = listOf<HealthStandard>()
    /**
     * Per-language template caches, filled once a non-empty list comes back from appRepo.
     */
    private var notificationTemplatesTH = listOf<NotificationTemplate>()
    private var notificationTemplatesEN = listOf<NotificationTemplate>()

    override fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<BloodPressure?>>> {
        // Without a current user the id falls back to 0, so the query runs for patient 0.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        // A missing config value gives 0 months, leaving minDate at the current date.
        val months = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0

        val minDate = Calendar.getInstance().time.toCalendar(true)!!
        minDate.add(Calendar.MONTH, -months)

        val service = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodPressure.code)
        // Days of history still visible after the service expires, e.g. 30 puts expiredDate 30
        // days before now.
        val limitDate = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val expiredDate = Calendar.getInstance().time.toCalendar()!!
        expiredDate.add(Calendar.DAY_OF_YEAR, -limitDate)

        // Local-only source: it passes Unit as the network type and gives no network call, so only
        // the single row from findOneData is emitted.
        val source = resultLiveData<_, Unit>(
            databaseQuery = { convertLiveDataDao { bpDao.findOneData(patientId, minDate.time) } }
        ).map {
            // An expired service only shows the latest record if it falls inside the allowed window
            if (service.isServiceExpired) {
                if (it?.response?.data != null) {
                    // With a 30-day window, a latest reading measured 40 days ago is cleared and
                    // the response carries null data.
                    if (it?.response?.data?.measureDate!! < expiredDate.time) {
                        it?.response?.data = null
                    }
                }
            }
            it
        }

        return source
    }

    /**
     * Same date bounds as getCurrentHistory, but returns the full list and refreshes it from the
     * server.
     */
    override fun getHistory(): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> {
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val months = sysConfigPref.getConfig("001", "HelpInformationDataLimit")?.toInt() ?: 0

        val minDate = Calendar.getInstance().time.toCalendar(true)!!
        minDate.add(Calendar.MONTH, -months)

        val service = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodPressure.code)
        val limitDate = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val expiredDate = Calendar.getInstance().time.toCalendar()!!
        expiredDate.add(Calendar.DAY_OF_YEAR, -limitDate)

        // Server rows replace the patient's local rows; each is reset to Normal with its id
        // cleared before the delete-and-insert.
        val source = resultLiveData(
            databaseQuery = { convertLiveDataDao { bpDao.findAllLiveData(patientId, minDate.time) } },
            networkCall = { getResult { telemonitorApi.getBloodPressureHistory(patientId) } },
            saveCallResult = {
                val allBp = it.data

                allBp.ApplyAll(BloodPressure::objectState, ObjectState.Normal)
                allBp.ApplyAll(BloodPressure::id, null)

                bpDao.deleteByPatientIdAndInsertAll(patientId, allBp, false, false)
            }
        ).map {
            // Without an active service only records inside the allowed window are shown
            if (service == null || service.isServiceExpired) {
                // measureDate is force-unwrapped, so a record without a date throws here; a null
                // list becomes an empty one.
                it?.response?.data =
                    it?.response?.data?.filter { data -> data.measureDate!! >= expiredDate.time } ?: emptyList()
            }
            it
        }

        return source
    }

    /**
     * Blocking variant for a given patient that skips Deleted rows and applies the same expiry
     * window; returns null when the DAO does.
     */
    override fun getAllHistory(patientId: Int): List<BloodPressure>? {
        val service = userRepo.getPatientServiceByPatientId(patientId, ServiceType.BloodPressure.code)
        val limitDate = sysConfigPref.getConfig("001", "HistoryLimitDayOnExpired")?.toInt() ?: 0
        val expiredDate = Calendar.getInstance().time.toCalendar()!!
        expiredDate.add(Calendar.DAY_OF_YEAR, -limitDate)

        return bpDao.findAllNotObjectState(patientId, ObjectState.Deleted)?.run {
            if (service == null || service.isServiceExpired) {
                this.filter { data -> data.measureDate!! >= expiredDate.time }
            } else {
                this
            }
        }
    }

    /**
     * Saves one reading locally, then pushes all pending rows to the server and finalizes their
     * state only after a successful post.
     */
    override fun saveBloodPressure(
        bp: BloodPressure,
        useObjectState: Boolean
    ): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> {
        // Must run first so the standard lists are loaded before calculatedEmergency uses them.
        getInit()

        val patientId: Int = bp.patientId
        // Emergency levels are computed against the current-language standards and again against
        // the Thai and English ones.
        bp.calculatedEmergency(healthStandard)
            .calculatedEmergency(healthStandardTH, "th")
            .calculatedEmergency(healthStandardEN, "en")

        // Order is save, reload pending rows (state not Normal), post them as "bloodPressures",
        // then clean up; a failed post leaves rows pending for syncData.
        val source = resultData<ResultsResponse<List<BloodPressure>>>(
            saveInDatabase = { bpDao.save(bp, useObjectState, useObjectState) },
            loadFromDb = { convertDataDao { bpDao.findAllNotObjectState(patientId, ObjectState.Normal) } },
            networkCall = { dbValue ->
                val allBp = (dbValue as? ResultsResponse<List<BloodPressure>>)?.data ?: listOf<BloodPressure>()
                val map = hashMapOf<String, Any>()
                map.put("bloodPressures", allBp)
                getResult { telemonitorApi.postSaveBloodPressure(map) }
            },
            saveCallResult = {
                bpDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val allBp = bpDao.findAllNotObjectState(patientId, ObjectState.Normal)

                allBp?.let { list ->
                    list.ApplyAll(BloodPressure::objectState, ObjectState.Normal)

                    // Rows just posted are now stored as Normal, so the next pending query will
                    // not send them again.
                    bpDao.updateAll(list, false)
                }
            }
        )

        return source
    }

    /**
     * Builds the chart address locally with no network call; tap.name becomes the scaleType
     * parameter.
     */
    override fun getChartUrl(
        patientId: Int,
        tap: ChartTap,
        chartHeight: Int
    ): LiveData<ResultData<String>> {
        // setValue on a MutableLiveData must run on the main thread, so this method must be called
        // from it.
        val source = MutableLiveData<ResultData<String>>()
        val url =
            "%s/#/chart?patientId=%s&serviceTypeCode=%s&scaleType=%s&chartHeight=%s&lang=%s".format(
                "https://charts.example",
                patientId,
                ServiceType.BloodPressure.code,
                tap.name,
                chartHeight,
                LocaleManager.getLanguage(context, true)
            )
        // The result is always success, since nothing here can fail apart from the formatting.
        source.value = ResultData.success(url)
        return source
    }

    /**
     * Same post-and-cleanup cycle as saveBloodPressure without a new local save, reading pending
     * rows inside the network call so they are current when it runs.
     */
    override fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>> {
        // Local unsynced rows are always posted. As in saveBloodPressure, local cleanup happens
        // only after the call succeeds.
        val source = networkData(
            networkCall = {
                val dbData = convertDataNullableDao { bpDao.findAllNotObjectState(patientId, ObjectState.Normal) }
                val allBp = dbData?.data ?: listOf<BloodPressure>()
                val map = hashMapOf<String, Any>()
                map.put("bloodPressures", allBp)
                getResult { telemonitorApi.postSaveBloodPressure(map) }
            },
            saveCallResult = {
                bpDao.deleteByObjectState(patientId, ObjectState.Deleted)

                val allBp = bpDao.findAllNotObjectState(patientId, ObjectState.Normal)

                allBp?.let { list ->
                    list.ApplyAll(BloodPressure::objectState, ObjectState.Normal)

                    bpDao.updateAll(list, false)
                }
            }
        )

        return source
    }

    /**
     * Fills or refreshes the caches with blocking appRepo lookups; callers rely on it before
     * reading any cached list.
     */
    private fun getInit() {
        // Reloads when the list is empty or its first entry's languageCode differs,
        // case-insensitively, from the current locale, e.g. cached "th" while the app is now "en".
        if (healthStandard.firstOrNull() == null ||
            !healthStandard.firstOrNull()?.languageCode.equals(
                LocaleManager.getLanguage(context),
                true
            )
        ) {
            healthStandard = appRepo.getHealthStandard(LocaleManager.getLanguage(context))
        }

        // Thai and English lists are fixed languages, so they load only while empty; an empty
        // result is fetched again on the next call.
        if (healthStandardTH.firstOrNull() == null) {
            healthStandardTH = appRepo.getHealthStandard("th")
        }

        if (healthStandardEN.firstOrNull() == null) {
            healthStandardEN = appRepo.getHealthStandard("en")
        }

        // Templates are queried for the blood pressure service code only.
        if (notificationTemplatesTH.size == 0) {
            notificationTemplatesTH = appRepo.getNotificationTemplate(ServiceType.BloodPressure.code, "th")
        }

        if (notificationTemplatesEN.size == 0) {
            notificationTemplatesEN = appRepo.getNotificationTemplate(ServiceType.BloodPressure.code, "en")
        }
    }

    /**
     * Returns the first cached template for "th" or "en", matched case-insensitively.
     */
    override fun getNotificationTemplate(languageCode: String): NotificationTemplate? {
        getInit()

        // Any other language code, such as "fr", falls through and returns null.
        if (languageCode.equals("th", true)) {
            return notificationTemplatesTH.firstOrNull()
        } else if (languageCode.equals("en", true)) {
            return notificationTemplatesEN.firstOrNull()
        }

        return null
    }

    /**
     * Returns the current-language list, refreshed by getInit if the locale changed.
     */
    override fun getHealthStandard(): List<HealthStandard> {
        getInit()
        return healthStandard
    }
}
