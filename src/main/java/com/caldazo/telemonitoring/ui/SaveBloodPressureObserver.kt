/*
 * Handles the result of one blood pressure save. Each update goes to loadResultData with the count
 * for this key. On success or no-internet, it closes the record dialog and sets
 * receiveDialogShowing to false. When outer.data is not null, it also clears that record from
 * informationPref.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.BloodPressure

internal class SaveBloodPressureObserver(private val outer: SaveBloodPressureAction, private val key: String) : Observer<ResultData<ResultsResponse<List<BloodPressure>>>> {
    override fun onChanged(t: ResultData<ResultsResponse<List<BloodPressure>>>) {
        outer.activity.loadResultData(t, loading = outer.activity.observerDispose.countLoading(key, t))

        t.status?.let {
            when (it) {
                ResultData.Status.SUCCESS, ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    outer.bpRecordDialog.dismiss()
                    outer.activity.vm.informationPref.receiveDialogShowing = false
                    outer.data?.let {
                        outer.activity.vm.informationPref.clearShowData(outer.data)
                    }
                }
                else -> {
                }
            }
        }

        // Any non-loading status, errors included, ends the subscription, so a failed save leaves
        // the dialog open but unobserved.
        if (t.status != ResultData.Status.LOADING) {
            outer.activity.observerDispose.removeObserver(key)
        }
    }
}
