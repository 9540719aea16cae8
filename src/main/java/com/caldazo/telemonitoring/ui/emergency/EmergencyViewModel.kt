/*
 * Exposes hospital results from the user repository, fetched in the app's current language, and
 * holds an optional telephony helper built from an activity.
 */
package com.caldazo.telemonitoring.ui.emergency

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.TelephonyManager
import com.caldazo.telemonitoring.models.Hospital
import com.caldazo.telemonitoring.repositories.IUserRepository

class EmergencyViewModel(
    private val context: Context,
    private val userRepo: IUserRepository
) : BaseViewModel() {

    /**
     * Stays null until setTelephonyManager runs, so callers must null-check it.
     */
    var telephonyManager: TelephonyManager? = null
    fun setTelephonyManager(activity: Activity) {
        telephonyManager = TelephonyManager(activity)
    }

    /**
     * The getter runs on every read and calls getHospital again with the language current at that
     * moment, so keep one reference while observing.
     */
    val hospital : LiveData<ResultData<ResultsResponse<List<Hospital>>>>
        get() = userRepo.getHospital(LocaleManager.getLanguage(context))

}
