/*
 * Declares blood pressure storage: saving a reading, the latest and full history, syncing for a
 * user and patient, a chart URL for a ChartTap, and this measure's notification template and
 * health standards.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.utils.ChartTap

interface IBloodPressureRepository {
    /**
     * useObjectState has no default, unlike IDeviceRepository.saveMyDevice, so every caller must
     * pass it.
     */
    fun saveBloodPressure(bp: BloodPressure, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<BloodPressure?>>>
    /**
     * Synchronous, takes a patient and may return null, whereas getHistory takes no patient and is
     * observed through LiveData.
     */
    fun getAllHistory(patientId: Int): List<BloodPressure>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<BloodPressure>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(patientId :Int,tap: ChartTap, chartHeight:Int): LiveData<ResultData<String>>
    fun getNotificationTemplate(languageCode:String):NotificationTemplate?
    fun getHealthStandard():List<HealthStandard>
}
