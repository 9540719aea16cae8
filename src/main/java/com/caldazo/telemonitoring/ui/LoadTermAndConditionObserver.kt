/*
 * Observes the terms-and-conditions load result. Every update first goes to loadResultData with
 * the loading count for the key loadTermAndCondition. A successful response opens
 * TermConditionDialog, wired to TermConditionAcceptListener, which reads this observer's activity
 * and listener. A success without a response, or a no-internet error, calls the optional listener
 * directly instead.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionDialog

internal class LoadTermAndConditionObserver(val activity: MainActivity, val listener: (() -> Unit)?) : Observer<ResultData<String>> {
    override fun onChanged(data: ResultData<String>) {
        activity.loadResultData(data, loading = activity.observerDispose.countLoading("loadTermAndCondition", data))

        data.status?.let {
            when (it) {
                ResultData.Status.SUCCESS -> {
                    data.response?.let {
                        // The !! makes a null dialog from newInstance throw instead of being
                        // skipped.
                        val termDialog = TermConditionDialog.newInstance(it)!!
                        termDialog.setOnTermConditionListerner(TermConditionAcceptListener(termDialog, this))
                        termDialog.show(activity.supportFragmentManager, "termCondition")
                    }

                    // No dialog is shown in this case, so the flow continues straight to the
                    // listener.
                    if (data.response == null) {
                        listener?.invoke()
                    }
                }
                // The listener also runs without a connection, while every other status only
                // updates the loading state above.
                ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                    listener?.invoke()
                }
                else -> {
                }
            }
        }
    }
}
