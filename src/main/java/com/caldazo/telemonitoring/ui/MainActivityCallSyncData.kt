/*
 * Adds a suspend call to MainActivity that starts a view-model sync and observes it under
 * "syncData" through SyncDataObserver.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.core.utils.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.callSyncData(
    context: MainActivity,
    isCheckInternetConnection: Boolean
) {
    // The IO-dispatched network check is evaluated first, so it still runs when checking is
    // disabled.
    if (
        withContext(Dispatchers.IO) { NetworkManager.isInternetConnection(context) } ||
        !isCheckInternetConnection
    ) {
        this.observerDispose.observer(
            "syncData",
            this.vm.syncData(),
            context,
            SyncDataObserver(this)
        )
    }

}
