/*
 * Refreshes the local period standards cache from telemonitorApi on the IO dispatcher. A failed
 * call leaves the cache unchanged, and a successful one either clears it or replaces it, depending
 * on the returned list.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.getResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AppRepository.periodStandardJob() {
    withContext(Dispatchers.IO) {
        val data = getResult { telemonitorApi.getPeriodStandard() }
        when (data.status) {
            ResultData.Status.SUCCESS -> {
                val list = data.response?.data
                // A success with no data list empties the cache, whereas an empty list keeps the
                // old rows.
                if (list == null) {
                    periodStandardDao.deleteAll()
                }
                list?.let {
                    // The cached standards are only replaced when the response has items
                    if (it.size > 0) {
                        // Deleting before inserting means rows missing from the new list do not
                        // survive.
                        periodStandardDao.deleteAll()
                        periodStandardDao.insertAll(it)
                    }
                }
            }
            else -> {
                //no op
            }
        }
    }
}
