/*
 * Keeps a Room cache of notifications in step with the telemonitoring API and exposes each
 * operation as LiveData of ResultData. Reads show the DAO's LiveData while a fetch by patient
 * runs. Writes and syncs post the rows returned by findAllNotObjectState for the user, together
 * with userId and patientId. Every successful server reply replaces the user's cached rows with
 * the returned list, each row set to ObjectState.Normal. Updates and counts work on the local
 * database only.
 */
package com.caldazo.telemonitoring.repositories.Impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.caldazo.telemonitoring.api.TelemonitoringApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.convertDataDao
import com.caldazo.telemonitoring.core.data.convertDataNullableDao
import com.caldazo.telemonitoring.core.data.convertLiveDataDao
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.networkData
import com.caldazo.telemonitoring.core.data.resultData
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.dao.NotificationDao
import com.caldazo.telemonitoring.utils.ObjectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(
    private val userRepo: IUserRepository,
    val notificationDao: NotificationDao,
    val telemonitorApi: TelemonitoringApi
) : INotificationRepository {
    override fun getNotification(
        userId: Int,
        patientId: Int,
        language: String
    ): LiveData<ResultData<ResultsResponse<List<Notification>>>> {
        // On success, saveCallResult deletes the user's rows before saving the server list, so
        // rows absent from the reply leave the cache and the DAO LiveData re-emits the new set.
        return resultLiveData(databaseQuery = { convertLiveDataDao { notificationDao.findAllLiveData(userId, language) } },
            networkCall = { getResult { telemonitorApi.getNotification(patientId) } },
            saveCallResult = { response ->
                notificationDao.deleteByUserPatient(userId)
                response.data?.let {
                    // Each returned row is stamped Normal before saving, so the cache records it
                    // as matching the server rather than keeping whatever state the reply carried.
                    it.ApplyAll(Notification::objectState, ObjectState.Normal)
                    notificationDao.saveAll(it, false, false)
                }
            })
    }

    override fun updateNotification(obj: Notification): LiveData<ResultData<Boolean>> {
        return liveData {
            emit(ResultData.loading())
            withContext(Dispatchers.IO) {
                // A row without a guid is written whole as given; a row with a guid is looked up
                // and only its isRead flag is copied onto the stored match, so other fields in obj
                // are ignored.
                if (obj.guid.isNullOrEmpty()) notificationDao.update(obj)
                else notificationDao.findByGuid(obj.guid ?: "")?.let {
                    it.ApplyAll(Notification::isRead, obj.isRead)
                    notificationDao.updateAll(
                        it
                    )
                }
            }
            // Success is emitted once the IO block finishes, even when no stored row matched the
            // guid.
            emit(ResultData.success(true))
        }
    }

    override fun saveNotification(
        userId: Int,
        patientId: Int,
        notiList: List<Notification>,
        useObjectState: Boolean,
        autoGuid: Boolean
    ): LiveData<ResultData<ResultsResponse<List<Notification>>>> {
        // notiList is saved first with the caller's flags, then the user's rows are reloaded for
        // posting. If the value handed to networkCall is not a ResultsResponse, or its data is
        // null, the post sends an empty notificationList.
        return resultData(saveInDatabase = {
            notificationDao.saveAll(notiList, useObjectState, autoGuid)
        }, loadFromDb = { convertDataDao { notificationDao.findAllNotObjectState(userId) } },
            networkCall = {
                val data = it as? ResultsResponse<List<Notification>>
                val dataMap = HashMap<String, Any?>()
                dataMap["userId"] = userId
                dataMap["patientId"] = patientId
                dataMap["notificationList"] = data?.data ?: emptyList<Notification>()
                getResult { telemonitorApi.postSaveNotification(dataMap) }
            }, saveCallResult = { response ->
                notificationDao.deleteByUserPatient(userId)
                response.data?.let {
                    // The reply replaces the cache exactly as in getNotification, with each row
                    // reset to Normal.
                    it.ApplyAll(Notification::objectState, ObjectState.Normal)
                    notificationDao.saveAll(it, false, false)
                }
            }
        )
    }

    override fun syncData(
        userId: Int,
        patientId: Int
    ): LiveData<ResultData<ResultsResponse<List<Notification>>>> {
        // The post is driven by the cached unsent rows; a null cache still posts an empty list.
        return networkData(
            networkCall = {
                val response = convertDataNullableDao { notificationDao.findAllNotObjectState(userId) }
                val dataMap = HashMap<String, Any?>()
                dataMap["userId"] = userId
                dataMap["patientId"] = patientId
                dataMap["notificationList"] = response?.data ?: emptyList<Notification>()
                getResult { telemonitorApi.postSaveNotification(dataMap) }
            }, saveCallResult = { response ->
                notificationDao.deleteByUserPatient(userId)
                response?.data?.let {
                    // Here response itself may be null, and in that case the rows already deleted
                    // are not replaced.
                    it.ApplyAll(Notification::objectState, ObjectState.Normal)
                    notificationDao.saveAll(it, false, false)
                }
            }
        )
    }

    override fun getNotificationCount(
        userId: Int,
        patientId: Int,
        language: String
    ): LiveData<Int> {
        // The count is a live DAO query filtered by user and language, with no network call.
        return notificationDao.countData(userId, language)
    }
}
