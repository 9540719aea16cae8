/*
 * Filters an insulin history result so that, when the service status is null or the service is
 * expired, only readings measured on or after the limit date remain. The list is replaced on the
 * input object, which is then returned.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.arch.core.util.Function
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import java.util.Calendar

class InsulinRepositoryHistoryMap(
    private val service: StatusPatientServiceDTO?,
    private val calendarLimitOnExpired: Calendar
) : Function<ResultData<ResultsResponse<List<Insulin>>>, ResultData<ResultsResponse<List<Insulin>>>> {
    override fun apply(input: ResultData<ResultsResponse<List<Insulin>>>?): ResultData<ResultsResponse<List<Insulin>>>? {
        val output: ResultData<ResultsResponse<List<Insulin>>>? = input

        // Hide on expire date
        if (service == null || service.isServiceExpired()) {
            // With a limit on the 10th, readings from the 10th and 12th stay and the 9th goes;
            // null data becomes an empty list.
            output?.response?.data =
                output?.response?.data?.filter { it.measureDate!! >= calendarLimitOnExpired.time } ?: emptyList()
        }

        return output
    }
}
