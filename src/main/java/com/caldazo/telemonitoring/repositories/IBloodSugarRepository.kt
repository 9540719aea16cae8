/*
 * Declares blood sugar storage with the same save, current, history, sync and chart-URL shape as
 * the other measurement repositories. It has no notification template or health standard methods
 * and offers meal list items instead.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.utils.ChartTap

interface IBloodSugarRepository {
    fun saveBloodSugar(bs: BloodSugar, useObjectState: Boolean): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>>
    fun getCurrentHistory(): LiveData<ResultData<ResultsResponse<BloodSugar?>>>
    fun getAllHistory(patientId: Int): List<BloodSugar>?
    fun getHistory(): LiveData<ResultData<ResultsResponse<List<BloodSugar>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<Boolean>>>
    fun getChartUrl(patientId :Int,tap: ChartTap, chartHeight:Int): LiveData<ResultData<String>>
    /**
     * Returns ListItem entries directly, with no LiveData or ResultData wrapper.
     */
    fun getMealListItem():List<ListItem>

}
