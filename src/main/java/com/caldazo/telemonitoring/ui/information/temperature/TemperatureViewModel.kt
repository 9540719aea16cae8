/*
 * Backs the temperature screen by wrapping repository LiveData for the current reading, the
 * history, the chart URL and saves, and by holding small screen state such as the selected reading
 * and the cached history list. History results are reshaped on their way through: each reading is
 * stamped with its Sunday-to-Saturday week, and a header row is inserted before the first reading
 * of each week. Permission checks compare the viewed patient with the logged-in main patient.
 * Chart loading resets WebView cookies before asking for the URL, and saving a reading can be
 * followed by building Thai and English notifications that share one id.
 */
package com.caldazo.telemonitoring.ui.information.temperature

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
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.Date
import java.util.UUID

class TemperatureViewModel(private val sysConfigPref: SystemConfigurationPreference,
                           private val userRepo: IUserRepository,
                           private val tempRepo: ITemperatureRepository,
                           private val notiRepo: INotificationRepository) : BaseViewModel() {

    // current
    val currentHistory = MutableLiveData<Temperature>()
    /**
     * Starts as an empty string, so chartUrlValue reads "" until setChartUrl is called.
     */
    val chartUrl = MutableLiveData<String>().apply { value = "" }
    /**
     * Plain holder read back synchronously by getTemperatureHistoryListTemp; like any
     * MutableLiveData.value assignment, the setter must run on the main thread.
     */
    private val temperatureHistoryListLiveData = MutableLiveData<List<Temperature>>()
    fun setCurrentHistory(currentHistory: Temperature){
        this.currentHistory.value = currentHistory

    }


    fun getTemperatureHistoryListTemp(): List<Temperature>? = temperatureHistoryListLiveData.value

    fun setTemperatureHistoryListListTemp(data: List<Temperature>?) {
        temperatureHistoryListLiveData.value = data
    }

    fun getTemperatureCurrentHistory(): LiveData<ResultData<ResultsResponse<Temperature?>>> {
        // The map passes each emission through unchanged.
        return tempRepo.getCurrentHistory().map { temperatureHistoryListTemp -> temperatureHistoryListTemp }
    }

    fun getTemperatureHistory(context: Context): LiveData<ResultData<ResultsResponse<List<Temperature>>>> {
        // Runs each time the repository LiveData emits and edits the returned Temperature items in
        // place before handing them on.
        return tempRepo.getHistory().map { history ->
            val newHistory = arrayListOf<Temperature>()

            // A null result, response or data list adds nothing, and the null-safe assignment
            // below leaves such a result untouched.
            history?.response?.data?.forEach { item ->
                val calendar = item.measureDate.toCalendar(true)!!

                // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so for a Wednesday (4) this
                // adds -4 + 1 = -3 days, landing on that week's Sunday.
                calendar.add(Calendar.DAY_OF_WEEK,
                        -calendar[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY)
                val startDayOfWeek = calendar.time

                val calendar2 = item.measureDate.toCalendar(true)
                // For the same Wednesday this adds 7 - 4 = 3 days, landing on Saturday.
                calendar2!!.add(Calendar.DAY_OF_WEEK,
                        Calendar.SATURDAY - calendar2[Calendar.DAY_OF_WEEK])

                val endDayOfWeek = calendar2.time

                item.startDayOfWeek = startDayOfWeek
                item.endDayOfWeek = endDayOfWeek
                // Resets header fields so that every repository item is treated as a data row,
                // whatever values it carried before.
                item.isHeader = false
                item.headerName = null
                // Checks against the whole list built so far, so each week gets one header, placed
                // before its first reading, even if readings of that week are not adjacent.
                val headerName = checkHistoryHeader(context, newHistory, item.startDayOfWeek!!, item.endDayOfWeek!!)
                if (!headerName.isNullOrEmpty()) {
                    // The header row is a bare Temperature carrying only the patient id, the
                    // header flag, the label and the week bounds.
                    val headerHistory = Temperature(patientId = item.patientId)
                    headerHistory.isHeader = true
                    headerHistory.headerName = headerName
                    headerHistory.startDayOfWeek = startDayOfWeek
                    headerHistory.endDayOfWeek = endDayOfWeek
                    newHistory.add(headerHistory)
                }

                newHistory.add(item)
            }
            // Consumers of this list see header rows mixed in and must tell them apart by
            // isHeader.
            history?.response?.data = newHistory

            history as ResultData<ResultsResponse<List<Temperature>>>
        }
    }

    fun getPatientService(type: ServiceType? = null): StatusPatientServiceDTO {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return userRepo.getPatientServiceByPatientId(viewPatientId, type?.code)
    }

    // Label for a new week header, or null when the week already has one
    private fun checkHistoryHeader(context: Context, history: ArrayList<Temperature>, startDayOfWeek: Date, endDayOfWeek: Date): String? {
        val headerList = arrayListOf<Temperature>()

        history.forEach {
            if (it.isHeader!! && it.startDayOfWeek == startDayOfWeek && it.endDayOfWeek == endDayOfWeek) {
                headerList.add(it)
            }
        }

        if (headerList.size == 0) {
            // Built through the same toCalendar(true) call as the item dates, so exact Date
            // equality with startDayOfWeek can match.
            val calendar = Calendar.getInstance().time.toCalendar(true)!!

            var i = 0
            // Pass 0 moves to this week's Sunday, and each later pass steps back one week. For
            // example, on Wednesday the 10th, pass 0 gives Sunday the 7th ("current week") and
            // pass 1 gives the Sunday before ("previous week"); older weeks get the dated range
            // label.
            do {
                if (i == 0) {
                    calendar.add(Calendar.DAY_OF_WEEK,
                            -calendar[Calendar.DAY_OF_WEEK] + Calendar.SUNDAY)
                } else {
                    calendar.add(Calendar.DAY_OF_WEEK, -7)
                }

                if (i == 0 && calendar.time == startDayOfWeek) {
                    return context.getString(R.string.tp_current_week)
                }

                if (i == 1 && calendar.time == startDayOfWeek) {
                    return context.getString(R.string.tp_previous_week)
                }

                if (calendar.time == startDayOfWeek) {
                    // Fills the two placeholders of the range string with the start and end dates,
                    // each written as full weekday, day, month name and year.
                    return String.format(context.getString(R.string.tp_date_range_information),
                            startDayOfWeek.toStringFormat("EEEE dd MMMM yyyy"),
                            endDayOfWeek.toStringFormat("EEEE dd MMMM yyyy"))
                }
                // Stops once the walk has passed startDayOfWeek, so a week start later than this
                // week's Sunday gets no header instead of stepping back without end.
                i++
            } while (calendar.time > startDayOfWeek)
        }

        // Also reached when a header for this week already exists.
        return null
    }

    fun canEditTemperature(data: Temperature): Boolean {
        // The configured value is read as a number of hours; if it is missing, the limit is 0, and
        // toInt throws on a non-numeric value.
        val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")
        val hourLimit = limitEdit?.toInt() ?: 0
        val currentDate = Calendar.getInstance()
        // With a limit of 24, a reading created 23 hours ago passes the check and one created 25
        // hours ago does not.
        currentDate.add(Calendar.HOUR, -hourLimit)
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        // Editing also requires viewing one's own record; a null createdDate throws.
        return data.createdDate!! >= currentDate.time && viewPatientId == mainPatientId
    }

    fun canAdd(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0

        // With no user, both ids default to 0, so this returns true.
        return viewPatientId == mainPatientId
    }

    fun saveTemperature(data: Temperature, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Temperature>>>> =
            tempRepo.saveTemperature(data, useObjectState)

    fun loadChart(chartHeight: Int): LiveData<String> {

        // Clears all stored cookies, then sets the access-token cookie for the backend host so the
        // WebView that loads the chart URL sends it.
        CookieManager.getInstance()?.apply {
            setAcceptCookie(true)
            removeAllCookies({})
            removeSessionCookies({})
            setCookie("https://backend.example", userRepo.getCookieStringAccessToken())

        }

        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return tempRepo.getChartUrl(viewPatientId, ChartTap.Day, chartHeight).map {
            // Throws if the repository result has no response.
            it.response!!
        }
    }

    val chartUrlValue: String get() = chartUrl.value ?: ""
    fun setChartUrl(value: String) {
        chartUrl.value = value
    }

    /**
     * Each read asks the repository again rather than caching the user.
     */
    val currentUser: UserPatient get() = userRepo.getCurrentUser()

    fun newTemperature(): Temperature {
        // A new reading always belongs to the main patient, with creation and measurement times
        // both set to now.
        val mainPatientId = currentUser.user?.mainPatientId ?: 0
        return Temperature(
                patientId = mainPatientId,
                createdDate = Calendar.getInstance().time,
                measureDate = Calendar.getInstance().time)
    }

    fun saveNotification(data: Temperature): LiveData<ResultData<ResultsResponse<List<Notification>>>>? {
        val patient = currentUser
        val userId = patient.user?.userId ?: 0
        val mainPatientId = patient.user?.mainPatientId ?: 0
        // One id is shared by both language entries so they stay linked as one notification.
        val hyberId = UUID.randomUUID().toString()

        val notification = ArrayList<Notification>()

        // thai
        var language = "th"
        // If no template exists for a language, that language's entry is skipped.
        var nt: NotificationTemplate? = tempRepo.getNotificationTemplate(language)
        if (nt != null) {
            val temperature = data.temperature?.toString("#.##") ?: ""
            val suggestion = data.suggestionTH ?: "-"
            val title = nt.title ?: ""
            // Each template's "{0}" placeholder is filled with the temperature or the suggestion;
            // a missing temperature gives an empty string and a missing suggestion gives "-".
            val detail = (nt.detail ?: "").replace("{0}", temperature)
            val content = (nt.content ?: "").replace("{0}", suggestion)

            notification.add(Notification(null, null, userId, mainPatientId,
                    title, detail, Calendar.getInstance().time, false, "Sent",
                    NotificationType.Detail.name, content, language.toUpperCase(),
                    null, null, null, null, null, null,
                    hyberId
            ))
        }

        // english
        language = "en"
        nt = tempRepo.getNotificationTemplate(language)
        if (nt != null) {
            val temperature = data.temperature?.toString("#.##") ?: ""
            val suggestion = data.suggestionEN ?: "-"
            val title = nt.title ?: ""
            val detail = (nt.detail ?: "").replace("{0}", temperature)
            val content = (nt.content ?: "").replace("{0}", suggestion)

            notification.add(Notification(null, null, userId, mainPatientId,
                    title, detail, Calendar.getInstance().time, false, "Sent",
                    NotificationType.Detail.name, content, language.toUpperCase(),
                    null, null, null, null, null, null,
                    hyberId
            ))
        }



        // Returns null when neither template exists, so callers must handle a null LiveData.
        return if (notification.size > 0) {
            // Both language entries go to the repository in a single call, keeping the shared guid
            // (marked Added for upload, no new guid), as the sibling view models save them.
            notiRepo.saveNotification(userId, mainPatientId, notification, true, false)
        } else null
    }

    fun getHealthStandard(): List<HealthStandard> = tempRepo.getHealthStandard()

    /**
     * Applies the same own-record rule as canAdd.
     */
    fun canShowServiceStatus(): Boolean = (userRepo.getCurrentUser().user?.viewPatientId ?: 0) == (userRepo.getCurrentUser().user?.mainPatientId ?: 0)


}
