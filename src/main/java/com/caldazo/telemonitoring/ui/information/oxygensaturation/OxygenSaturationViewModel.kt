/*
 * Holds the screen state for oxygen-saturation readings and passes most requests to the user,
 * oxygen-saturation and notification repositories. History results are regrouped into one flat
 * list in which a header item comes before the first reading of each Sunday-to-Saturday week.
 * Editing, adding and showing service status are allowed only when the viewed patient is the
 * signed-in main patient. Saving a reading can be followed by saveNotification, which fills each
 * available language template with the reading's values and sends them in one call.
 */
package com.caldazo.telemonitoring.ui.information.oxygensaturation

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.Date
import java.util.UUID

class OxygenSaturationViewModel(
        private val sysConfigPref: SystemConfigurationPreference,
        private val userRepo: IUserRepository,
        private val osRepo: IOxygenSaturationRepository,
        private val notiRepo: INotificationRepository,
) : BaseViewModel() {
    /**
     * The reading picked for detail or edit; it is only set from outside through
     * setCurrentHistory.
     */
    val currentHistory = MutableLiveData<OxygenSaturation>()
    /**
     * Holds a history list that callers store and read back with the paired getter and setter;
     * nothing else in this class writes it.
     */
    private val oxygenSaturationHistoryListTemp = MutableLiveData<List<OxygenSaturation>?>()
    /**
     * Starts as an empty string; getChartUrlValue also returns an empty string if the value is
     * ever null.
     */
    val chartUrl = MutableLiveData<String>("")

    fun setCurrentHistory(oxygenSaturation: OxygenSaturation) {
        this.currentHistory.value = oxygenSaturation
    }

    fun getOxygenSaturationHistoryListTemp(): List<OxygenSaturation>? {
        return oxygenSaturationHistoryListTemp.value
    }

    fun setOxygenSaturationHistoryListListTemp(list: List<OxygenSaturation>?) {
        this.oxygenSaturationHistoryListTemp.value = list
    }

    fun getCurrentUser(): UserPatient {
        return userRepo.getCurrentUser()
    }

    /**
     * The identity map only exposes the repository's LiveData unchanged.
     */
    fun getOxygenSaturationCurrentHistory(): LiveData<ResultData<ResultsResponse<OxygenSaturation?>>> = osRepo.getCurrentHistory().map { it }

    /**
     * Rebuilds the response list so each reading is tagged with its week bounds, with a header
     * item inserted the first time a week appears, in the order the repository returned the
     * readings.
     */
    fun getOxygenSaturationHistory(context: Context): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> = osRepo.getHistory().map {
        val oxygenSaturationHistoryListTemp = arrayListOf<OxygenSaturation>()
        it?.response?.data?.let { list ->
            list.forEach { oxygenSaturation ->
                val startDayOfWeek = oxygenSaturation.measureDate.toCalendar(true)!!
                // DAY_OF_WEEK runs Sunday=1 to Saturday=7, so for a Wednesday (4) this adds -3 and
                // lands on Sunday.
                startDayOfWeek.add(Calendar.DAY_OF_WEEK, -startDayOfWeek.get(Calendar.DAY_OF_WEEK) + 1) //get starting date of week
                val endDayOfWeek = oxygenSaturation.measureDate.toCalendar(true)!!
                // For the same Wednesday this adds 7-4=3 and lands on Saturday.
                endDayOfWeek.add(Calendar.DAY_OF_WEEK, 7 - endDayOfWeek.get(Calendar.DAY_OF_WEEK)) //get ending date of week
                oxygenSaturation.startDayOfWeek = startDayOfWeek.time
                oxygenSaturation.endDayOfWeek = endDayOfWeek.time
                // Resets the header fields so a reading reused from an earlier result is never
                // treated as a header.
                oxygenSaturation.headerName = null
                oxygenSaturation.isHeader = false

                // Needs the list built so far, because a week that already has a header gets null
                // here and so no second header.
                val headerName = checkHistoryHeader(context, oxygenSaturationHistoryListTemp, oxygenSaturation.startDayOfWeek!!, oxygenSaturation.endDayOfWeek!!)

                if (headerName.isNullOrEmpty() == false) {
                    // The header is a separate OxygenSaturation carrying only the patient id, the
                    // flag, the label and the same week bounds used for the match in
                    // checkHistoryHeader.
                    val item = OxygenSaturation(patientId = oxygenSaturation.patientId).apply {
                        isHeader = true
                        this.headerName = headerName
                        this.startDayOfWeek = startDayOfWeek.time
                        this.endDayOfWeek = endDayOfWeek.time
                    }

                    oxygenSaturationHistoryListTemp.add(item)
                }
                oxygenSaturationHistoryListTemp.add(oxygenSaturation)
            }
        }

        // Swaps the response's data for the list with headers, so observers receive headers mixed
        // with readings.
        it?.response?.data = oxygenSaturationHistoryListTemp

        it as ResultData<ResultsResponse<List<OxygenSaturation>>>
    }

    /**
     * Returns a label only for the first reading of a week not yet in history, and only if walking
     * back from this week hits startDayOfWeek exactly; otherwise it returns null.
     */
    private fun checkHistoryHeader(context: Context, history: ArrayList<OxygenSaturation>, startDayOfWeek: Date, endDayOfWeek: Date): String? {
        //check history header is exists or not
        val findHeader = history.filter { it.isHeader!! && it.startDayOfWeek == startDayOfWeek && it.endDayOfWeek == endDayOfWeek }

        //set header name by startDayOfWeek
        if (findHeader.isEmpty()) {
            // Begins at the present moment, run through the same toCalendar(true) conversion as
            // the readings, so the week starts it produces can equal theirs.
            val calendar = Calendar.getInstance().time.toCalendar(true)!!

            // walk back week by week until the week of startDayOfWeek is reached
            var i = 0
            do {
                // Example: if today is Wednesday, pass 0 moves to this Sunday, pass 1 to the
                // Sunday seven days earlier, and pass 2 to the Sunday fourteen days earlier.
                if (i == 0) calendar.add(Calendar.DAY_OF_WEEK, -calendar.get(Calendar.DAY_OF_WEEK) + 1) //get starting date of current week
                else calendar.add(Calendar.DAY_OF_WEEK, -7) //get starting date of previous week
                if (i == 0 && calendar.time == startDayOfWeek) return context.getString(R.string.os_current_week) //find header name Current Week
                // A match on pass 1 is labelled previous week; a match on pass 2 or later falls
                // through to the date range below.
                if (i == 1 && calendar.time == startDayOfWeek) return context.getString(R.string.os_previous_week) //find header name Previous Week

                if (calendar.time == startDayOfWeek) {
                    // The template receives the week's first and last days, each written as
                    // weekday, day, month name and year.
                    return String.format(
                            context.getString(R.string.os_date_range_information),
                            startDayOfWeek.toStringFormat("EEEE dd MMMM yyyy"),
                            endDayOfWeek.toStringFormat("EEEE dd MMMM yyyy")
                    ) //find header name by range week period
                }
                // Stops once the walk has passed startDayOfWeek, so a reading in a future week gets
                // no header instead of stepping back without end.
                i++
            } while (calendar.time > startDayOfWeek)
        }
        // Reached when a header already exists for this week or when the walk never matched the
        // week start.
        return null
    }

    fun getPatientService(type: ServiceType? = null): StatusPatientServiceDTO {
        // Falls back to patient id 0 when there is no current user, and to a null service code
        // when no type is given.
        return userRepo.getPatientServiceByPatientId(patientId = userRepo.getCurrentUser()?.user?.viewPatientId ?: 0, serviceCode = type?.code)
    }

    fun canEditOxygenSaturation(data: OxygenSaturation): Boolean {
        // The limit is read as a number of hours; a missing setting gives 0, leaving the cutoff at
        // the present moment.
        val limit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
        val editLimit = Calendar.getInstance().apply { this.add(Calendar.HOUR, -limit) }
        // Example: with a limit of 24, a reading created 30 hours ago is before the cutoff and
        // cannot be edited. Both sides fall back to 0, so with no user the patient check passes.
        return data.createdDate!! >= editLimit.time && (userRepo.getCurrentUser()?.user?.viewPatientId ?: 0) == (userRepo.getCurrentUser()?.user?.mainPatientId ?: 0)
    }

    fun canAdd(): Boolean {
        // Same rule as in canShowServiceStatus: adding is only for the signed-in main patient, and
        // a missing user counts as a match because both ids fall back to 0.
        return (userRepo.getCurrentUser()?.user?.viewPatientId ?: 0) == (userRepo.getCurrentUser()?.user?.mainPatientId ?: 0)
    }

    fun saveOxygenSaturation(data: OxygenSaturation, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> {
        return osRepo.saveOxygenSaturation(data, useObjectState)
    }

    fun getOxygenSaturationHealthStandard(): List<HealthStandard> {
        return osRepo.getHealthStandard()
    }

    fun getHealthStandard(): List<HealthStandard> {
        return osRepo.getHealthStandard()
    }

    /**
     * Clears the shared WebView cookie store and puts in the access-token cookie before asking for
     * the chart URL, which is always for the day view of the viewed patient.
     */
    fun loadChart(chartHeight: Int): LiveData<String> {
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookies { }
            cookieManager.removeSessionCookies { }
            cookieManager.setCookie("https://backend.example", userRepo.getCookieStringAccessToken())
        }

        // Takes the response string from each result and assumes it is present.
        return osRepo.getChartUrl(userRepo.getCurrentUser()?.user?.viewPatientId
                ?: 0, ChartTap.Day, chartHeight).map { it.response!! }
    }

    fun getChartUrlValue(): String {
        return chartUrl.value ?: ""
    }

    fun setChartUrl(chartUrl: String) {
        this.chartUrl.value = chartUrl
    }

    fun newOxygenSaturation(): OxygenSaturation {
        // Fills the second slot with the main patient id (0 if none) and both date slots with the
        // current time.
        return OxygenSaturation(
                null,
                getCurrentUser().user?.mainPatientId ?: 0,
                null,
                null,
                null,
                Calendar.getInstance().time,
                false,
                null,
                Calendar.getInstance().time,
                true
        )
    }

    /**
     * Returns null when neither the "th" nor the "en" template exists, so callers must handle a
     * missing LiveData.
     */
    fun saveNotification(data: OxygenSaturation): LiveData<ResultData<ResultsResponse<List<Notification>>>>? {
        val userId = getCurrentUser().user?.userId ?: 0
        val patientId = getCurrentUser().user?.mainPatientId ?: 0
        // One GUID is shared by both language notifications, which is why the save call below
        // passes autoGuid = false.
        val uuid = UUID.randomUUID().toString()

        // building notification data
        val notificationList = arrayListOf<Notification>()

        // saving notification for doctor
        val doctorThai = osRepo.getNotificationTemplate("th")
        if (doctorThai != null) {
            // In the template detail, {0} becomes the oxygen percentage formatted with "#.##" and
            // {1} becomes the heart rate, each left empty when missing.
            val oxygen: String = when {
                data.oxygenPercentage != null -> data.oxygenPercentage?.toString("#.##") ?: ""
                else -> ""
            }
            val heart: String = when {
                data.heartRate != null -> data.heartRate?.toString()!!
                else -> ""
            }
            // The template content's {0} is filled with the Thai suggestion, or "-" when there is
            // none.
            val doctorNoti = Notification(
                    null,
                    null,
                    userId = userId,
                    patientId = patientId,
                    title = doctorThai.title ?: "",
                    detail = (doctorThai.detail
                            ?: "").replace("{0}", oxygen).replace("{1}", heart),
                    Calendar.getInstance().time,
                    false,
                    sendStatus = "Sent",
                    notificationType = NotificationType.Detail.name,
                    content = (doctorThai.content
                            ?: "").replace("{0}", data.suggestionTH ?: "-"),
                    languageCode = "th".toUpperCase(),
                    guid = uuid
            )
            notificationList.add(doctorNoti)
        }

        // saving notification for doctor
        val doctorEng = osRepo.getNotificationTemplate("en")
        if (doctorEng != null) {
            val oxygen: String = when {
                data.oxygenPercentage != null -> data.oxygenPercentage?.toString("#.##") ?: ""
                else -> ""
            }
            val heart: String = when {
                data.heartRate != null -> data.heartRate?.toString()!!
                else -> ""
            }
            // Same layout as the first notification but built from the "en" template, with the
            // English suggestion and language code "EN".
            val doctorNoti = Notification(
                    null,
                    null,
                    userId = userId,
                    patientId = patientId,
                    title = doctorEng.title ?: "",
                    detail = (doctorEng.detail
                            ?: "").replace("{0}", oxygen).replace("{1}", heart),
                    Calendar.getInstance().time,
                    false,
                    sendStatus = "Sent",
                    notificationType = NotificationType.Detail.name,
                    content = (doctorEng.content
                            ?: "").replace("{0}", data.suggestionEN ?: "-"),
                    languageCode = "en".toUpperCase(),
                    guid = uuid
            )
            notificationList.add(doctorNoti)
        }

        // call api
        if (notificationList.size > 0)
            // Sends the one or two notifications together for the signed-in main patient, whatever
            // patient is being viewed.
            return notiRepo.saveNotification(userId = userId, patientId = patientId, notiList = notificationList, useObjectState = true, autoGuid = false)
        else return null
    }

    fun canShowServiceStatus(): Boolean {
        // Shown only when the viewed patient is the main patient; a missing user makes both ids 0
        // and passes.
        return (userRepo.getCurrentUser()?.user?.viewPatientId ?: 0) == (userRepo.getCurrentUser()?.user?.mainPatientId ?: 0)
    }
}
