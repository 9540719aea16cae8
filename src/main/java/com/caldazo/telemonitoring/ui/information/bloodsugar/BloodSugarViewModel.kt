/*
 * Backs the blood sugar screen. It holds the selected reading, a chart URL and a scratch copy of
 * the history list. It builds a display history by merging the blood sugar and insulin history
 * sources, inserting a header item before the first reading of each day and attaching each
 * reading's matching insulin record. It decides whether a reading can be edited from a configured
 * hour window and from whether the viewed patient is the main patient. Before it asks the
 * repository for the chart URL, it resets the WebView cookies.
 */
package com.caldazo.telemonitoring.ui.information.bloodsugar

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
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers

class BloodSugarViewModel(
        val sysConfigPref: SystemConfigurationPreference,
        private val userRepo: IUserRepository,
        private val bsRepo: IBloodSugarRepository,
        private val ilRepo: IInsulinRepository
) : BaseViewModel() {

    val currentHistory = MutableLiveData<BloodSugar>()
    val chartUrl = MutableLiveData<String>()
    /**
     * Kept private and exposed only as a plain value through the getter and setter below, so
     * callers read a snapshot rather than observing it.
     */
    private val bloodSugarHistoryListTemp = MutableLiveData<List<BloodSugar>>()

    init {
        // Starts as an empty string rather than null, so observers get a value at once.
        chartUrl.value = ""
    }

    fun getBloodSugarHistoryListTemp(): List<BloodSugar>? {
        return bloodSugarHistoryListTemp.value
    }

    fun setBloodSugarHistoryListListTemp(data: List<BloodSugar>?) {
        bloodSugarHistoryListTemp.value = data
    }

    fun setCurrentHistory(data: BloodSugar) {
        currentHistory.value = data
    }

    fun getBloodSugarCurrentHistory(): LiveData<ResultData<ResultsResponse<BloodSugar?>>> {
        // Identity mapping: it re-emits the repository values unchanged through a new LiveData.
        return bsRepo.getCurrentHistory().map { it }
    }

    fun getBloodSugarHistory(context: Context): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> {
        // Holds the latest value of each source as a pair; each source replaces only its own slot
        // and keeps the other. If insulin emits first, the pair is (null, insulin); once blood
        // sugar emits, it becomes (bloodSugar, insulin).
        val dumpBsData = object : MediatorLiveData<Pair<ResultData<ResultsResponse<List<BloodSugar>>>?, ResultData<ResultsResponse<List<Insulin>>>?>>() {
            init {
                addSource(bsRepo.getHistory()) { value = value?.let { data -> it to data.second } ?: (it to null) }
                addSource(ilRepo.getHistory()) { value = value?.let { data -> data.first to it } ?: (null to it) }
            }
        }
        // switchMap drops the previous builder block whenever the pair changes, so only the newest
        // combination is processed on the IO dispatcher.
        return dumpBsData.switchMap {
            liveData(Dispatchers.IO) {
                val bsData: ResultData<ResultsResponse<List<BloodSugar>>>? = it.first
                val ilData: ResultData<ResultsResponse<List<Insulin>>>? = it.second
                // Loading is emitted until both sources have delivered a non-loading result.
                if (bsData != null && ilData != null) {
                    if (bsData.status != ResultData.Status.LOADING && ilData.status != ResultData.Status.LOADING) {
                        // If either source did not succeed, the raw blood sugar result is emitted
                        // as is, without headers or insulin attached.
                        if (bsData.status == ResultData.Status.SUCCESS && ilData.status == ResultData.Status.SUCCESS) {
                            val ilList = ilData.response?.data
                            val bsList = ArrayList<BloodSugar>()
                            // Read once, so every reading gets the same default dose and name; 0f
                            // and an empty name are used when there is no current insulin record.
                            val insulinData = ilRepo.getCurrentHistoryData()
                            bsData.response?.data?.forEach { bs ->
                                bs.day = bs.measureDate
                                bs.headerName = null
                                bs.isHeader = false
                                bs.defaultInsulinDose = insulinData?.dose ?: 0f
                                bs.defaultInsulinName = insulinData?.insulinName ?: ""

                                // entries without a measure date are left out
                                if (bs.measureDate == null) return@forEach

                                // Scans everything added so far, so a day gets a header only once.
                                // Readings at 9:00 and 18:00 on one day, then 8:00 the next day,
                                // give: header, reading, reading, header, reading.
                                val headerName = checkHistoryHeader(context, bsList, bs.measureDate!!)
                                if (!headerName.isNullOrEmpty()) {
                                    // insert header
                                    val headerItem = BloodSugar(patientId = bs.patientId)
                                    headerItem.isHeader = true
                                    headerItem.headerName = headerName
                                    headerItem.day = bs.measureDate
                                    bsList.add(headerItem)
                                }

                                // map insulin
                                if (bs.hasInsulin == true && ilList != null) {
                                    // Takes the first insulin whose bloodSugarGuid matches; with
                                    // no match, bs.insulin is left untouched.
                                    ilList.find { il -> il.bloodSugarGuid == bs.guid }?.let {
                                        bs.insulin = it
                                    }
                                }

                                bsList.add(bs)
                            }

                            // The flattened list with headers replaces the response data in place;
                            // readings without a measure date are not carried over.
                            bsData.response?.data = bsList
                            emit(bsData)
                        } else {
                            emit(bsData)
                        }
                    } else {
                        emit(ResultData.loading(null))
                    }
                } else {
                    emit(ResultData.loading(null))
                }
            }
        }
    }

    fun getPatientService(serviceType: ServiceType? = null): StatusPatientServiceDTO {
        var bmsBooked: StatusPatientServiceDTO
        // let is called without a safe call, so the block always runs and bmsBooked is always
        // assigned; a null viewPatientId is sent as 0.
        userRepo.getCurrentUser().user?.viewPatientId.let { viewPatientId ->
            bmsBooked = userRepo.getPatientServiceByPatientId(viewPatientId
                    ?: 0, serviceType?.code)
        }
        return bmsBooked
    }

    // Returns the formatted day as header text when the list has no header for that day yet, otherwise null.
    private fun checkHistoryHeader(context: Context, history: ArrayList<BloodSugar>, day: Date): String? {
        val someDay: Date? = toCalendar(day, true)?.time
        // The isHeader!! relies on every item in the list having isHeader set, which the history
        // loop does for both readings and headers.
        val headers = history.filter { it.isHeader!! && toCalendar(it.day, true)?.time == someDay }
        return if (headers.isEmpty()) {
            // The header text has the weekday name, a two-digit day, the month name and a
            // four-digit year, in the default locale.
            day.toStringFormat("EEEE dd MMMM yyyy")
        } else {
            null
        }
    }

    fun canEditBloodSugar(data: BloodSugar): Boolean {
        val hourConfig = sysConfigPref.getConfig("001", "MoLimitEdit")
        // A missing config value gives a zero-hour window; a non-numeric value makes toInt throw.
        var hours = hourConfig?.toInt() ?: 0
        val calendarLastLimit = Calendar.getInstance()
        // With hours = 24, the limit is now minus 24 hours, so a reading created 23 hours ago
        // passes the time check.
        calendarLastLimit.add(Calendar.HOUR, -hours)
        // createdDate must be non-null. Editing also requires the viewed patient to be the main
        // patient; null ids both become 0 and so compare equal.
        return data.createdDate!! >= calendarLastLimit.time && (userRepo.getCurrentUser().user?.viewPatientId
                ?: 0) == (userRepo.getCurrentUser().user?.mainPatientId ?: 0)
    }

    fun saveBloodSugar(data: BloodSugar, autoCheckOnline: Boolean = true): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> {
        return bsRepo.saveBloodSugar(data, autoCheckOnline)
    }

    fun loadChart(chartHeight: Int): LiveData<String> {
        // Existing cookies are cleared, then the access token cookie string is set for the backend
        // origin.
        CookieManager.getInstance()?.let { cm ->
            cm.setAcceptCookie(true)
            cm.removeAllCookies { }
            cm.removeSessionCookies { }
            cm.setCookie("https://backend.clinic-portal.example", userRepo.getCookieStringAccessToken())
        }

        // Always requests the Day chart tab; the !! makes the mapping throw if a result arrives
        // with a null response.
        return bsRepo.getChartUrl((userRepo.getCurrentUser().user?.viewPatientId
                ?: 0), ChartTap.Day, chartHeight).map { it.response!! }
    }

    fun getChartUrlValue(): String {
        return chartUrl.value ?: ""
    }

    fun setChartUrl(url: String) {
        chartUrl.value = url
    }

    fun getInsulinStandard(): List<InsulinStandard> {
        return ilRepo.getInsulinStandard()
    }

    fun getMealListItem(): List<ListItem> {
        return bsRepo.getMealListItem()
    }

    fun canShowServiceStatus(): Boolean {
        // Same viewed-patient versus main-patient comparison as in canEditBloodSugar, with null
        // ids treated as 0.
        return (userRepo.getCurrentUser().user?.viewPatientId
                ?: 0) == (userRepo.getCurrentUser().user?.mainPatientId ?: 0)
    }
}
