/*
 * Passes each sync result to the activity with its loading state counted under "syncData", and
 * clears the view model's sync observation once a result succeeds.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData

class SyncDataObserver(private val activity: MainActivity) : Observer<ResultData<Unit>> {
    override fun onChanged(syncDataResult: ResultData<Unit>) {
        activity.loadResultData(
            syncDataResult,
            loading = activity.observerDispose.countLoading("syncData", syncDataResult)
        )
        if (syncDataResult.status == ResultData.Status.SUCCESS) {
            activity.vm.clearSyncDataObserve()
        }
    }
}
