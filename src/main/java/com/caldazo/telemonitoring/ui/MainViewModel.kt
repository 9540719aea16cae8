/*
 * Serves as the main screen's view model, mostly forwarding calls to the app, user, device,
 * measurement and notification repositories and to the preference stores. Measurement and
 * notification data queued as JSON in preferences is parsed with Gson, turned into broadcasts to
 * the activity only once the user is logged in and initializeLoginSuccess is set, and then
 * cleared. syncData starts eight repository syncs, observes each with observeForever and merges
 * them into one LiveData through shared counters, and clearSyncDataObserve must follow it to
 * detach those observers. Several LiveData chains use switchMap so a second request runs only
 * after the first one succeeds.
 */
package com.caldazo.telemonitoring.ui

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.NotificationSharedInformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.isEqual
import com.caldazo.telemonitoring.core.utils.toAES256
import com.caldazo.telemonitoring.core.utils.toQueryString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.services.InformationService
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.broadcasts.AppNotificationBroadcastReceiver
import com.caldazo.telemonitoring.utils.broadcasts.InformationBroadcastReceiver

/**
 * Keeps a Context only to read the current language through LocaleManager. The preference objects
 * are public so callers can read them directly.
 */
class MainViewModel(
    private val context: Context,
    val informationPref: InformationPreference,
    val notificationSharedInformationPref: NotificationSharedInformationPreference,
    val sysConfigPref: SystemConfigurationPreference,
    val userPref: UserPreference,
    private val appRepo: IAppRepository,
    private val userRepo: IUserRepository,
    private val deviceRepo: IDeviceRepository,
    private val bpRepo: IBloodPressureRepository,
    private val bsRepo: IBloodSugarRepository,
    private val osRepo: IOxygenSaturationRepository,
    private val tpRepo: ITemperatureRepository,
    private val wgRepo: IWeightRepository,
    private val ilRepo: IInsulinRepository,
    private val notiRepo: INotificationRepository
) : BaseViewModel() {

    /**
     * Gate for getInformation and getNotificationSharedInformation. While it is false, queued data
     * stays in preferences untouched and can still be sent by a later call.
     */
    var initializeLoginSuccess: Boolean = false
    var isRecreate: Boolean = false

    fun setCurrentProgramCode(code: String) = appRepo.setCurrentProgramCode(code)

    /**
     * Turns each stored blood pressure, blood sugar and oximeter result into one broadcast. Every
     * broadcast is tagged with the main patient id, which falls back to 0 when the user record has
     * none.
     */
    fun getInformation(activity: Activity) {
        if (userRepo.isLogin() && initializeLoginSuccess) {
            val userPatient = userRepo.getCurrentUser()
            val type = object : TypeToken<InformationService.InformationParameter>() {}.type
            // Gson returns null for null input, and the let below skips a null result.
            val data = Gson().fromJson<InformationService.InformationParameter>(informationPref.getInformationMeasurement(), type)

            val mainPatientId = userPatient.user?.mainPatientId ?: 0

            data?.let { result ->
                result.bloodPressureResult.forEach { measurement ->
                    InformationBroadcastReceiver.receiveBloodPressure(activity, mainPatientId, measurement)
                }
                result.bloodSugarResult.forEach { measurement ->
                    InformationBroadcastReceiver.receiveBloodSugar(activity, mainPatientId, measurement)
                }
                result.oximeterTD8255Result.forEach { measurement ->
                    InformationBroadcastReceiver.receiveOximeterTD8255(activity, mainPatientId, measurement)
                }
            }

            // The queue is cleared even when parsing gave nothing, so each stored batch is sent at
            // most once. This happens only inside the login check.
            informationPref.setInformationMeasurement(null)
        }
    }

    fun saveBloodPressure(
        data: BloodPressure,
        useObjectState: Boolean = true
    ) = bpRepo.saveBloodPressure(data, useObjectState)

    fun saveBloodSugar(
        data: BloodSugar,
        useObjectState: Boolean = true
    ) = bsRepo.saveBloodSugar(data, useObjectState)

    fun saveOxygenSaturation(
        data: OxygenSaturation,
        useObjectState: Boolean = true
    ) = osRepo.saveOxygenSaturation(data, useObjectState)

    /**
     * True only when the device list is non-null and has at least one entry. A null list counts as
     * no device.
     */
    fun haveDevice(): Boolean = deviceRepo.getDataMyDevice()?.isNotEmpty() == true
    fun getCurrentUser(): UserPatient = userRepo.getCurrentUser()
    /**
     * Falls back to user id 0 when the current user has no user record.
     */
    fun getUserPatient() = userRepo.getUserPatient(getCurrentUser().user?.userId ?: 0)
    fun getMyDevice() = deviceRepo.getMyDevice()

    /**
     * First checks whether the terms were already accepted. If that check is not a success, or it
     * reports data true, its status is copied into a fresh LiveData that carries no text. Only a
     * successful check without data true goes on to fetch the terms. Example: SUCCESS with data
     * true gives SUCCESS with null data, while SUCCESS with data false returns
     * getTermAndCondition's LiveData.
     */
    fun loadTermAndCondition() = appRepo.checkAcceptTermAndCondition().switchMap { result ->
        if (result.status != ResultData.Status.SUCCESS || result.response?.data == true) {
            val liveData = MutableLiveData<ResultData<String>>()

            when (result.status) {
                // Success at this point means the terms are already accepted, so no terms text is
                // carried.
                ResultData.Status.SUCCESS -> liveData.value = ResultData(ResultData.Status.SUCCESS, null, null)
                ResultData.Status.LOADING -> liveData.value = ResultData.loading(null)
                ResultData.Status.ERROR -> liveData.value = ResultData.error(result.message ?: "", null)
                // Keeps its own no-internet status instead of collapsing into the plain ERROR from
                // the line above.
                ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> liveData.value = ResultData.error(
                    ResultData.Status.ERROR_NO_INTERNET_CONNECTION,
                    result.message ?: "",
                    null
                )
                else -> {}
            }

            liveData
        } else {
            appRepo.getTermAndCondition()
        }
    }

    fun acceptTermAndCondition() = appRepo.acceptTermAndCondition()

    /**
     * Builds the link for the patient being viewed (viewPatientId), not the main patient. Name,
     * passport ID, an empty gender and the birthday go into a query string, which toAES256 turns
     * into the token. If no patient matches, each text field falls back to an empty string.
     */
    fun getVirtual(): String {
        val userPatient = userRepo.getCurrentUser()
        val patientId = userPatient.user?.viewPatientId ?: 0
        val patient = userPatient.patients?.firstOrNull { patient -> patient.patientId == patientId }

        val dataMap = HashMap<String, String>()
        dataMap["firstname"] = patient?.firstname ?: ""
        dataMap["lastname"] = patient?.lastname ?: ""
        dataMap["cardid"] = patient?.passportID ?: ""
        dataMap["gender"] = ""
        // Wrapped in single quotes, so a birthdate formatted as 05/03/1990 is stored as
        // '05/03/1990'.
        dataMap["birthday"] = String.format("'%s'", patient?.birthdate.toStringFormat("dd/MM/yyyy") ?: "")

        val key = "YOUR_AES_KEY"
        val token = dataMap.toQueryString().toAES256(key)
        val type = "engagecare-EN"

        return String.format(
            "https://virtual.hospital.example/engagecare/en/index.html?token=%s&type=%s&mobilephone=%s",
            token,
            type,
            patient?.contactPhoneNo
        )
    }

    /**
     * Saves an empty notification token first. Local sign-out and successListener run only inside
     * the callback given to saveNotificationToken, so both wait until that call invokes it.
     */
    fun signOut(successListener: (() -> Unit)? = null) {
        appRepo.saveNotificationToken("") {
            userRepo.signOut()
            successListener?.invoke()
        }
    }

    /**
     * The instance ID is fetched asynchronously. A failed task saves nothing, and a successful
     * result without a token saves an empty string.
     */
    fun saveFirebaseMessagingToken() {
        val instanceId = FirebaseInstanceId.getInstance()
        instanceId.instanceId.addOnCompleteListener { task: Task<InstanceIdResult> ->
            if (!task.isSuccessful) return@addOnCompleteListener
            appRepo.saveNotificationToken(task.result?.token ?: "")
        }
    }

    /**
     * Parses one Notification from JSON and stores it. A null string does nothing.
     */
    fun setNotificationSharedInformation(objString: String?) {
        objString?.let { data ->
            val type = object : TypeToken<Notification>() {}.type
            val notification = Gson().fromJson<Notification>(data, type)
            notificationSharedInformationPref.setSharedInformation(notification)
        }
    }

    /**
     * Broadcasts only the stored notifications whose userId equals the current user's, then clears
     * the whole store. Entries for other users are removed along with the rest and are not kept
     * for later.
     */
    fun getNotificationSharedInformation(activity: Activity) {
        val login = userRepo.isLogin()
        val userPatient = getCurrentUser()
        if (login && initializeLoginSuccess) {
            val type = object : TypeToken<List<Notification>>() {}.type
            val data = Gson().fromJson<List<Notification>>(notificationSharedInformationPref.getSharedInformation(), type)

            data?.forEach { notification ->
                if (notification.userId == userPatient.user?.userId) {
                    AppNotificationBroadcastReceiver.receiveNotification(activity, notification)
                }
            }

            // The cast selects the String? overload of setSharedInformation instead of the one
            // that takes a Notification.
            notificationSharedInformationPref.setSharedInformation(null as String?)
        }
    }

    fun setViewPatient(data: Patient): Boolean = userRepo.setViewPatient(data)

    /**
     * Shared by every observer that syncData installs. countSyncData is the target, and
     * countSyncDataSuccess counts how many non-loading values have arrived. syncData resets both
     * on each call.
     */
    var countSyncData: Int = 0
    var countSyncDataSuccess: Int = 0

    /**
     * Starts all eight repository syncs at once and returns a LiveData that starts as loading. It
     * turns to success when the counter reaches the target. Any status other than LOADING counts,
     * so an ERROR from one source still moves the count forward. The observers use observeForever,
     * so they are not tied to any lifecycle.
     */
    fun syncData(): LiveData<ResultData<Unit>> {
        val userPatient = userRepo.getCurrentUser()

        val userId = userPatient.user?.userId ?: 0
        val mainPatientId = userPatient.user?.mainPatientId ?: 0

        // One per sync source below: success fires once all eight have finished. Keep this number
        // in step with the observers that count.
        countSyncData = 8
        countSyncDataSuccess = 0

        // These references are kept so clearSyncDataObserve can detach the same instances. A later
        // syncData call replaces them, and after that clearSyncDataObserve reaches only the newest
        // set.
        deviceSyncDataLiveData = deviceRepo.syncData(userId, mainPatientId)
        bsSyncDataLiveData = bsRepo.syncData(userId, mainPatientId)
        bpSyncDataLiveData = bpRepo.syncData(userId, mainPatientId)
        osSyncDataLiveData = osRepo.syncData(userId, mainPatientId)
        tpSyncDataLiveData = tpRepo.syncData(userId, mainPatientId)
        wgSyncDataLiveData = wgRepo.syncData(userId, mainPatientId)
        ilSyncDataLiveData = ilRepo.syncData(userId, mainPatientId)
        notiSyncDataLiveData = notiRepo.syncData(userId, mainPatientId)

        val result = MutableLiveData<ResultData<Unit>>()
        result.value = ResultData.loading(Unit)

        // A null value is not LOADING, so it counts too. Example: after seven sources report,
        // countSyncDataSuccess is 7. The eighth non-loading value makes it 8, which equals
        // countSyncData, and result becomes success.
        deviceSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        bsSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        bpSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        osSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        tpSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        wgSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        ilSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        // Same counting rule as the device observer. The order in which the eight sources finish
        // does not matter.
        notiSyncData = Observer {
            if (it?.status == ResultData.Status.LOADING) return@Observer
            countSyncDataSuccess++

            if (countSyncData == countSyncDataSuccess) {
                result.value = ResultData.success(Unit)
            }
        }

        // Registration happens only after every observer exists. If a LiveData already holds a
        // value, observeForever delivers it at once, so that source may count immediately.
        // LiveData calls observers on the main thread, where setting result.value is allowed.
        deviceSyncDataLiveData!!.observeForever(deviceSyncData!!)
        bsSyncDataLiveData!!.observeForever(bsSyncData!!)
        bpSyncDataLiveData!!.observeForever(bpSyncData!!)
        osSyncDataLiveData!!.observeForever(osSyncData!!)
        tpSyncDataLiveData!!.observeForever(tpSyncData!!)
        wgSyncDataLiveData!!.observeForever(wgSyncData!!)
        ilSyncDataLiveData!!.observeForever(ilSyncData!!)
        notiSyncDataLiveData!!.observeForever(notiSyncData!!)

        return result
    }

    /**
     * Call this only after syncData has filled every field, because each !! throws on a reference
     * that is still null.
     */
    fun clearSyncDataObserve() {
        deviceSyncDataLiveData!!.removeObserver(deviceSyncData!!)
        bsSyncDataLiveData!!.removeObserver(bsSyncData!!)
        bpSyncDataLiveData!!.removeObserver(bpSyncData!!)
        osSyncDataLiveData!!.removeObserver(osSyncData!!)
        tpSyncDataLiveData!!.removeObserver(tpSyncData!!)
        wgSyncDataLiveData!!.removeObserver(wgSyncData!!)
        ilSyncDataLiveData!!.removeObserver(ilSyncData!!)
        notiSyncDataLiveData!!.removeObserver(notiSyncData!!)
    }

    /**
     * Each stays null until the first syncData call.
     */
    private var deviceSyncDataLiveData: LiveData<ResultData<ResultsResponse<List<MyDevice>>>>? = null
    private var bsSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var bpSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var osSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var tpSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var wgSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var ilSyncDataLiveData: LiveData<ResultData<ResultsResponse<Boolean>>>? = null
    private var notiSyncDataLiveData: LiveData<ResultData<ResultsResponse<List<Notification>>>>? = null

    /**
     * These are the exact observer instances registered in syncData, and removeObserver needs
     * those same instances.
     */
    private var deviceSyncData: Observer<ResultData<ResultsResponse<List<MyDevice>>>>? = null
    private var bsSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var bpSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var osSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var tpSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var wgSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var ilSyncData: Observer<ResultData<ResultsResponse<Boolean>>>? = null
    private var notiSyncData: Observer<ResultData<ResultsResponse<List<Notification>>>>? = null

    /**
     * Standards are requested in the language that LocaleManager reports for the context.
     */
    fun getHealthStandard(): List<HealthStandard> {
        val language = LocaleManager.getLanguage(context)
        return appRepo.getHealthStandard(language)
    }

    fun getBloodSugarTypeMapping() = appRepo.getBloodSugarTypeMapping()
    fun getInsulinStandard() = ilRepo.getInsulinStandard()
    fun getCurrentInsulin() = ilRepo.getCurrentHistoryData()

    /**
     * Like the other lookups here, a missing user id or main patient id falls back to 0.
     */
    fun getNotificationCount(): LiveData<Int> {
        val userId = userRepo.getCurrentUser().user?.userId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        val language = LocaleManager.getLanguage(context)

        return notiRepo.getNotificationCount(userId, mainPatientId, language)
    }

    /**
     * Calls saveNotification with an empty list first. On success it loads notifications in the
     * current language and sorts them by sendDate, newest first. Other statuses from the save are
     * copied with null data, so while the save is LOADING the load does not start.
     */
    fun getNotification(): LiveData<ResultData<ResultsResponse<List<Notification>>>> {
        val userId = userRepo.getCurrentUser().user?.userId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0

        return notiRepo.saveNotification(userId, mainPatientId, listOf()).switchMap {
            if (it.status == ResultData.Status.SUCCESS) {
                val liveData = notiRepo.getNotification(userId, mainPatientId, LocaleManager.getLanguage(context))

                // Newest notifications first
                liveData.map { result ->
                    var temp = result.response?.data
                    // The sorted list is written back into the same result object, and only when
                    // both response and data are non-null. Otherwise the result passes through
                    // unchanged.
                    temp = if (result.response != null && temp != null) temp.sortedByDescending { o -> o.sendDate } else null
                    temp?.let { result.response?.data = it }
                    result
                }
            } else {
                val liveData = MutableLiveData<ResultData<ResultsResponse<List<Notification>>>>()

                // Any status not handled here leaves this LiveData with no value, so its observers
                // receive nothing.
                if (it.status == ResultData.Status.LOADING) {
                    liveData.value = ResultData.loading(null)
                } else if (it.status == ResultData.Status.ERROR) {
                    liveData.value = ResultData.error(it.message ?: "", null)
                } else if (it.status == ResultData.Status.ERROR_NO_INTERNET_CONNECTION) {
                    liveData.value = ResultData.error(ResultData.Status.ERROR_NO_INTERNET_CONNECTION, it.message ?: "", null)
                }

                liveData
            }
        }
    }

    fun getPatientService(patientId: Int) = userRepo.getPatientServiceByPatientId(patientId)

    /**
     * Uses the main patient, not the viewed one. Returns true unless the service reports access
     * denied.
     */
    fun checkPatientService(): Boolean {
        val patientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        val patientService = getPatientService(patientId)
        return !patientService.isAccessDenied
    }

    /**
     * Example: checkOwnAccess(0) returns true for a user without a main patient id, since that id
     * falls back to 0.
     */
    fun checkOwnAccess(patientId: Int): Boolean {
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        return patientId == mainPatientId
    }

    /**
     * Allowed only while the viewed patient is the main patient. Both ids fall back to 0, so a
     * user with neither id set also passes.
     */
    fun canOpenExportMenu(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0

        return viewPatientId == mainPatientId
    }

    /**
     * Same rule as canOpenExportMenu.
     */
    fun canOpenNotificationMenu(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0

        return viewPatientId == mainPatientId
    }

    fun getMainPatientId(): Int {
        return userRepo.getCurrentUser().user?.mainPatientId ?: 0
    }

    /**
     * Returns true (do not show) by default. For Expired or WillExpire with a non-empty list, it
     * returns what isEqual reports when comparing the user's saved don't-show list for that status
     * with the current list. If isEqual reports a difference, the result is false.
     */
    fun checkServiceDoNotShow(status: ServiceStatus, service: StatusPatientServiceDTO): Boolean {
        if (status === ServiceStatus.Expired && (service.patientServiceExpiredList?.size ?: 0) > 0) {
            val dontShowServiceExpiredList = userPref.getDontShowServiceExpiredList()
            return dontShowServiceExpiredList.isEqual(service.patientServiceExpiredList ?: arrayListOf())
        }

        if (status === ServiceStatus.WillExpire && (service.patientServiceWillExpireList?.size ?: 0) > 0) {
            val dontShowServiceWillExpireList = userPref.getDontShowServiceWillExpireList()
            return dontShowServiceWillExpireList.isEqual(service.patientServiceWillExpireList ?: arrayListOf())
        }

        return true
    }

    /**
     * Both lookups read config group "001". Each falls back to an empty string when its key has no
     * value.
     */
    fun getRenewContactDisplay(): String = sysConfigPref.getConfig("001", "PackageRenewContactDisplay") ?: ""
    fun getRenewContactNumber(): String = sysConfigPref.getConfig("001", "PackageRenewContactNumber") ?: ""
}
