/*
 * Posts the token map through the API and calls the optional listener once the result is no longer
 * LOADING.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.api.SystemUtilitiesApi
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.getResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveNotificationToken(
    suApi: SystemUtilitiesApi,
    hashMap: HashMap<String, Any>,
    successListener: (() -> Unit)?
) {
    // The listener is invoked inside this block, so it runs on an IO thread rather than the
    // caller's.
    withContext(Dispatchers.IO) {
        val apiResponse = getResult { suApi.postSaveNotificationToken(hashMap) }
        // Any status other than LOADING triggers the listener, and the response itself is never
        // passed to it.
        if (apiResponse.status != ResultData.Status.LOADING) {
            successListener?.invoke()
        }
    }
}
