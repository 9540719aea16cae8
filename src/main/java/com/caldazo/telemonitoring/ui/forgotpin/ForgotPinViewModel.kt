/*
 * Holds the shared state of the PIN recovery flow as LiveData fields and turns it into repository
 * calls: requesting and verifying an OTP, resetting the password with the register token, and
 * signing in by PIN. Each call reads the current field values when it runs and passes an empty
 * string for any field not yet set. The country list is fetched once, when the model is built,
 * using the language LocaleManager reports for the given context.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class ForgotPinViewModel(
    private val context: Context,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository
) : BaseViewModel() {
    val name = MutableLiveData<String>()
    val surname = MutableLiveData<String>()
    val phone = MutableLiveData<String>()
    val country = MutableLiveData<Country>()
    val refOTP = MutableLiveData<String>()
    val otp = MutableLiveData<String>()
    val registerToken = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()
    val welcomeDelay: Long = 2000

    val countryList = appRepo.getCountry(LocaleManager.getLanguage(context))
    val countryListTemp = MutableLiveData<List<Country>>()

    fun onRequestOTP() = userRepo.requestOTP(
        name.value ?: "",
        surname.value ?: "",
        phone.value ?: "",
        country.value?.countryCode ?: ""
    )

    fun onVerifyOTP() = userRepo.verifyOTP(refOTP.value ?: "", otp.value ?: "")

    fun setRegisterToken(data: String) {
        registerToken.value = data
    }

    fun onForgotPassword() = userRepo.forgotPassword(
        password.value ?: "",
        confirmPassword.value ?: "",
        registerToken.value ?: ""
    )

    fun onSigninPin(): LiveData<ResultData<ResultsResponse<Login>>> {
        // The first three arguments come from the fields and the last three are fixed literals
        // passed by position. For example, with country unset and phone 0812, the login carries an
        // empty country code and user name 0812.
        val data = Login(
            countryCode = country.value?.countryCode ?: "",
            userName = phone.value ?: "",
            password = password.value ?: "",
            "password",
            "YOUR_CLIENT_ID",
            "PhoneNumber"
        )
        return userRepo.signinPin(data)
    }

    fun onSigninFirebase(customToken: String): LiveData<ResultData<Boolean>> {
        return userRepo.signinFirebase(customToken)
    }

    fun getCurrentUser(): User {
        // Throws NullPointerException when the repository's current user holds no user.
        return userRepo.getCurrentUser().user!!
    }

    fun countryListTempValue() = countryListTemp.value
    fun setCountryListTemp(data: List<Country>) {
        countryListTemp.value = data
    }

    fun countryValue() = country.value
    fun setCountry(data: Country) {
        country.value = data
    }

    fun phoneValue() = phone.value
    fun setRefOTP(data: String) {
        // A new reference clears the entered OTP first, so a code typed for an earlier reference
        // is not sent with the new one.
        setOTP("")
        refOTP.value = data
    }

    fun setOTP(data: String) {
        otp.value = data
    }

    fun passwordValue() = password.value
    fun setPassword(data: String) {
        password.value = data
    }

    fun setConfirmPassword(data: String) {
        confirmPassword.value = data
    }

    fun onPhoneChange() {
        // Changing the phone or the country drops both the OTP reference and the code, so a fresh
        // OTP must be requested before verifying.
        setRefOTP("")
        setOTP("")
    }

    fun onCountryChange() {
        setRefOTP("")
        setOTP("")
    }
}
