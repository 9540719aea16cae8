/*
 * Holds the input for a dialog in which the user answers a shared-patient request that arrived as
 * a notification. The dialog needs the owner's mobile number, a grant code, a chosen country and
 * the authorization being answered. The screen fills these LiveData fields and sets notificationId
 * and the authorization first, and hasData reports whether both text inputs are present.
 * confirmAuthorization then copies the inputs into that authorization and returns the user
 * repository's LiveData result. The country list is requested once, in the current locale's
 * language, when the view model is built.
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
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class NotificationShareInformationDialogViewModel(
    private val context: Context, private val appRepo: IAppRepository, private val userRepo: IUserRepository) : BaseViewModel() {

    /**
     * The getter returns this mutable object itself, so callers can both observe it and set it.
     */
    private val acceptOwnerMobileNo = MutableLiveData<String>()
    private val acceptGrantCode = MutableLiveData<String>()
    val authorization = MutableLiveData<DataAuthorization?>()
    val countryListTemp = MutableLiveData<List<Country>?>()
    val country = MutableLiveData<Country?>()

    val countryListTempValue
        get() = countryListTemp.value

    val countryValue
        get() = country.value

    /**
     * Stays 0 until the screen sets it, and both notificationSharedPatient and
     * confirmAuthorization read it at call time, so set it before either.
     */
    var notificationId: Int = 0

    /**
     * Requested once at construction with the language LocaleManager reports then, and a later
     * locale change does not reload it.
     */
    val countryList = appRepo.getCountry(LocaleManager.getLanguage(context))

    fun getAcceptOwnerMobileNo() = acceptOwnerMobileNo
    fun getAcceptGrantCode() = acceptGrantCode
    fun setCountry(data: Country) = country.setValue(data)


    fun setCountryListTemp(data: List<Country>) = countryListTemp.setValue(data)

    /**
     * Null and "" both count as missing, so a number of "0912" with a null grant code gives false.
     */
    fun hasData(): Boolean = !acceptOwnerMobileNo.value.isNullOrEmpty() && !acceptGrantCode.value.isNullOrEmpty()

    /**
     * This is a getter, so each access makes a new repository call with whatever notificationId
     * holds at that moment.
     */
    val notificationSharedPatient get() = userRepo.getNotificationSharedPatient(notificationId)

    fun setAuthorization(data: DataAuthorization?) = authorization.setValue(data)
    fun getAuthorizationValue() = authorization.value

    /**
     * Precondition: setAuthorization must have received a non-null value, or the !! throws; if no
     * country was chosen, acceptCountryCode is set to null.
     */
    fun confirmAuthorization(): LiveData<ResultData<ResultsResponse<Unit>>> {
        // Fills the accept fields into the stored authorization itself before sending it
        val dataAuthorization = getAuthorizationValue()!!
        dataAuthorization.acceptOwnerMobileNo = getAcceptOwnerMobileNo().value
        dataAuthorization.acceptGrantCode = getAcceptGrantCode().value
        dataAuthorization.acceptCountryCode = countryValue?.countryCode
        dataAuthorization.acceptNotificationId = notificationId
        return userRepo.confirmSharedPatient(getAuthorizationValue()!!)
    }

}
