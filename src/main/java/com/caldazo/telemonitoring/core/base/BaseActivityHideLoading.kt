/*
 * After a delay, lowers the activity's loading counter, or resets it and closes the progress
 * dialog, only while that dialog is showing.
 */
package com.caldazo.telemonitoring.core.base

import android.os.Handler

internal fun BaseActivity.hideLoadingDelayed(countLoading: Int?, delayInMillis: Long) {
    val handler = Handler()
    handler.postDelayed(Runnable {
        mProgressDialog?.let { progressDialog ->
            if (progressDialog.isShowing) {
                // E.g. mCountLoading 3, countLoading 1 gives 2; mCountLoading 1, or countLoading
                // 3, resets to 0 instead.
                if (mCountLoading > 1 && (mCountLoading - (countLoading ?: 0)) > 0) {
                    mCountLoading -= countLoading ?: 1
                } else {
                    mCountLoading =  0
                    progressDialog.dismiss()
                    progressDialog.cancel()
                }
            }
        }
    }, delayInMillis)
}
