/*
 * Backs the insulin screen by passing repository LiveData through and by merging insulin history
 * with blood sugar history into a list grouped by day. The add, edit and service-status checks all
 * compare the viewed patient id with the main patient id of the current user. Edit checks also
 * require the record's creation time to fall inside an hour window read from the system
 * configuration. loadChart resets the WebView cookie store with the access token before it asks
 * for the chart URL. saveNotification builds one notification per language template found, and
 * every notification in one call shares the same guid.
 */
package com.caldazo.telemonitoring.ui.information.insulin

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import java.util.Date
import java.util.UUID

class InsulinViewModel
        (
        private val sysConfigPref: SystemConfigurationPreference,
        private val userRepo: IUserRepository,
        internal val ilRepo: IInsulinRepository,
        internal val bsRepo: IBloodSugarRepository,
        private val notiRepo: INotificationRepository
        )
    : BaseViewModel() {
    // Set through setCurrentHistory; newInsulin copies the insulin name and dose from it as
    // defaults for a new record.
    val currentHistory = MutableLiveData<Insulin>()
    private val insulinHistoryListTemp = MutableLiveData<List<Insulin>>()
    // Starts as an empty string, and chartUrlValue also falls back to "" if the value is ever
    // null.
    val chartUrl = MutableLiveData<String>().apply { value = "" }

    fun setCurrentHistory(data: Insulin) {
        this.currentHistory.value = data
    }
    fun setInsulinHistoryListTemp(data: List<Insulin>) {
        this.insulinHistoryListTemp.value = data
    }

    // The identity map forwards every value of the repository LiveData unchanged.
    fun getInsulinCurrentHistory(): LiveData<ResultData<ResultsResponse<Insulin?>>> {
        return ilRepo.getCurrentHistory().map {
            it
        }
    }

    // Merges insulin and blood sugar history; insulin entries get day headers and their linked blood sugar
    fun getInsulinHistory(context: Context): LiveData<ResultData<ResultsResponse<List<Insulin>>>> {
        // Holds the latest result from each repository as a pair. Each source callback replaces
        // only its own side and keeps the other side from the previous pair, so the pair updates
        // whenever either stream emits.
        val filter = MediatorLiveData<Pair<ResultData<ResultsResponse<List<Insulin>>>?, ResultData<ResultsResponse<List<BloodSugar>>>?>>()
        filter.addSource(ilRepo.getHistory()) {
            filter.value = Pair(it, filter.value?.second)
        }
        filter.addSource(bsRepo.getHistory()) {
            filter.value = Pair(filter.value?.first, it)
        }
        // Each new pair starts a fresh liveData block on the IO dispatcher, and switchMap drops
        // the output of the previous block.
        return filter.switchMap { response ->
            liveData(Dispatchers.IO) {
                val responseIL = response.first
                val responseBS = response.second

                // Loading is emitted until both results have arrived and neither is loading. For
                // example, insulin SUCCESS with blood sugar still null gives loading.
                if (responseBS==null || responseIL==null || responseBS.status == ResultData.Status.LOADING || responseIL.status == ResultData.Status.LOADING){
                    emit(ResultData.loading(null))
                }else{
                    if (responseBS.status == ResultData.Status.SUCCESS && responseIL.status == ResultData.Status.SUCCESS){
                        val bs = responseBS.response?.data
                        val listTemp = ArrayList<Insulin>()
                        // The flags are reset first because the same insulin objects come back
                        // when only the blood sugar side emits, and the block then runs over them
                        // again.
                        responseIL.response?.data?.forEach { f->
                            f.day = f.measureDate
                            f.headerName = null
                            f.isHeader = false
                            // Entries without a measure date are left out of the result entirely,
                            // because this return skips the add below.
                            if (f.measureDate == null) return@forEach
                            // A header is inserted only when listTemp has no header for that
                            // calendar day yet. Input Mon, Mon, Tue gives header Mon, entry,
                            // entry, header Tue, entry. Unsorted input Mon, Tue, Mon puts the
                            // second Monday entry after Tuesday's header.
                            val temp = checkHistoryHeader(context, listTemp, f.measureDate!!)
                            if (!temp.isNullOrEmpty()) {
                                val header = Insulin(patientId = f.patientId)
                                header.isHeader = true
                                header.headerName = temp
                                header.day = f.measureDate
                                listTemp.add(header)
                            }
                            // Links the first blood sugar record whose guid matches. When there is
                            // no match or no blood sugar data, f.bloodSugar keeps whatever value
                            // it already had.
                            bs?.firstOrNull {
                                it.guid == f.bloodSugarGuid
                            }?.apply {
                                f.bloodSugar = this
                            }
                            listTemp.add(f)
                        }
                        // Replaces the data list inside the insulin response, so the emitted
                        // result carries the header rows.
                        responseIL.response?.data = listTemp
                        emit(responseIL)
                    } else {
                        // A failed result on either side emits the insulin result as received,
                        // with no headers or blood sugar links added.
                        emit(responseIL)
                    }
                }
            }
        }
    }

    fun getPatientService(type: ServiceType? = null): StatusPatientServiceDTO {
        // With no current user the id falls back to 0.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId?:0
        return userRepo.getPatientServiceByPatientId(patientId, type?.code)
    }

    // Returns the header text for the day, or null when the list already has a header for it
    internal fun checkHistoryHeader(context: Context, history: ArrayList<Insulin>, day: Date): String? {
        val result:String?
        val dataday = history.filter { w->
            if (w.isHeader!!){
                // Only header rows are compared, by date with the time removed, so 08:00 and 20:00
                // on the same day match. isHeader must not be null here, or the !! throws.
                w.day.toCalendar(withoutTime = true)?.time == day.toCalendar(withoutTime = true)?.time
            }else{
                false
            }
        }
        if(dataday.isNullOrEmpty()){
            // Header text uses the pattern weekday name, two-digit day, month name and four-digit
            // year.
            result = day.toStringFormat("EEEE dd MMMM yyyy")
        }else{
            result = null
        }
        return result
    }
    fun canEditInsulin(data: Insulin): Boolean {
        // The config is subtracted as hours, so a value of 2 allows edits of records created in the
        // last 2 hours; a missing value gives 0, so only records dated now or later pass.
        val hourConfig = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt()?:0
        val now = Calendar.getInstance()
        // With a config of 3 and a current time of 14:00, the cutoff is 11:00, so a record created
        // at 11:30 passes. A config value that is not numeric makes toInt throw.
        now.add(Calendar.HOUR, -hourConfig)
        val patientId = userRepo.getCurrentUser().user?.viewPatientId?:0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId?:0
        // createdDate must not be null, or the !! throws. Both the time window and the
        // same-patient check must hold.
        return data.createdDate!! >= now.time && patientId == mainPatientId
    }
    // Applies the same hour window and same-patient rule as canEditInsulin, but to blood sugar
    // records.
    fun canEditBloodSugar(data: BloodSugar): Boolean {
        val hourConfig = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt()?:0
        val now = Calendar.getInstance()
        now.add(Calendar.HOUR, -hourConfig)
        val patientId = userRepo.getCurrentUser().user?.viewPatientId?:0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId?:0
        return data.createdDate!! >= now.time && patientId == mainPatientId
    }

    // Adding is allowed only when the viewed patient is the main patient. With no user, both ids
    // fall back to 0, so this returns true.
    fun canAdd(): Boolean{
        val patientId = userRepo.getCurrentUser().user?.viewPatientId?:0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId?:0
        return patientId == mainPatientId
    }
    // Clears all stored cookies and then sets the access token cookie for the chart host, so the
    // chart request carries only the current token.
    fun loadChart(chartHeight: Int): LiveData<String> {
        val cookieManager = CookieManager.getInstance()
        cookieManager?.apply {
            setAcceptCookie(true)
            removeAllCookies {}
            removeSessionCookies {}
            setCookie("https://app-server.example", userRepo.getCookieStringAccessToken())
        }

        val user = userRepo.getCurrentUser()
        // The chart is always requested for the day tab of the viewed patient. A null response
        // makes the !! throw inside the map.
        return ilRepo.getChartUrl(user.user?.viewPatientId?:0, ChartTap.Day, chartHeight).map {
            it.response!!
        }
    }

    fun chartUrlValue(): String {
        return this.chartUrl.value ?: ""
    }
    fun setChartUrl(data: String) {
        this.chartUrl.value = data
    }

    fun getInsulinStandard(): List<InsulinStandard>{
        return ilRepo.getInsulinStandard()
    }
    fun getHealthStandard(): List<HealthStandard>{
        return ilRepo.getHealthStandard()
    }

    fun getCurrentUser(): UserPatient {
        return userRepo.getCurrentUser()
    }

    // Uses the main patient id rather than the viewed one. Both dates are set to now, and name and
    // dose fall back to "" and 0 when no current entry exists.
    fun newInsulin(): Insulin {
        val patientId = getCurrentUser().user?.mainPatientId?:0
        val data = currentHistory.value
        return Insulin(
                patientId = patientId,
                insulinName = data?.insulinName?:"",
                dose = data?.dose?:0f,
                measureDate = Calendar.getInstance().time,
                createdDate = Calendar.getInstance().time)
    }

    fun saveInsulin(data: Insulin, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Insulin>>>>{
        return ilRepo.saveInsulin(data, useObjectState)
    }

    fun saveBloodSugar(data: BloodSugar, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>>{
        return bsRepo.saveBloodSugar(data, useObjectState)
    }

    // In each template, {0} and {1} in the detail are replaced with the insulin name and the dose
    // formatted as #.##, and {0} in the content is replaced with the suggestion in that language,
    // or "-" when it is missing.
    fun saveNotification(data: Insulin): LiveData<ResultData<ResultsResponse<List<Notification>>>>? {
        val user = getCurrentUser()
        // The notification's userId comes from the user's own userId, while patientId is the main
        // patient id.
        val patientId = user.user?.userId?:0
        val mainPatientId = user.user?.mainPatientId?:0
        val notificationId = UUID.randomUUID().toString()
        val list = ArrayList<Notification>()
        val templateTH = ilRepo.getNotificationTemplate("th")
        if (templateTH!=null) {
            val name = data.insulinName ?: ""
            val unit = data.dose?.toString("#.##") ?: ""
            val sug = data.suggestionTH ?: "-"
            val title = templateTH.title ?: ""
            val detail = (templateTH.detail ?: "").replace("{0}", name).replace("{1}", unit)
            val content = (templateTH.content ?: "").replace("{0}", sug)
            list.add(Notification(
                detail = detail,
                content = content,
                title = title,
                sendDate = Calendar.getInstance().time,
                notificationType = NotificationType.Detail.name,
                languageCode = "th".toUpperCase(),
                sendStatus = "Sent",
                userId = patientId,
                patientId = mainPatientId,
                guid = notificationId
            ))
        }
        val templateEN = ilRepo.getNotificationTemplate("en")
        if (templateEN!=null) {
            val name = data.insulinName ?: ""
            val unit = data.dose?.toString("#.##") ?: ""
            val sug = data.suggestionEN ?: "-"
            val title = templateEN.title ?: ""
            val detail = (templateEN.detail ?: "").replace("{0}", name).replace("{1}", unit)
            val content = (templateEN.content ?: "").replace("{0}", sug)
            list.add(Notification(
                detail = detail,
                content = content,
                title = title,
                sendDate = Calendar.getInstance().time,
                notificationType = NotificationType.Detail.name,
                languageCode = "en".toUpperCase(),
                sendStatus = "Sent",
                userId = patientId,
                patientId = mainPatientId,
                guid = notificationId
            ))
        }
        // Returns null when neither the Thai nor the English template exists, so callers must
        // handle having no LiveData to observe.
        return if (list.size>0) notiRepo.saveNotification(patientId, mainPatientId, list) else null
    }

    // Uses the same viewed-equals-main-patient rule as canAdd, so it also returns true when there
    // is no user.
    fun canShowServiceStatus(): Boolean{
        val patientId = userRepo.getCurrentUser().user?.viewPatientId?:0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId?:0
        return patientId == mainPatientId
    }
}
