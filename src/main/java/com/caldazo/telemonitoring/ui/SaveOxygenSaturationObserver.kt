/*
 * Handles the result of one oxygen saturation save. Each update goes to loadResultData with the
 * count for this key. On success or no-internet, it dismisses the record dialog, sets
 * receiveDialogShowing to false and, when outer.data is not null, clears that record from
 * informationPref.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.OxygenSaturation

internal class SaveOxygenSaturationObserver(private val outer: SaveOxygenSaturationAction, private val key: String) : Observer<ResultData<ResultsResponse<List<OxygenSaturation>>>> {
    override fun onChanged(t: ResultData<ResultsResponse<List<OxygenSaturation>>>) {
        outer.activity.loadResultData(t, loading = outer.activity.observerDispose.countLoading(key, t))
        t.status?.let {
            when (it) {
                ResultData.Status.SUCCESS, ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    outer.osRecordDialog.dismiss()
                    outer.activity.vm.informationPref.receiveDialogShowing = false
                    outer.data?.let {
                        outer.activity.vm.informationPref.clearShowData(outer.data)
                    }
                }
                else -> {
                }
            }
        }
        // Every non-loading status, errors included, removes this observer by its key, so a failed
        // save leaves the dialog open.
        if (t.status != ResultData.Status.LOADING) {
            outer.activity.observerDispose.removeObserver(key)
        }
    }
}
