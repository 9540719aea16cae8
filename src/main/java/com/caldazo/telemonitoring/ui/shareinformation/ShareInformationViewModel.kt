/*
 * Backs the share-information screen with the current user's sharing authorizations, their
 * deletion, a configured share limit and renewal contact text. The caller stores the loaded
 * authorizations in dataAuthorizationList, and canShareInformation then compares that list's size
 * with the limit. Every getter re-reads the repository or preferences on each access.
 */
package com.caldazo.telemonitoring.ui.shareinformation

import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState

class ShareInformationViewModel(
    private val sysConfigPref: SystemConfigurationPreference,
    private val userRepo: IUserRepository
) : BaseViewModel() {

    val sharedPatient: LiveData<ResultData<ResultsResponse<List<DataAuthorization>>>>
        get() {
            // With no user or no main patient id, 0 is passed to the repository unchanged.
            val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
            return userRepo.getSharedPatient(mainPatientId)
        }

    fun deleteSharedPatient(data: DataAuthorization): LiveData<ResultData<ResultsResponse<Unit>>> {
        // Marks the caller's own object as deleted before the request, so it stays marked even if
        // the delete fails.
        data.objectState = ObjectState.Deleted
        return userRepo.deleteSharedPatient(data)
    }

    /**
     * Null until set; the public getter turns null into an empty list, so its size is 0 before the
     * first assignment.
     */
    private var dataAuthorizationListValue: List<DataAuthorization>? = null
    var dataAuthorizationList: List<DataAuthorization>
        get() = dataAuthorizationListValue.orEmpty()
        set(data) {
            this.dataAuthorizationListValue = data
        }

    fun canShareInformation(): Boolean {
        val limitShare = sysConfigPref.getConfig(
            "001",
            "LimitShareHealthInformation"
        )?.toInt() ?: 0
        // With a limit of 3, two entries give true and three give false; a missing setting makes
        // the limit 0, so the result is then always false.
        return dataAuthorizationList.size < limitShare
    }

    fun getLimitShare(): Int {
        return sysConfigPref.getConfig(
            "001",
            "LimitShareHealthInformation"
        )?.toInt() ?: 0
    }

    fun getPatientService(): StatusPatientServiceDTO {
        // Uses viewPatientId, not the mainPatientId that sharedPatient uses; with no user or id it
        // falls back to 0.
        val viewPatientId = userRepo.getCurrentUser().user?.viewPatientId ?: 0
        return userRepo.getPatientServiceByPatientId(viewPatientId)
    }

    val renewContactDisplay: String
        get() = sysConfigPref.getConfig(
            "001",
            "PackageRenewContactDisplay"
        ).orEmpty()

    val renewContactNumber: String
        get() = sysConfigPref.getConfig(
            "001",
            "PackageRenewContactNumber"
        ).orEmpty()
}
