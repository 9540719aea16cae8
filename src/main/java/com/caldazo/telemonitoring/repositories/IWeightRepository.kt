/*
 * Declares the contract for weight data: notification templates, health standards, stored and
 * remote history, saving a reading, syncing and chart URLs. Lookups by language or patient return
 * plain values, while history, save, sync and chart calls return observable LiveData results.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.NotificationTemplate
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.utils.ChartTap

interface IWeightRepository {
    fun getNotificationTemplate(languageCode: String): NotificationTemplate?
    fun getHealthStandard(): List<HealthStandard>
    /**
     * Nullable list keyed by patientId, unlike getHistory, which takes no id.
     */
    fun getAllHistory(patientId: Int): List<Weight>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<Weight>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<Weight?>>>
    /**
     * useObjectState is a caller-chosen flag; the result is a list of weights.
     */
    fun saveWeight(weight: Weight,useObjectState:Boolean): LiveData<ResultData<ResultsResponse<List<Weight>>>>
    fun syncData(userId: Int,patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(
        patientId: Int,
        tap: ChartTap,
        chartHeight: Int
    ): LiveData<ResultData<String>>
}
