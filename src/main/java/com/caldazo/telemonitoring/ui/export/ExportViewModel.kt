/*
 * Holds the state of the export form: one flag per measurement type, an enable flag for the export
 * action, and a single ExportDTO that collects the date range, patient and service codes. The
 * screen is expected to call setDefaultData first, which clears the flags and fills a default date
 * range. It then updates the flags and dates and calls dataValidation to refresh isEnableExport.
 * onExport finally copies the checked types into the payload and hands it to the export
 * repository.
 */
package com.caldazo.telemonitoring.ui.export

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.models.dto.ExportDTO
import com.caldazo.telemonitoring.repositories.IExportRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ServiceType

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ExportViewModel(
    private val context: Context,
    val sysConfigPref: SystemConfigurationPreference,
    private val userRepo: IUserRepository,
    private val exportRepo: IExportRepository,
) : BaseViewModel() {
    //region Livedata
    val isBloodSugarChecked = MutableLiveData<Boolean>().apply { value = false }
    val isInsulinChecked = MutableLiveData<Boolean>().apply { value = false }
    val isBloodPressureChecked = MutableLiveData<Boolean>().apply { value = false }
    val isBloodOxygenChecked = MutableLiveData<Boolean>().apply { value = false }
    val isBodyWeightChecked = MutableLiveData<Boolean>().apply { value = false }
    val isTemperatueChecked = MutableLiveData<Boolean>().apply { value = false }
    val isEnableExport = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Starts with a non-null ExportDTO; later methods mutate this one object in place rather than
     * replacing it.
     */
    val exportPayload = MutableLiveData<ExportDTO>().apply { value = ExportDTO() }
    //endregion Livedata

    //region Function
    //region Public Function
    fun setDefaultData() {
        isBloodSugarChecked.value = false
        isInsulinChecked.value = false
        isBloodPressureChecked.value = false
        isBloodOxygenChecked.value = false
        isBodyWeightChecked.value = false
        isTemperatueChecked.value = false

        // A missing configuration value gives a period of 0, so the range starts and ends today.
        // For example, "30" sets sinceDate to 30 days before now and toDate to now.
        val defaultReportPeriod = sysConfigPref.getConfig(
            "001",
            "DefaultReportPeriod"
        )

        val numberPeriod = defaultReportPeriod?.toInt() ?: 0
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -numberPeriod)

        exportPayload.value?.sinceDate = cal.time
        exportPayload.value?.toDate = Calendar.getInstance().time
    }

    /**
     * Mutates the held DTO without assigning exportPayload.value again, so observers of
     * exportPayload are not notified here.
     */
    fun setExportDateFrom(value: Date?) {
        exportPayload.value?.sinceDate = value
    }

    fun setExportDateTo(value: Date?) {
        exportPayload.value?.toDate = value
    }

    /**
     * Export is enabled only when at least one type is checked and both dates are set. A null flag
     * counts as unchecked, and the order of the two dates is not compared.
     */
    fun dataValidation() {
        isEnableExport.value =
            ((isBloodSugarChecked.value == true) || (isInsulinChecked.value == true) ||
                    (isBloodPressureChecked.value == true) || (isBloodOxygenChecked.value == true) ||
                    (isBodyWeightChecked.value == true) || (isTemperatueChecked.value == true)) &&
                    (exportPayload.value?.sinceDate != null) && (exportPayload.value?.toDate != null)
    }

    fun onExport(): LiveData<ResultData<ResultsResponse<String>>> {
        // If there is no current user or no viewPatientId, the request is sent with patient id 0.
        val patientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        // Codes are added in a fixed order, one per checked type. The body-weight flag maps to the
        // BMI service code.
        val serviceCode = ArrayList<String>()
        if (isBloodSugarChecked.value == true)
            serviceCode.add(ServiceType.BloodSugar.code)
        if (isInsulinChecked.value == true)
            serviceCode.add(ServiceType.Insulin.code)
        if (isBloodPressureChecked.value == true)
            serviceCode.add(ServiceType.BloodPressure.code)
        if (isBloodOxygenChecked.value == true)
            serviceCode.add(ServiceType.BloodOxygen.code)
        if (isBodyWeightChecked.value == true)
            serviceCode.add(ServiceType.BMI.code)
        if (isTemperatueChecked.value == true)
            serviceCode.add(ServiceType.Temperature.code)

        exportPayload.value?.patientId = patientId
        exportPayload.value?.serviceCodes = serviceCode
        // Re-post the payload so observers see the updated fields
        exportPayload.value = exportPayload.value

        // The non-null assertion relies on exportPayload having been initialised with an ExportDTO
        // and never set to null in this class.
        return exportRepo.exportMobile(exportPayload.value!!)
    }
    //endregion Public Function
//endregion Function
}
