/*
 * Click handler that hands AppBarUserAction to the activity's internet connection check.
 */
package com.caldazo.telemonitoring.core.base

import android.view.View

internal class AppBarUserClick(private val activity: BaseActivity): (View) -> Unit {
    override fun invoke(v: View) {
        activity.checkInternetConnection(AppBarUserAction(activity))
    }
}
