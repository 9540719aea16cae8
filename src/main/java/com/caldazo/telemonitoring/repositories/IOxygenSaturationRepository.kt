/*
 * Declares oxygen saturation storage: saving a reading, the latest and full history, syncing for a
 * user and patient, a chart URL for a ChartTap, and this measure's notification template and
 * health standards.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.utils.ChartTap

interface IOxygenSaturationRepository {
    fun saveOxygenSaturation(os: OxygenSaturation, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<OxygenSaturation?>>>
    fun getAllHistory(patientId: Int): List<OxygenSaturation>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<OxygenSaturation>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(patientId :Int,tap: ChartTap, chartHeight:Int): LiveData<ResultData<String>>
    /**
     * Returns one nullable template for a language code, rather than the list that IAppRepository
     * returns per service type and language.
     */
    fun getNotificationTemplate(languageCode:String): NotificationTemplate?
    fun getHealthStandard(): List<HealthStandard>
}
