/*
 * Declares temperature storage: saving a reading, the latest and full history, syncing for a user
 * and patient, a chart URL for a ChartTap, and this measure's notification template and health
 * standards.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.utils.ChartTap

interface ITemperatureRepository {
    fun saveTemperature(tp: Temperature, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<Temperature>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Temperature?>>>
    fun getAllHistory(patientId: Int): List<Temperature>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<Temperature>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(patientId :Int,tap: ChartTap, chartHeight:Int): LiveData<ResultData<String>>
    /**
     * Returns a single nullable template for a language code, not a list.
     */
    fun getNotificationTemplate(languageCode:String):NotificationTemplate?
    fun getHealthStandard(): List<HealthStandard>
}
