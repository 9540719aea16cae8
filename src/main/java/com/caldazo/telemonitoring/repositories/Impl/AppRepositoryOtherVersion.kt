/*
 * Fetches country, health-standard and insulin-standard data by pairing the two API clients with
 * DAOs from the shared AppDatabase instance. Country and health-standard lookups are handed to
 * resultLiveData as lambdas. Insulin standards are fetched in a coroutine on the IO dispatcher and
 * written straight to their DAO.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.room.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppRepositoryOtherVersion {

    private val suApi = SystemUtilitiesApi()
    private val telemonitorApi = TelemonitoringApi()

    private val countryDao = AppDatabase.getInstance().countryDao()
    private val insulinStandardDao = AppDatabase.getInstance().insulinStandardDao()

    /**
     * Passes a language-filtered DAO query, the country API call and a save step that inserts
     * countries sorted by objectState; a null data list is saved as an empty list.
     */
    fun getCountry(language: String) = resultLiveData(
        databaseQuery = { convertLiveDataDao { countryDao.findAllLiveData(language) } },
        networkCall = { getResult { suApi.getCountry() } },
        saveCallResult = { response -> countryDao.insertAll(response.data.orEmpty().sortedBy(Country::objectState)) }
    )

    /**
     * There is no database step here; a null data list maps to an empty list, and otherwise the
     * entries are sorted by id.
     */
    fun getHealthStandardJob(patientId: Int?) = resultLiveData(
        networkCall = { getResult { telemonitorApi.getHealthStandard(patientId) } },
        mapResult = { response -> response.data.orEmpty().sortedBy(HealthStandard::id) }
    )

    /**
     * As a CoroutineScope extension it can only be started from within a scope, and it returns the
     * launched Job.
     */
    fun CoroutineScope.getInsulinStandardJob() = launch {
        withContext(Dispatchers.IO) {
            val result = getResult { telemonitorApi.getInsulinStandard() }
            when (result.status) {
                ResultData.Status.SUCCESS -> {
                    val insulinStandards = result.response?.data
                    // The table is cleared on every success before the insert, so a null or empty
                    // list leaves it empty.
                    insulinStandardDao.deleteAll()
                    // Only insert when the response carried a non-empty list
                    insulinStandards?.let {
                        if (it.size > 0) insulinStandardDao.insertAll(it)
                    }
                }
                else -> Unit
            }
        }
    }
}
