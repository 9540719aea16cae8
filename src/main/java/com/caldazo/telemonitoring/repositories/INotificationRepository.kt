/*
 * Declares notification storage for a user and patient pair: saving a batch, loading by language,
 * syncing, updating one entry and counting entries.
 */
package com.caldazo.telemonitoring.repositories

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Notification

interface INotificationRepository {
    /**
     * useObjectState and autoGuid both default to true, so a caller passes false only to opt out.
     */
    fun saveNotification(userId: Int, patientId: Int, notiList: List<Notification>, useObjectState: Boolean = true, autoGuid: Boolean = true): LiveData<ResultData<ResultsResponse<List<Notification>>>>
    fun getNotification(userId: Int, patientId: Int, language: String): LiveData<ResultData<ResultsResponse<List<Notification>>>>
    fun syncData(userId: Int, patientId: Int): LiveData<ResultData<ResultsResponse<List<Notification>>>>
    fun updateNotification(obj: Notification): LiveData<ResultData<Boolean>>
    fun getNotificationCount(userId: Int, patientId: Int, language: String): LiveData<Int>
}
