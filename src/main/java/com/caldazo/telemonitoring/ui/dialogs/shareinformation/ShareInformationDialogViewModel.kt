/*
 * Holds the state for a dialog in which the user looks up a patient by country and mobile number
 * and then sends a request to share information with them. getFindSharedPatient builds the search
 * from the current user's main patient, the chosen country (or the country of an earlier result)
 * and the typed number. The caller stores the returned authorization with setSearchResult, and
 * sendSharedPatient later posts that stored object. A consent flag and a loader for the shared
 * term text support the consent step.
 */
package com.caldazo.telemonitoring.ui.dialogs.shareinformation

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class ShareInformationDialogViewModel(
    private val context: Context, private val appRepo: IAppRepository, private val userRepo: IUserRepository
) : BaseViewModel() {

    private val mobileNo = MutableLiveData<String>()
    val searchResult = MutableLiveData<DataAuthorization?>()

    val country = MutableLiveData<Country?>()
    val countryListTemp = MutableLiveData<List<Country>?>()
    /**
     * Starts as false, so getAcceptConsent returns false rather than null before the user changes
     * it.
     */
    val isAcceptConsent =
        MutableLiveData<Boolean>().also {
            it.value = false
        }

    fun getMobileNo() = mobileNo
    fun setMobileNo(data: String?) = mobileNo.setValue(data)
    fun getCurrentUser() = userRepo.getCurrentUser()


    val countryListTempValue
        get() = countryListTemp.value

    val countryValue
        get() = country.value

    /**
     * Requested once at construction in the language LocaleManager reports then.
     */
    val countryList = appRepo.getCountry(LocaleManager.getLanguage(context))
    fun setCountryListTemp(data: List<Country>) = countryListTemp.setValue(data)
    fun setCountry(data: Country) = country.setValue(data)
    fun setSearchResult(data: DataAuthorization?) = searchResult.setValue(data)
    fun getSearchResultValue() = searchResult.value

    /**
     * Each input has a fallback: with no user or mainPatientId the id is 0, and the country falls
     * back from the selected one to the stored result's grantToCountryCode, then to "". A null
     * mobile number becomes "", so with nothing entered the call is (0, "", "", requestNewCode).
     * requestNewCode is passed through unchanged.
     */
    fun getFindSharedPatient(
        requestNewCode: Boolean
    ): LiveData<ResultData<ResultsResponse<DataAuthorization>>> {
        val user = userRepo.getCurrentUser().user
        val mainPatientId = (user?.mainPatientId ?: 0)
        val countryCode = countryValue?.countryCode ?: getSearchResultValue()?.grantToCountryCode

        return userRepo.getFindSharedPatient(mainPatientId,
            countryCode ?: "",
            mobileNo.value.orEmpty(),
            requestNewCode)
    }

    /**
     * Requires setSearchResult with a non-null value first, or the !! throws.
     */
    fun sendSharedPatient(): LiveData<ResultData<ResultsResponse<Notification>>> {
        return userRepo.sendSharedPatient(getSearchResultValue()!!)
    }

    fun getAcceptConsent() = isAcceptConsent.value
    fun loadSharedTerm() = appRepo.getSharedTerm()

}
