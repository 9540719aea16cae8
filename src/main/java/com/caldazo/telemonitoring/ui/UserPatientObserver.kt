/*
 * Sends every result to loadResultData with loading counted under "getUserPatient". On success it
 * picks the viewed patient and the switch target, updates the profile bar, installs a
 * SwitchProfileAction and calls the optional listener.
 */
package com.caldazo.telemonitoring.ui

import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.UserPatient

class UserPatientObserver(
    private val activity: MainActivity,
    private val successlistener: (() -> Unit)?
) : Observer<ResultData<ResultsResponse<UserPatient>>> {
    override fun onChanged(response: ResultData<ResultsResponse<UserPatient>>) {
        activity.loadResultData(
            response,
            loading = activity.observerDispose.countLoading("getUserPatient", response)
        )
        if (response.status == ResultData.Status.SUCCESS) {
            response.response?.apply {
                // A missing viewPatientId becomes 0, so it matches the main patient only when that
                // patient's id is 0.
                val viewPatientId = activity.vm.getCurrentUser().user?.viewPatientId ?: 0
                var viewPatient = data?.patients?.find { it.isMain }
                val isMainPatient = viewPatient?.patientId == viewPatientId
                if (!isMainPatient) {
                    viewPatient = data?.patients?.find { it.patientId == viewPatientId }
                }
                // For example, with main patient 5 and others 7 and 9: viewing 5 gives nextPatient
                // 7, the first non-main patient. Viewing 7 gives viewPatient 7 and nextPatient 5.
                val nextPatient = if (isMainPatient) {
                    data?.patients?.find { !it.isMain }
                } else {
                    data?.patients?.find { it.isMain }
                }
                activity.setProfileBar(
                    patient = viewPatient,
                    nextPatient = nextPatient,
                    showSwitch = isMainPatient,
                    showSwitchHint = !isMainPatient
                )
                activity.setSwitchProfile(SwitchProfileAction(this, activity))

                successlistener?.invoke()
            }
        }
    }
}
