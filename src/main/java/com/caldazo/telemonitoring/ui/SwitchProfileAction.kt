/*
 * Opens the profile-switching dialog for the patients in a user-patient response and wires its two
 * callbacks. Editing goes to the profile screen, and selecting a patient changes the viewed
 * patient and refreshes data. Nothing is shown when the response has no data.
 */
package com.caldazo.telemonitoring.ui

import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.ui.dialogs.profile.SwitchProfileDialog

class SwitchProfileAction(
    private val response: ResultsResponse<UserPatient>,
    private val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        response.data?.let {
            val dialog = SwitchProfileDialog.newInstance(it)
            dialog.setEditProfile {
                val navHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
                navHostFragment.findNavController()
                    .navigate(R.id.ac_to_profileFragment)
            }
            dialog.setSelected { selected ->
                val patientService = activity.vm.getPatientService(selected.patientId)
                // A denied patient service blocks the switch only when the user's own access check
                // also fails. In that case the expired-partner dialog opens and the viewed patient
                // stays unchanged.
                if (patientService.isAccessDenied) {
                    val active = activity.vm.checkOwnAccess(selected.patientId)
                    if (!active) {
                        activity.openServicePartnerExpiredDialog()
                        return@setSelected
                    }
                }
                if (activity.vm.setViewPatient(selected))
                    activity.callRefreshData()
            }

            dialog.show(activity.supportFragmentManager, "switchProfileDialog")
        }
    }
}
