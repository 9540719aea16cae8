/*
 * Works on a single-reading ResultData passed in as Any?; when the reading is dropped, its
 * ResultsResponse is changed in place rather than rebuilt, so callers see the cleared data on the
 * same object that flows on.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.arch.core.util.Function
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import java.util.Calendar

// Once the service has expired, drops the current reading if it was measured before the limit.
class CurrentHistoryMapper(private val service: StatusPatientServiceDTO,
                           private val calendarLimitOnExpired: Calendar) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val result = o as ResultData<*>?
        if (service.isServiceExpired) {
            if ((result?.response as ResultsResponse<BloodSugar?>?)?.data != null) {
                // Data is known non-null here, so the !! throws only when measureDate is null; a
                // reading exactly at the limit is kept.
                if ((result?.response as ResultsResponse<BloodSugar?>?)?.data?.measureDate!! < calendarLimitOnExpired.time) {
                    if (result != null) {
                        val response = result.response as ResultsResponse<BloodSugar?>?
                        response?.data = null
                    }
                }
            }
        }
        return result
    }
}
