/*
 * Declares insulin storage with the save, history, sync and chart-URL shape of the other
 * measurement repositories. It adds insulin-specific standards alongside the general health
 * standards.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.utils.ChartTap

interface IInsulinRepository {
    fun saveInsulin(il: Insulin, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<Insulin>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Insulin?>>>
    /**
     * The synchronous counterpart of getCurrentHistory: it returns the latest Insulin directly, or
     * null, with no LiveData wrapper.
     */
    fun getCurrentHistoryData(): Insulin?
    fun getAllHistory(patientId: Int): List<Insulin>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<Insulin>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(patientId :Int, tap: ChartTap, chartHeight:Int): LiveData<ResultData<String>>
    /**
     * Returns the first template for the language code (th or en), or null, unlike the list form
     * in IAppRepository.
     */
    fun getNotificationTemplate(languageCode:String): NotificationTemplate?
    fun getHealthStandard(): List<HealthStandard>
    /**
     * InsulinStandard is a separate type from HealthStandard and is likewise read synchronously.
     */
    fun getInsulinStandard(): List<InsulinStandard>
}
