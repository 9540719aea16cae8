/*
 * Works on a list ResultData passed in as Any?; when filtering applies, the response's data list
 * is replaced in place and the same object is returned, so the caller sees the trimmed history.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.arch.core.util.Function
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import java.util.Calendar

// Without an active service, keeps only the readings measured on or after the limit.
class HistoryMapper(private val service: StatusPatientServiceDTO?,
                    private val calendarLimitOnExpired: Calendar) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val result = o as ResultData<*>?
        if (service == null || service.isServiceExpired) {
            if (result != null) {
                if ((result.response as ResultsResponse<List<BloodSugar>>?) != null) {
                    val response = result.response as ResultsResponse<List<BloodSugar>>?
                    val tempData = (result.response as ResultsResponse<List<BloodSugar>>?)?.data
                    // Example: with the limit on the 10th, readings from the 9th and 12th leave
                    // only the 12th; a null list becomes empty.
                    response?.data = tempData?.filter { it.measureDate!! >= calendarLimitOnExpired.time } ?: emptyList()
                }
            }
        }
        return result
    }
}
