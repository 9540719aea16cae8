package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.room.dao.BloodSugarTypeMappingDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppRepository(
    private val suApi: SystemUtilitiesApi,
    private val telemonitorApi: TelemonitoringApi,
    private val bloodSugarTypeMappingDao: BloodSugarTypeMappingDao
) {

    suspend fun acceptTermAndCondition() = getResult { suApi.acceptTermAndCondition() }
    suspend fun checkAcceptTermAndCondition() = getResult { suApi.checkAcceptTermAndCondition() }
    suspend fun getClientSystemConfiguration() = getResult { telemonitorApi.getClientSystemConfiguration() }

    suspend fun getBloodSugarTypeMappingJob() {
       // Runs the network call and database writes off the main thread; failures other than
       // SUCCESS leave the table untouched.
       withContext(Dispatchers.IO) {
           val data = getResult { telemonitorApi.getBloodSugarTypeMappingJob() }

           when (data.status) {
               ResultData.Status.SUCCESS -> {
                   // The cast is unchecked for the generic type; a response of another class
                   // yields null here rather than throwing.
                   val apiResponse = (data.response as? ResultsResponse<List<BloodSugarTypeMappingResponse>?>)
                   val connectedDevice = apiResponse?.data

                   // Runs on every successful response, so the local mapping table is cleared even
                   // when the server returns no items or a body whose data is null.
                   bloodSugarTypeMappingDao.deleteAll()
                   if(connectedDevice?.isNotEmpty() == true){
                       bloodSugarTypeMappingDao.insertAll(connectedDevice)
                   }
               }
               else -> {
               }
           }
       }
    }
}
