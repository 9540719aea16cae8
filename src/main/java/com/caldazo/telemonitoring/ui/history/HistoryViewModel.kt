/*
 * Builds one merged, day-grouped history of the viewed patient's blood sugar, insulin, blood
 * pressure, oxygen saturation, weight and temperature readings, and otherwise forwards per-measure
 * history, save and health-standard calls to the matching repository. The merged list is rebuilt
 * each time the app repository's count LiveData emits. The switchMap starts a coroutine on the IO
 * dispatcher that emits loading, reads each repository in turn, links blood sugar and insulin
 * records to each other by guid, and passes every record to addHistoryHeader. That helper inserts
 * one header per day and re-sorts after each addition, so the emitted list runs newest day first.
 */
package com.caldazo.telemonitoring.ui.history

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.History
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class HistoryViewModel(
        private val context: Context,
        val sysConfigPref: SystemConfigurationPreference,
        val userRepo: IUserRepository,
        private val appRepo: IAppRepository,
        private val bsRepo: IBloodSugarRepository,
        private val bpRepo: IBloodPressureRepository,
        private val osRepo: IOxygenSaturationRepository,
        private val wgRepo: IWeightRepository,
        private val tpRepo: ITemperatureRepository,
        private val ilRepo: IInsulinRepository
) : BaseViewModel() {
    /**
     * The result emits loading(null) and then success with the merged list; on each new count
     * emission switchMap drops the previous inner LiveData and observes a freshly built one.
     */
    fun getHistory(): LiveData<ResultData<List<History>?>> {
        return appRepo
                .getCountInformation()
                .switchMap {
                    // Created per count emission, so every rebuild starts from an empty list
                    // rather than appending to an earlier result.
                    val dataList = ArrayList<History>()
                    return@switchMap liveData(Dispatchers.IO) {
                        emit(ResultData.loading(null))
                        withContext(Dispatchers.IO) {
                            val user = userRepo.getCurrentUser().user
                            // With no current user or no viewPatientId the id falls back to 0, and
                            // that value is passed as is to every repository query below.
                            val viewPatientId = user?.viewPatientId ?: 0

                            val bloodSugarAllHistory = bsRepo.getAllHistory(viewPatientId)
                            val insulinAllHistory = ilRepo.getAllHistory(viewPatientId)
                            // Only blood sugars whose hasInsulin is exactly true (null counts as
                            // false) get the first insulin whose bloodSugarGuid equals their guid;
                            // if none matches, the insulin field is left untouched.
                            bloodSugarAllHistory?.forEach { bloodSugar ->
                                if (bloodSugar.hasInsulin == true) {
                                    insulinAllHistory?.firstOrNull { insulin ->
                                        insulin.bloodSugarGuid == bloodSugar.guid
                                    }
                                            ?.let { insulin ->
                                                bloodSugar.insulin = insulin
                                            }
                                }
                                addHistoryHeader(dataList, bloodSugar, bloodSugar.measureDate)
                            }
                            // This is the reverse link, giving each insulin its blood sugar by
                            // guid. A linked pair still yields two separate rows, one for the
                            // blood sugar and one for the insulin.
                            insulinAllHistory?.forEach { insulin ->
                                bloodSugarAllHistory?.firstOrNull { bloodSugar ->
                                    bloodSugar.guid == insulin.bloodSugarGuid
                                }
                                        ?.let { bloodSugar ->
                                            insulin.bloodSugar = bloodSugar
                                        }
                                addHistoryHeader(dataList, insulin, insulin.measureDate)
                            }

                            // The remaining measures have no cross-links, so each record simply
                            // becomes one row under its day.
                            val bloodPressureAllHistory = bpRepo.getAllHistory(viewPatientId)
                            bloodPressureAllHistory?.forEach { bloodPressure ->
                                addHistoryHeader(dataList, bloodPressure, bloodPressure.measureDate)
                            }

                            val oxygenSaturationAllHistory = osRepo.getAllHistory(viewPatientId)
                            oxygenSaturationAllHistory?.forEach { oxygenSaturation ->
                                addHistoryHeader(dataList, oxygenSaturation, oxygenSaturation.measureDate)
                            }

                            val weightAllHistory = wgRepo.getAllHistory(viewPatientId)
                            weightAllHistory?.forEach { weight ->
                                addHistoryHeader(dataList, weight, weight.measureDate)
                            }

                            val temperatureAllHistory = tpRepo.getAllHistory(viewPatientId)
                            temperatureAllHistory?.forEach { temperature ->
                                addHistoryHeader(dataList, temperature, temperature.measureDate)
                            }
                        }
                        // Emitted only after withContext returns, so the list is complete; toList
                        // hands observers a copy detached from the working ArrayList.
                        emit(ResultData.success(dataList.toList()))
                    }
                }
    }

    // Adds a day header the first time a day appears, then keeps the list sorted newest first
    private fun addHistoryHeader(dataList: ArrayList<History>, obj: Any?, date: Date?) {
        // The day value is the grouping key; a header is shared only when this yields Date values
        // that compare equal with ==.
        val day = date.toCalendar(true)?.time
        val isExist = dataList.any { it.day == day }
        // Only the first record of a day creates a header, so a day with five readings gets one
        // header and five rows.
        if (!isExist) {
            val headerHistory = History(
                    isHeader = true,
                    headerName = day.toStringFormat("EEEE dd MMMM yyyy"),
                    day = day
            )
            dataList.add(headerHistory)
        }

        // The record lands in whichever typed field its class matches through as?, leaving the
        // others null; a record of any other type gives a row with every measure field null.
        val history = History(
                day = day,
                measureDate = date,
                bloodSugar = obj as? BloodSugar,
                bloodPressure = obj as? BloodPressure,
                oxygenSaturation = obj as? OxygenSaturation,
                weight = obj as? Weight,
                temperature = obj as? Temperature,
                insulin = obj as? Insulin
        )

        dataList.add(history)

        // Sorting runs on every insertion: day descending, then headers before rows (true ranks
        // above false when descending), then measureDate descending. For a day with readings at
        // 09:00 and 18:00 the order is header, 18:00, 09:00. Null days or dates compare as
        // smallest, so they end up last.
        dataList.sortWith(compareByDescending<History> { it.day }.thenByDescending { it.isHeader }.thenByDescending { it.measureDate })
    }

    /**
     * These pass the repository LiveData through unchanged, with no merging or header rows.
     */
    fun getBloodSugarHistory(): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> = bsRepo.getHistory()
    fun getBloodPressureHistory(): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> = bpRepo.getHistory()
    fun getOxygenSaturationHistory(): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> = osRepo.getHistory()
    fun getWeightHistory(): LiveData<ResultData<ResultsResponse<List<Weight>>>> = wgRepo.getHistory()
    fun getTemperatureHistory(): LiveData<ResultData<ResultsResponse<List<Temperature>>>> = tpRepo.getHistory()
    fun getInsulinHistory(): LiveData<ResultData<ResultsResponse<List<Insulin>>>> = ilRepo.getHistory()

    /**
     * The save calls forward data and useObjectState, which defaults to true, and return the
     * repository's LiveData directly.
     */
    fun saveBloodPressure(data: BloodPressure, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>> = bpRepo.saveBloodPressure(data, useObjectState)
    fun saveBloodSugar(data: BloodSugar, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>> = bsRepo.saveBloodSugar(data, useObjectState)
    fun saveOxygenSaturation(data: OxygenSaturation, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>> = osRepo.saveOxygenSaturation(data, useObjectState)
    fun saveWeight(data: Weight, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Weight>>>> = wgRepo.saveWeight(data, useObjectState)
    fun saveTemperature(data: Temperature, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Temperature>>>> = tpRepo.saveTemperature(data, useObjectState)
    fun saveInsulin(data: Insulin, useObjectState: Boolean = true): LiveData<ResultData<ResultsResponse<List<Insulin>>>> = ilRepo.saveInsulin(data, useObjectState)

    /**
     * Health standards come back as plain lists, fetched on the caller's thread instead of through
     * LiveData.
     */
    fun getWeightHealthStandard(): List<HealthStandard> = wgRepo.getHealthStandard()

    fun getTemperatureHealthStandard(): List<HealthStandard> = tpRepo.getHealthStandard()

    /**
     * Insulin exposes both an InsulinStandard list here and a HealthStandard list below, each read
     * from the insulin repository.
     */
    fun getInsulinStandard(): List<InsulinStandard> {
        return ilRepo.getInsulinStandard()
    }

    fun getInsulinHealthStandard(): List<HealthStandard> {
        return ilRepo.getHealthStandard()
    }

    fun getOxygenSaturationHealthStandard(): List<HealthStandard> {
        return osRepo.getHealthStandard()
    }

    fun getBloodPressureHealthStandard(): List<HealthStandard> {
        return bpRepo.getHealthStandard()
    }
}
