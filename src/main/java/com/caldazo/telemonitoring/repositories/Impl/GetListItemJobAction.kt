package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.getResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the list items from the system utilities API and replaces the
 * locally stored ones.
 *
 * On SUCCESS the local rows are cleared first, then any returned items are
 * inserted; on any other status the local data is left untouched.
 */
internal class GetListItemJobAction(private val repository: AppRepository) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            // Runs the network call inside withContext(Dispatchers.IO), so callers need not switch
            // threads.
            val result = getResult { repository.suApi.getListItemAll() }
            val items = when (result.status) {
                ResultData.Status.SUCCESS -> result.response?.data.also {
                    // The wipe runs on any SUCCESS, so a null or empty list still leaves the table
                    // empty.
                    repository.listItemDao.deleteAll()
                }
                else -> return@withContext
            }
            if (items == null) return@withContext
            // Skipping an empty insert is fine because the table was already cleared above.
            if (items.isNotEmpty()) {
                repository.listItemDao.insertAll(items)
            }
        }
    }
}
