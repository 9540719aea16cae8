/*
 * Backs the weight screen: it holds the selected record, a history list and the chart URL in
 * LiveData, and passes saves and lookups through to the weight, user and notification
 * repositories. History from the repository is reshaped into a list where each calendar week's
 * first record is preceded by a header row labelled current week, previous week or a date range.
 * Edit, add and service-status checks compare the patient being viewed with the user's main
 * patient. After a save, notifications can be built from Thai and English templates sharing one
 * transaction id, and a missing height can be copied into the patient profile.
 */
package com.caldazo.telemonitoring.ui.information.weight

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
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.utils.ChartTap
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.ServiceType
import java.util.Calendar
import java.util.Date
import java.util.UUID

class WeightViewModel(
    private val sysConfigPref: SystemConfigurationPreference,
    private val userRepo:IUserRepository,
    private val wgRepo: IWeightRepository,
    private val notiRepo:INotificationRepository
) : BaseViewModel() {

    val currentHistory = MutableLiveData<Weight>()
    /**
     * Kept private; the screen reads and replaces it only as a plain value through the getter and
     * setter below, not by observing it.
     */
    private val weightHistoryListTemp = MutableLiveData<List<Weight>>()
    val chartUrl = MutableLiveData<String>()
    init {
        // An empty string means no chart URL has been set yet. getChartUrlValue returns the same
        // value when the LiveData is null.
        chartUrl.value = ""
    }
    fun setCurrentHistory(data: Weight){ currentHistory.value = data }
    fun getWeightHistoryListTemp() = weightHistoryListTemp.value
    fun setWeightHistoryListListTemp(data: List<Weight>?) { weightHistoryListTemp.value = data }
    fun getWeightCurrentHistory():LiveData<ResultData<ResultsResponse<Weight?>>>{ return wgRepo.getCurrentHistory().map { resultResource -> resultResource } }

    /**
     * Each record gets the Sunday-to-Saturday bounds of its week, and a header row is inserted
     * before the first record of a week not yet in the list, so the output mixes header rows and
     * records in the repository's order.
     */
    fun getWeightHistory(context: Context): LiveData<ResultData<ResultsResponse<List<Weight>>>> = wgRepo.getHistory().map { resultResource ->
        val tempList = arrayListOf<Weight>()
        resultResource?.response?.data?.forEach {
            val currentCalendar = it.measureDate.toCalendar(true)!!
            // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so a Wednesday (4) moves
            // back 3 days to its Sunday.
            currentCalendar.add(Calendar.DAY_OF_WEEK, -currentCalendar.get(Calendar.DAY_OF_WEEK) + 1)
            val startDayOfWeek = currentCalendar.time
            val currentCalendar2 = it.measureDate.toCalendar(true)!!
            // The same Wednesday moves forward 7 - 4 = 3 days to its Saturday.
            currentCalendar2.add(Calendar.DAY_OF_WEEK, 7 - currentCalendar2.get(Calendar.DAY_OF_WEEK))
            val endDayOfWeek = currentCalendar2.time
            it.startDayOfWeek = startDayOfWeek
            it.endDayOfWeek = endDayOfWeek
            // Header fields are reset so a record reused from an earlier pass never counts as a
            // header and has a non-null isHeader for checkHistoryHeader.
            it.headerName = null
            it.isHeader = false
            // Returns null when tempList already has a header with these exact week bounds, so
            // each week gets at most one header.
            val checkHeader = checkHistoryHeader(context, tempList, it.startDayOfWeek!!, it.endDayOfWeek!!)
            if (!checkHeader.isNullOrEmpty()) {
                val header = Weight(patientId = it.patientId)
                header.isHeader = true
                header.headerName = checkHeader
                header.startDayOfWeek = startDayOfWeek
                header.endDayOfWeek = endDayOfWeek
                tempList.add(header)
            }
            tempList.add(it)
        }
        // The response's data is replaced in place, so observers receive the list with header
        // rows, not the raw history.
        resultResource?.response?.data = tempList
        resultResource as ResultData<ResultsResponse<List<Weight>>>
    }

    /**
     * With no current user the patient id falls back to 0, and a null type sends a null service
     * code.
     */
    fun getPatientService(type: ServiceType? = null): StatusPatientServiceDTO =
        userRepo.getPatientServiceByPatientId(userRepo.getCurrentUser().user?.viewPatientId ?: 0, type?.code)

    /**
     * Returns a label only when history has no header for this week yet, so one already present
     * gives null.
     */
    private fun checkHistoryHeader(context: Context, history: ArrayList<Weight>, startDayOfWeek: Date, endDayOfWeek: Date): String? {
        val headerList = arrayListOf<Weight>()
        history.forEach {
            // The !! holds because getWeightHistory sets isHeader on every record and header
            // before they enter this list.
            if (it.isHeader!! && it.startDayOfWeek == startDayOfWeek && it.endDayOfWeek == endDayOfWeek)
                headerList.add(it)
        }
        if (headerList.size == 0) {
            // Walks Sundays backwards from today's week; a match needs startDayOfWeek to carry the
            // same time of day, which holds when both dates come from toCalendar(true) the same
            // way.
            val calendar = Calendar.getInstance().time.toCalendar(true)!!
            // Step back week by week from the current week until the week of startDayOfWeek is reached
            var index = 0
            do {
                // Example with today Wednesday the 17th: index 0 lands on Sunday the 14th (current
                // week), index 1 on the 7th (previous week), index 2 on the 30th of the prior
                // month, which gets the date-range text.
                if (index == 0) {
                    calendar.add(Calendar.DAY_OF_WEEK, -calendar.get(Calendar.DAY_OF_WEEK) + 1)
                } else {
                    calendar.add(Calendar.DAY_OF_WEEK, -7)
                }
                if (index == 0 && calendar.time == startDayOfWeek)
                    return context.getString(R.string.wg_current_week)
                if (index == 1 && calendar.time == startDayOfWeek)
                    return context.getString(R.string.wg_previous_week)
                if (calendar.time == startDayOfWeek)
                    return String.format(context.getString(R.string.wg_date_range_information), startDayOfWeek.toStringFormat("EEEE dd MMMM yyyy"), endDayOfWeek.toStringFormat("EEEE dd MMMM yyyy"))
                index++
            } while (calendar.time > startDayOfWeek) // a future week gets no header rather than looping on
        }
        return null
    }

    /**
     * Editing is allowed only for records created within the last MoLimitEdit hours, and only
     * while the user is viewing their own main patient.
     */
    fun canEditWeight(data: Weight):Boolean{
        val confEditLimit = sysConfigPref.getConfig("001", "MoLimitEdit")
        // A missing setting gives 0 hours, so the cutoff is the current time and only records
        // created from now on qualify; a non-numeric value makes toInt throw.
        val hourMinus = confEditLimit?.toInt() ?: 0
        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR, -hourMinus)
        val currentViewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val currentMainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?:0
        // With a limit of 24, a record created 25 hours ago gives false.
        return (data.createdDate!! >= cal.time && currentViewPatientId == currentMainPatientId)
    }

    /**
     * If there is no current user, both ids fall back to 0 and the check returns true.
     */
    fun canAdd():Boolean{
        val currentViewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val currentMainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?:0
        return (currentViewPatientId == currentMainPatientId)
    }

    fun saveWeight(data: Weight, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Weight>>>> =  wgRepo.saveWeight(data,useObjectState)

    /**
     * Existing cookies are cleared and the access-token cookie is set for the backend host before
     * the chart URL is requested for the viewed patient.
     */
    fun loadChart(chartHeight: Int): LiveData<String> {
        val myCookieManager = CookieManager.getInstance()
        if (myCookieManager != null) {
            myCookieManager.setAcceptCookie(true)
            myCookieManager.removeAllCookies { }
            myCookieManager.removeSessionCookies { }
            myCookieManager.setCookie("https://backend.example", userRepo.getCookieStringAccessToken())
        }
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return wgRepo.getChartUrl(viewPatientId, ChartTap.Day, chartHeight).map { myUrl ->
            myUrl.response!!
        }
    }
    fun getChartUrlValue() = chartUrl.value ?: ""
    fun setChartUrl(data: String){ chartUrl.value = data}

    fun getCurrentUser() = userRepo.getCurrentUser()
    /**
     * Builds a blank record for the main patient, not the viewed one, with height pre-filled from
     * that patient's profile and both dates set to now.
     */
    fun newWeight(): Weight {
        val user = getCurrentUser()
        val currentMainPatientId = user.user?.mainPatientId ?: 0
        val patient = user.patients?.firstOrNull { patient -> patient.patientId == currentMainPatientId }
        return Weight(
            patientId = currentMainPatientId,
            height = patient?.height,
            measureDate = Calendar.getInstance().time,
            createdDate = Calendar.getInstance().time
        )
    }
    /**
     * Each language template found adds one notification, so the list holds zero, one or two; it
     * returns null when neither template exists.
     */
    fun saveNotification(data: Weight) :LiveData<ResultData<ResultsResponse<List<Notification>>>>?{
        val user = getCurrentUser()
        val currentUserId = user.user?.userId ?: 0
        val currentMainPatientId = user.user?.mainPatientId ?:0
        // One GUID is shared by the Thai and English notifications so both belong to the same
        // transaction.
        val transactionId = UUID.randomUUID().toString()
        val notiList = arrayListOf<Notification>()

        val temp_TH = wgRepo.getNotificationTemplate("th")
        if (temp_TH != null) {
            val weight = data.weight?.toString("#.##") ?: ""
            val height = data.height?.toString("#.##") ?: ""
            val bmi = data.bmi?.toString("#.##") ?: ""
            val suggestion = data.suggestionTH ?: "-"
            val notiTitle = temp_TH.title ?: ""
            // Template placeholders {0}, {1} and {2} take weight, height and BMI formatted with
            // #.##; a missing value becomes an empty string.
            val notiDetail = (temp_TH.detail ?: "").replace("{0}", weight).replace("{1}", height).replace("{2}", bmi)
            // In the content, {0} takes the language's suggestion, or "-" when there is none.
            val notiContent = (temp_TH.content ?: "").replace("{0}", suggestion)
            val notification = Notification(
            userId = currentUserId,
            patientId = currentMainPatientId,
            title = notiTitle,
            detail = notiDetail,
            sendDate = Calendar.getInstance().time,
            isRead = false,
            sendStatus = "Sent",
            notificationType = NotificationType.Detail.name,
            content = notiContent,
            languageCode = "th".toUpperCase(),
            guid = transactionId
            )
            notiList.add(notification)
        }

        val temp_EN = wgRepo.getNotificationTemplate("en")
        if (temp_EN != null) {
            val weight = data.weight?.toString("#.##") ?: ""
            val height = data.height?.toString("#.##") ?: ""
            val bmi = data.bmi?.toString("#.##") ?: ""
            val suggestion = data.suggestionEN ?: "-"
            val notiTitle = temp_EN.title?: ""
            val notiDetail = (temp_EN.detail?:"").replace("{0}", weight).replace("{1}", height).replace("{2}", bmi)
            val notiContent = (temp_EN.content?: "").replace("{0}", suggestion)
            val notification = Notification(
            userId = currentUserId,
            patientId = currentMainPatientId,
            title = notiTitle,
            detail = notiDetail,
            sendDate = Calendar.getInstance().time,
            isRead = false,
            sendStatus = "Sent",
            notificationType = NotificationType.Detail.name,
            content = notiContent,
            languageCode = "en".toUpperCase(),
            guid = transactionId
            )
            notiList.add(notification)
        }

        return if (notiList.size > 0) notiRepo.saveNotification(currentUserId,currentMainPatientId,notiList,true,false) else null
    }
    /**
     * The profile is updated only when the main patient exists and has no height yet; the cached
     * patient object is changed before it is sent, and null means nothing was sent.
     */
    fun updateInformationPatient(data: Weight):LiveData<ResultData<Boolean>>?{
        val user = getCurrentUser()
        val currentMainPatientId = user.user?.mainPatientId ?: 0
        val patient = user.patients?.firstOrNull { patient -> patient.patientId == currentMainPatientId }
        return if (patient != null) {
            if(patient.height == null) {
                patient.height = data.height
                userRepo.updateInformationPatient(patient)
            }else
                null
        }else
            null
    }

    fun getHealthStandard(): List<HealthStandard> = wgRepo.getHealthStandard()

    /**
     * Uses the same viewed-equals-main rule as canAdd, including true when no user is loaded.
     */
    fun canShowServiceStatus():Boolean{
        val currentViewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val currentMainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?:0
        return (currentViewPatientId == currentMainPatientId)
    }
}
