/*
 * Backs the home screen with the viewed patient's data. Six LiveData holders keep the record
 * currently picked for each measurement type, while getter properties fetch current and full
 * history streams from the matching repositories on every read. Patient and service-status lookups
 * go through the user repository using the signed-in user's viewPatientId. The don't-show check
 * compares the service lists with lists stored in the user preferences. The setters and
 * clearCurrentHistory write with LiveData.setValue, so they must run on the main thread.
 */
package com.caldazo.telemonitoring.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.core.utils.isEqual
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.utils.ServiceStatus

/**
 * informationPref and userPref are public, while the six measurement repositories are private and
 * reached only through the properties below.
 */
class HomeViewModel(
        val informationPref: InformationPreference,
        val userPref: UserPreference,
        private val userRepo: IUserRepository,
        private val bsRepo: IBloodSugarRepository,
        private val bpRepo: IBloodPressureRepository,
        private val osRepo: IOxygenSaturationRepository,
        private val wgRepo: IWeightRepository,
        private val tpRepo: ITemperatureRepository,
        private val ilRepo: IInsulinRepository
) : BaseViewModel() {
    /**
     * Holds the picked blood-sugar record, or null after clearCurrentHistory. The five fields
     * below do the same for their own measurement type.
     */
    val bloodSugarCurrentHistory = MutableLiveData<BloodSugar>()
    val bloodPressureCurrentHistory = MutableLiveData<BloodPressure>()
    val oxygenSaturationCurrentHistory = MutableLiveData<OxygenSaturation>()
    val weightCurrentHistory = MutableLiveData<Weight>()
    val temperatureCurrentHistory = MutableLiveData<Temperature>()
    val insulinCurrentHistory = MutableLiveData<Insulin>()

    /**
     * Recomputed on every read and calls getCurrentUser twice. A null user or viewPatientId
     * becomes 0, so the search then matches a patient whose patientId is 0 if one exists. The
     * result is null when the patients list is null or nothing matches.
     */
    val currentPatient: Patient? get() =
            userRepo.getCurrentUser().user?.viewPatientId
                    .let { patientId ->
                        userRepo.getCurrentUser().patients
                                ?.find { it.patientId == (patientId ?: 0) }
                    }

    /**
     * Re-queried on each read. A missing user or viewPatientId asks the repository for patient id
     * 0.
     */
    val patientService: StatusPatientServiceDTO get() =
        userRepo.getCurrentUser().user?.viewPatientId
                .let { userRepo.getPatientServiceByPatientId(it ?: 0) }




    /**
     * Resets all six holders together so that observers see no picked record of any type.
     */
    fun clearCurrentHistory() {
        bloodSugarCurrentHistory.value = null
        bloodPressureCurrentHistory.value = null
        oxygenSaturationCurrentHistory.value = null
        weightCurrentHistory.value = null
        temperatureCurrentHistory.value = null
        insulinCurrentHistory.value = null
    }

    fun setBloodSugarCurrentHistory(data: BloodSugar) {
        bloodSugarCurrentHistory.value = data
    }

    fun setBloodPressureCurrentHistory(data: BloodPressure) {
        bloodPressureCurrentHistory.value = data
    }

    fun setOxygenSaturationCurrentHistory(data: OxygenSaturation) {
        oxygenSaturationCurrentHistory.value = data
    }

    fun setWeightCurrentHistory(data: Weight) {
        weightCurrentHistory.value = data
    }

    fun setTemperatureCurrentHistory(data: Temperature) {
        temperatureCurrentHistory.value = data
    }

    fun setInsulinCurrentHistory(data: Insulin) {
        insulinCurrentHistory.value = data
    }

    /**
     * Each read calls getCurrentHistory again and wraps it in a new mapped LiveData. The map only
     * retypes each emission, and because of erasure the generic argument is not checked at
     * runtime. The other five current-history properties work the same way.
     */
    val bloodSugarCurrentHistoryResult get() = bsRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<BloodSugar>>
    }

    val bloodPressureCurrentHistoryResult get() = bpRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<BloodPressure>>
    }

    val oxygenSaturationCurrentHistoryResult get() = osRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<OxygenSaturation>>
    }

    val weightCurrentHistoryResult get() = wgRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<Weight>>
    }

    val temperatureCurrentHistoryResult get() = tpRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<Temperature>>
    }

    val insulinCurrentHistoryResult get() = ilRepo.getCurrentHistory().map {
        it as ResultData<ResultsResponse<Insulin>>
    }

    /**
     * A getter, so each read returns whatever bsRepo.getHistory() returns at that moment. The five
     * history properties below behave alike.
     */
    val bloodSugarHistory: LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> get() =
            bsRepo.getHistory()

    val bloodPressureHistory: LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> get() =
            bpRepo.getHistory()

    val oxygenSaturationHistory: LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> get() =
            osRepo.getHistory()

    val weightHistory: LiveData<ResultData<ResultsResponse<List<Weight>>>> get() =
            wgRepo.getHistory()

    val temperatureHistory: LiveData<ResultData<ResultsResponse<List<Temperature>>>> get() =
            tpRepo.getHistory()

    val insulinHistory: LiveData<ResultData<ResultsResponse<List<Insulin>>>> get() =
            ilRepo.getHistory()

    /**
     * True only when the viewed and main patient ids are equal. With no user, both fall back to 0,
     * so the result is true.
     */
    fun canShowServiceStatus(): Boolean {
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        return viewPatientId == mainPatientId
    }

    /**
     * For Expired, with a non-empty expired list, the result is whatever isEqual gives when the
     * stored dontShowServiceExpiredList is compared with that list. WillExpire works the same way
     * with its own lists.
     */
    fun checkServiceDoNotShow(status: ServiceStatus, service: StatusPatientServiceDTO): Boolean {
        return if (status == ServiceStatus.Expired && (service.patientServiceExpiredList?.size
                        ?: 0) > 0) {
            userPref.dontShowServiceExpiredList.isEqual(service.patientServiceExpiredList
                    ?: arrayListOf())
        } else if (status == ServiceStatus.WillExpire && (service.patientServiceWillExpireList?.size
                        ?: 0) > 0) {
            userPref.dontShowServiceWillExpireList.isEqual(service.patientServiceWillExpireList
                    ?: arrayListOf())
        } else {
            // Any other status, or a null or empty list for the given status, counts as nothing to
            // show, so the service display is skipped.
            true
        }
    }
}
