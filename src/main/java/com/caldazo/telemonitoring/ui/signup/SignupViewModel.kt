/*
 * Holds the signup form state across screens as LiveData and passes it to the repositories.
 * Requesting an OTP uses name, surname, phone and country code. Verifying uses the stored refOTP
 * and otp. Signing up sends both passwords with registerToken. Signing in builds a Login from
 * country, phone and password. Any field that is still null is sent as an empty string, so the
 * repositories never receive null.
 */
package com.caldazo.telemonitoring.ui.signup

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.ISigupRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class SignupViewModel(
    private val context: Context,
    private val userRepo: IUserRepository,
    private val signupRepo: ISigupRepository,
    private val appRepo: IAppRepository
) : BaseViewModel() {

    val acceptTermCondition: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }
    val name: MutableLiveData<String> = MutableLiveData()
    val surname: MutableLiveData<String> = MutableLiveData()
    val phone: MutableLiveData<String> = MutableLiveData()
    val country: MutableLiveData<Country> = MutableLiveData()

    val refOTP: MutableLiveData<String> = MutableLiveData()
    val otp: MutableLiveData<String> = MutableLiveData()
    val registerToken: MutableLiveData<String> = MutableLiveData()

    val password: MutableLiveData<String> = MutableLiveData()
    val confirmPassword: MutableLiveData<String> = MutableLiveData()

    /**
     * Welcome delay in milliseconds.
     */
    val welcomeDelay: Long = 2000

    /**
     * Fetched once, when the view model is created, in the language LocaleManager reports at that
     * moment; a later locale change does not refetch it.
     */
    val countryList: LiveData<ResultData<ResultsResponse<List<Country>>>> =
        appRepo.getCountry(LocaleManager.getLanguage(context))
    val countryListTemp: MutableLiveData<List<Country>> = MutableLiveData()

    fun loadTermAndCondition(): LiveData<ResultData<String>> {
        return appRepo.getTermAndCondition()
    }

    /**
     * Returns the repository's LiveData rather than storing a result, so the caller must observe
     * it to get the outcome.
     */
    fun onRequestOTP(): LiveData<ResultData<ResultsResponse<String>>> {
        return signupRepo.requestOTP(
            name.value ?: "",
            surname.value ?: "",
            phone.value ?: "",
            country.value?.countryCode ?: ""
        )
    }

    fun onVerifyOTP(): LiveData<ResultData<ResultsResponse<String>>> {
        return signupRepo.verifyOTP(
            refOTP.value ?: "",
            otp.value ?: ""
        )
    }

    fun setRegisterToken(data: String) {
        registerToken.value = data
    }

    /**
     * Needs registerToken from setRegisterToken first; if it was never set, an empty token is
     * sent.
     */
    fun onSignup(): LiveData<ResultData<ResultsResponse<Unit>>> {
        return signupRepo.sigupWithPassword(
            password.value ?: "",
            confirmPassword.value ?: "",
            registerToken.value ?: ""
        )
    }

    /**
     * The country code, phone and password come from the shared fields; the remaining three
     * constructor arguments are fixed literals.
     */
    fun onSigninPin(): LiveData<ResultData<ResultsResponse<Login>>> {

        val mLogin = Login(
            country.value?.countryCode ?: "",
            phone.value ?: "",
            password.value ?: "",
            "password",
            "YOUR_CLIENT_ID",
            "PhoneNumber"
        )

        return userRepo.signinPin(mLogin)
    }

    fun onSigninFirebase(customToken: String): LiveData<ResultData<Boolean>> {
        return userRepo.signinFirebase(customToken)
    }

    /**
     * Throws a NullPointerException if the repository's current user has no user object.
     */
    fun getCurrentUser() = userRepo.getCurrentUser().user!!

    val acceptTermConditionValue: Boolean?
        get() {
            return acceptTermCondition.value
        }

    fun setAcceptTermCondition(data: Boolean) {
        this.acceptTermCondition.value = data
    }

    fun getCountryListTempValue(): List<Country>? {
        return countryListTemp.value
    }

    fun setCountryListTemp(data: List<Country>) {
        countryListTemp.value = data
    }

    fun getCountryValue(): Country? {
        return country.value
    }

    fun setCountry(data: Country) {
        country.value = data
    }

    fun getPhoneValue(): String? {
        return phone.value
    }

    /**
     * The OTP is cleared before the new reference is stored, so an old code is never paired with a
     * new reference.
     */
    fun setRefOTP(data: String) {
        setOTP("")
        refOTP.value = data
    }

    fun setOTP(data: String) {
        otp.value = data
    }

    fun getPasswordValue(): String? {
        return password.value
    }

    fun setPassword(data: String) {
        password.value = data
    }

    fun setConfirmPassword(data: String) {
        confirmPassword.value = data
    }

    /**
     * Clearing the reference and code means onVerifyOTP sends empty strings until a new OTP is
     * requested.
     */
    fun onPhoneChange() {
        setRefOTP("")
        setOTP("")
    }

    fun onCountryChange() {
        setRefOTP("")
        setOTP("")
    }
}
