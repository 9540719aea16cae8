package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.models.NotificationTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the notification templates and replaces the locally stored ones.
 *
 *  – SUCCESS with data    -> clear template ids + `deleteAll` + insert
 *  – SUCCESS with null    -> clears existing rows
 *  – SUCCESS with empty   -> keeps local data untouched
 *  – other status         -> keeps local data untouched
 */
internal class GetNotificationTemplateJobAction(private val repository: AppRepository) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            val result = getResult { repository.telemonitorApi.getNotificationTemplate() }
            val templates = when (result.status) {
                // Only a null payload clears here; an empty list falls through and keeps the
                // existing rows.
                ResultData.Status.SUCCESS -> result.response?.data.also { items ->
                    if (items == null) repository.notificationTemplateDao.deleteAll()
                }
                else -> return@withContext
            }
            if (templates == null) return@withContext
            if (templates.size > 0) {
                // Every template's id is set to null before insert, so stored rows get fresh ids
                // rather than the server's.
                ApplyAll(templates, NotificationTemplate::id, null)
                // Delete and insert are separate calls, so a failing insert leaves the table
                // empty.
                repository.notificationTemplateDao.deleteAll()
                repository.notificationTemplateDao.insertAll(templates)
            }
        }
    }
}
