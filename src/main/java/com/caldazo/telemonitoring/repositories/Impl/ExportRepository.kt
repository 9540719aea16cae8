/*
 * Builds a request map from export criteria, hands it to the telemonitoring API's mobile export
 * call, and returns the result as LiveData.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.dto.ExportDTO
import com.caldazo.telemonitoring.repositories.IExportRepository

class ExportRepository(private val telemonitorApi: TelemonitoringApi) : IExportRepository {
    override fun exportMobile(criteria: ExportDTO): LiveData<ResultData<ResultsResponse<String>>> {
        // Keys are fixed strings, and null criteria values are still put, so each key is present
        // in the map even when its value is null.
        val body = HashMap<String, Any?>().apply {
            put("patientId", criteria.patientId)
            put("serviceCodes", criteria.serviceCodes)
            put("sinceDate", criteria.sinceDate)
            put("toDate", criteria.toDate)
        }
        // The API call sits inside lambdas, so it runs only when networkData invokes them, not
        // when this method returns.
        return networkData({ getResult { telemonitorApi.postExportMobile(body) } })
    }
}
