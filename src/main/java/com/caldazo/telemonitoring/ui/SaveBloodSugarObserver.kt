/*
 * Handles the result of one blood sugar save. Each update goes to loadResultData with the count
 * for this key. On success or no-internet, it dismisses the record dialog, resets
 * receiveDialogShowing and, when outer.data is not null, clears that record from informationPref.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodSugar

internal class SaveBloodSugarObserver(private val outer: SaveBloodSugarAction, private val key: String) : Observer<ResultData<ResultsResponse<List<BloodSugar>>>> {
    override fun onChanged(t: ResultData<ResultsResponse<List<BloodSugar>>>) {
        outer.activity.loadResultData(t, loading = outer.activity.observerDispose.countLoading(key, t))
        t.status?.let {
            when (it) {
                ResultData.Status.SUCCESS, ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    outer.bsRecordDialog.dismiss()
                    outer.activity.vm.informationPref.receiveDialogShowing = false
                    outer.data?.let {
                        outer.activity.vm.informationPref.clearShowData(outer.data)
                    }
                }
                else -> {
                }
            }
        }
        // Any non-loading status, errors included, removes this observer by its key, so a failed
        // save leaves the dialog open.
        if (t.status != ResultData.Status.LOADING) {
            outer.activity.observerDispose.removeObserver(key)
        }
    }
}
