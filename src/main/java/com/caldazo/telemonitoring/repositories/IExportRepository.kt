/*
 * Declares a single export call that takes ExportDTO criteria and delivers an observed String
 * wrapped in ResultsResponse and ResultData.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.dto.ExportDTO

interface IExportRepository {
    fun exportMobile(criteria: ExportDTO): LiveData<ResultData<ResultsResponse<String>>>
}
