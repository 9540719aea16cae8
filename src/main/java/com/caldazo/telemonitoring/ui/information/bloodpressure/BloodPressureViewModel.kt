/*
 * Turns blood pressure repository results into screen data: it groups readings into weekly
 * sections with header rows, decides whether the viewer may add or edit readings, prepares WebView
 * cookies before fetching the chart URL, and builds Thai and English notifications for a saved
 * reading. Most permission checks compare the current user's viewPatientId with mainPatientId, so
 * caregivers viewing another patient are read-only. Screen state (the selected reading, a
 * temporary history list and the chart URL) lives in LiveData that callers set and read back.
 */
package com.caldazo.telemonitoring.ui.information.bloodpressure

import android.content.Context
import android.webkit.CookieManager
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.Date
import java.util.UUID

class BloodPressureViewModel(
        private val sysConfigPref: SystemConfigurationPreference,

        private val userRepo: IUserRepository,
        private val bpRepo: IBloodPressureRepository,
        private val notiRepo: INotificationRepository
) : BaseViewModel() {

    fun setCurrentHistory(data: BloodPressure) {
        currentHistory.value = data
    }

    /**
     * Holds the reading the screen has selected; it is only written through setCurrentHistory.
     */
    val currentHistory = MutableLiveData<BloodPressure>()
    /**
     * Keeps a history list the caller stores and reads back through the getter and setter pair
     * below.
     */
    private val bloodPressureHistoryListTemp = MutableLiveData<List<BloodPressure>>()

    val chartUrl = MutableLiveData<String>().apply {
        value = ""
    }

    /**
     * Each access calls the repository again and returns a new LiveData, so observers should read
     * it once.
     */
    val bloodPressureCurrentHistory: LiveData<ResultData<ResultsResponse<BloodPressure?>>>
        get() = bpRepo.getCurrentHistory().map {
            return@map it
        }

    fun getBloodPressureHistory(context: Context): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> {
        // Each reading gets the Sunday-to-Saturday week it falls in, and a header row is inserted
        // before the first reading of each new week, so the list comes out as header, readings,
        // header, readings.
        return bpRepo.getHistory().map { result ->
            val listHistory = ArrayList<BloodPressure>()
            result?.response?.data?.run {
                forEach { bp ->
                    val calendarStartDay = bp.measureDate.toCalendar(true)!!
                    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so moving back by day-1
                    // lands on Sunday; e.g. a Wednesday (4) moves back 3 days.
                    calendarStartDay.add(Calendar.DAY_OF_WEEK, -calendarStartDay.get(Calendar.DAY_OF_WEEK) + 1)
                    val startDate = calendarStartDay.time

                    val calendarEndDay = bp.measureDate.toCalendar(true)!!
                    // Moving forward by 7-day reaches Saturday; a Wednesday (4) moves forward 3
                    // days.
                    calendarEndDay.add(Calendar.DAY_OF_WEEK, 7 - calendarEndDay.get(Calendar.DAY_OF_WEEK))
                    val endDate = calendarEndDay.time

                    bp.startDayOfWeek = startDate
                    bp.endDayOfWeek = endDate
                    bp.isHeader = false
                    bp.headerName = null

                    // Header lookup compares Date values exactly, so these bounds must be built
                    // the same way as the current-week date in checkHistoryHeader
                    // (toCalendar(true), then a day shift).
                    val headerName: String? = checkHistoryHeader(context, listHistory, bp.startDayOfWeek!!, bp.endDayOfWeek!!)

                    // a header row is only added for the first entry of a week
                    if (headerName != null && headerName.isNotEmpty()) {
                        val headerBloodPressure = BloodPressure(patientId = bp.patientId)
                        headerBloodPressure.isHeader = true
                        headerBloodPressure.headerName = headerName
                        headerBloodPressure.startDayOfWeek = startDate
                        headerBloodPressure.endDayOfWeek = endDate

                        listHistory.add(headerBloodPressure)
                    }
                    listHistory.add(bp)
                }
            }
            // The response is changed in place, so the returned result carries the list with
            // header rows added, not the raw repository list.
            result?.response?.data = listHistory
            result
        }
    }

    /**
     * Returns null when a header for the same week is already in the list; otherwise returns a
     * label: current week, previous week, or a formatted date range.
     */
    private fun checkHistoryHeader(context: Context, history: ArrayList<BloodPressure>, startDayOfWeek: Date, endDayOfWeek: Date): String? {
        // check same range date
        val sameRangeDateList = ArrayList<BloodPressure>()

        history.forEach {
            // isHeader!! holds because every entry added to the list has isHeader set to true or
            // false first.
            if (it.isHeader!! && it.startDayOfWeek == startDayOfWeek && it.endDayOfWeek == endDayOfWeek) {
                sameRangeDateList.add(it)
            }
        }

        // check have same date range
        if (sameRangeDateList.size == 0) { // no have same date

            val currentDate = Calendar.getInstance().time
            val calendarDate = currentDate.toCalendar(true)!!

            // walk back week by week until the week of startDayOfWeek is reached
            var i = 0
            // The loop stops once a whole-week step lands on or passes startDayOfWeek, so a reading
            // in a future week gets no header instead of stepping back without end.
            do {

                if (i == 0) {
                    // The first pass aligns today to its week's Sunday; later passes step back one
                    // whole week, so pass i tests the week starting i weeks ago. A reading from
                    // three weeks back matches on i = 3 and gets the date-range label.
                    calendarDate.add(Calendar.DAY_OF_WEEK, -calendarDate.get(Calendar.DAY_OF_WEEK) + 1)
                } else {
                    calendarDate.add(Calendar.DAY_OF_WEEK, -7)
                }

                // current week
                if (i == 0 && calendarDate.time == startDayOfWeek) {
                    return context.getString(R.string.bp_current_week)
                }

                // previous week
                if (i == 1 && calendarDate.time == startDayOfWeek) {
                    return context.getString(R.string.bp_previous_week)
                }

                // else return date range
                if (calendarDate.time == startDayOfWeek) {
                    // Pattern gives the full weekday name, two-digit day, full month name and
                    // four-digit year for both ends of the week.
                    val strDateFormat = "EEEE dd MMMM yyyy"
                    val startDateStr = startDayOfWeek.toStringFormat(strDateFormat)
                    val endDateStr = endDayOfWeek.toStringFormat(strDateFormat)
                    val dateRangeText = context.getString(R.string.bp_date_range_information)
                    return String.format(dateRangeText, startDateStr, endDateStr)
                }

                i++
            } while (calendarDate.time > startDayOfWeek)

        }

        return null
    }

    fun getPatientService(type: ServiceType? = null): StatusPatientServiceDTO {
        // Uses the patient being viewed and falls back to id 0 when no user is loaded.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return userRepo.getPatientServiceByPatientId(patientId, type?.code)
    }

    /**
     * True only when the viewed patient is the user's own main patient; if the user is missing,
     * both ids fall back to 0 and it returns true.
     */
    fun canShowServiceStatus(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        return (viewPatientId == mainPatientId)
    }

    val healthStandard: List<HealthStandard>
        get() = bpRepo.getHealthStandard()

    fun canEditBloodPressure(data: BloodPressure): Boolean {
        // The config value is a number of hours. A reading can be edited only if it was created
        // after now minus that many hours; e.g. 24 allows edits for a day. If the config is
        // missing the value is 0, so the cutoff is the current moment.
        val configData = sysConfigPref.getConfig("001", "MoLimitEdit")
        var configValue = configData?.toInt() ?: 0
        val configCal = Calendar.getInstance()
        configCal.add(Calendar.HOUR, -configValue)

        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0

        // createdDate must be set; readings made by newBloodPressure always have it.
        return (data.createdDate!! >= configCal.time && viewPatientId == mainPatientId)
    }

    /**
     * Uses the same own-patient check as canShowServiceStatus.
     */
    fun canAdd(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        return (viewPatientId == mainPatientId)
    }

    fun saveBloodPressure(data: BloodPressure, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> = bpRepo.saveBloodPressure(data, useObjectState)

    fun loadChart(chartHeight: Int): LiveData<String> {

        // Existing cookies are cleared and the access token cookie is set for the backend host, so
        // the chart page loaded in a WebView is sent with the user's token.
        val cookieManager: CookieManager? = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true)
            // Cookie removal is asynchronous; the empty callbacks only satisfy the API.
            cookieManager.removeAllCookies(object : ValueCallback<Boolean> {
                override fun onReceiveValue(value: Boolean?) {

                }
            })
            cookieManager.removeSessionCookies(object : ValueCallback<Boolean> {
                override fun onReceiveValue(value: Boolean?) {

                }
            })

            cookieManager.setCookie("https://backend.example", userRepo.getCookieStringAccessToken())
        }

        // Requests the daily chart for the viewed patient and unwraps the response to the URL
        // string; response!! requires the repository to always fill it.
        return bpRepo.getChartUrl(userRepo.getCurrentUser().user?.viewPatientId
                ?: 0, ChartTap.Day, chartHeight).map {
            return@map it.response!!
        }
    }

    /**
     * Gives a non-null URL, falling back to the empty string the LiveData starts with.
     */
    val chartUrlValue: String
        get() = chartUrl.value ?: ""

    fun setChartUrl(data: String) {
        chartUrl.value = data
    }

    fun getCurrentUser(): UserPatient {
        return userRepo.getCurrentUser()
    }

    fun getBloodPressureHistoryListTemp(): List<BloodPressure>? {
        return bloodPressureHistoryListTemp.value
    }

    fun setBloodPressureHistoryListListTemp(data: List<BloodPressure>?) {
        bloodPressureHistoryListTemp.value = data
    }

    fun newBloodPressure(): BloodPressure {
        // New readings always belong to the main patient, are marked manual, and use the current
        // time for both measure and created dates.
        val patientId = getCurrentUser().user?.mainPatientId ?: 0
        return BloodPressure(patientId = patientId, measureDate = Calendar.getInstance().time, createdDate = Calendar.getInstance().time, isManual = true)
    }

    /**
     * Builds one notification per language for which a template exists. Template placeholders {0},
     * {1} and {2} in detail take systolic, diastolic and heart rate; {0} in content takes the
     * suggestion, or "-" when there is none.
     */
    fun saveNotification(data: BloodPressure): LiveData<ResultData<ResultsResponse<List<Notification>>>>? {
        val userSession = getCurrentUser()
        val userId = userSession.user?.userId ?: 0
        val patientId = userSession.user?.mainPatientId ?: 0
        // The same GUID goes on both language versions, linking them as one notification.
        val groupId = UUID.randomUUID().toString()

        val listNotification = mutableListOf<Notification>()

        // Thai
        bpRepo.getNotificationTemplate("th")?.also { template ->
            val sys = data.sys?.toString() ?: ""
            val dia = data.dia?.toString() ?: ""
            val heartRate = data.heartRate?.toString() ?: ""
            val suggestionTH = data.suggestionTH ?: "-"
            val info = Notification(
                    title = template.title ?: "",
                    detail = (template.detail
                            ?: "").replace("{0}", sys).replace("{1}", dia).replace("{2}", heartRate),
                    sendDate = Calendar.getInstance().time,
                    isRead = false,
                    sendStatus = "Sent",
                    notificationType = NotificationType.Detail.name,
                    content = (template.content ?: "").replace("{0}", "${suggestionTH}"),
                    languageCode = "th".toUpperCase(),
                    guid = groupId,
                    userId = userId,
                    patientId = patientId)
            listNotification.add(info)
        }
        // English
        bpRepo.getNotificationTemplate("en")?.also { template ->
            val sys = data.sys?.toInt().toString() ?: ""
            val dia = data.dia?.toInt().toString() ?: ""
            val heartRate = data.heartRate?.toString() ?: ""
            val suggestionEN = data.suggestionEN ?: "-"
            val info = Notification(
                    title = template.title ?: "",
                    detail = (template.detail
                            ?: "").replace("{0}", sys).replace("{1}", dia).replace("{2}", heartRate),
                    sendDate = Calendar.getInstance().time,
                    isRead = false,
                    sendStatus = "Sent",
                    notificationType = NotificationType.Detail.name,
                    content = (template.content ?: "").replace("{0}", "${suggestionEN}"),
                    languageCode = "en".toUpperCase(),
                    guid = groupId,
                    userId = userId,
                    patientId = patientId)
            listNotification.add(info)
        }

        // Returns null without saving when neither template was found, so callers must handle a
        // null result.
        if (listNotification.size > 0) {
            return notiRepo.saveNotification(userId, patientId, listNotification, true, false)
        }
        return null
    }

}
