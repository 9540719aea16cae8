/*
 * Checks connectivity on the IO dispatcher, then shows the no-internet dialog or runs the action
 * back on the caller's dispatcher.
 */
package com.caldazo.telemonitoring.core.base

import com.caldazo.telemonitoring.core.utils.NetworkManager
import com.caldazo.telemonitoring.ui.dialogs.nointernetconnection.NoInternetConnectionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun runIfInternetConnected(activity: BaseActivity, action: () -> Unit) {
    var isConnect = true
    withContext(Dispatchers.IO) {
        isConnect = NetworkManager.isInternetConnection(activity)
    }
    // withContext suspends until the IO check ends, so isConnect holds its result here.
    if (!isConnect) {
        NoInternetConnectionDialog.newInstance()!!.show(activity.supportFragmentManager, "noInternetConnectionDialog")
    } else {
        action.invoke()
    }
}
