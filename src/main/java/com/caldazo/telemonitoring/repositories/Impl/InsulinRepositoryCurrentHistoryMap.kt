/*
 * Clears a single insulin reading from a result when the patient's service is expired and the
 * reading was measured before the limit date. The input object is changed in place and then
 * returned, so callers share the same instance.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.arch.core.util.Function
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import java.util.Calendar

class InsulinRepositoryCurrentHistoryMap(
    private val service: StatusPatientServiceDTO,
    private val calendarLimitOnExpired: Calendar
) : Function<ResultData<ResultsResponse<Insulin?>>, ResultData<ResultsResponse<Insulin?>>> {
    override fun apply(input: ResultData<ResultsResponse<Insulin?>>?): ResultData<ResultsResponse<Insulin?>>? {
        val output: ResultData<ResultsResponse<Insulin?>>? = input

        // Hide on expire date
        if (service.isServiceExpired() && output?.response?.data != null
            && output.response?.data?.measureDate!! < calendarLimitOnExpired.time) {
            // A reading measured exactly at calendarLimitOnExpired stays visible because the
            // comparison is strict; a null measureDate makes the !! throw.
            output.response?.data = null
        }

        return output
    }
}
