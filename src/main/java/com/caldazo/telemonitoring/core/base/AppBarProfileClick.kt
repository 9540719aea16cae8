/*
 * Click handler that hands the profile navigation action to the activity's internet connection
 * check.
 */
package com.caldazo.telemonitoring.core.base

import android.view.View

internal class AppBarProfileClick(private val activity: BaseActivity): (View) -> Unit {
    override fun invoke(v: View) {
        activity.checkInternetConnection(AppBarProfileAction(activity))
    }
}
