/*
 * Holds the sign-in form state (country, user name, pin) in LiveData and turns it into Login
 * requests for online or offline PIN sign-in, alongside Firebase sign-in and repository lookups
 * for countries, biometrics and health standards. The setters should run before onSigninPin or
 * onSigninPinOffline, since those read the current values and send an empty string for any value
 * that is unset.
 */
package com.caldazo.telemonitoring.ui.signin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository

class SigninViewModel(
    private val context: Context,
    private val userRepo: IUserRepository,
    private val appRepo: IAppRepository
) : BaseViewModel() {
    val country = MutableLiveData<Country>()
    /**
     * Starts empty so that isLogin can prefill it from the stored phone number.
     */
    val userName: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }
    val pin = MutableLiveData<String>()

    /**
     * Throws when the repository holds no user; isLogin and getHealthStandard rely on a user being
     * present.
     */
    val currentUser: User
        get() = userRepo.getCurrentUser().user!!

    /**
     * Requested once, when the view model is built, in the language LocaleManager reports at that
     * moment; later language changes do not refetch it.
     */
    val countryList: LiveData<ResultData<ResultsResponse<List<Country>>>> = appRepo.getCountry(LocaleManager.getLanguage(context))

    private val countryListTemp = MutableLiveData<List<Country>>()
    fun getCountryListTemp(): List<Country>? = countryListTemp.value

    fun setCountryListTemp(data: List<Country>) {
        this.countryListTemp.value = data
    }

    val countryValue: Country? get() = country.value

    fun setCountry(data: Country) {
        this.country.value = data
    }

    val userNameValue: String get() = userName.value ?: ""

    fun setUserName(data: String) {
        this.userName.value = data
    }

    fun setPin(data: String) {
        this.pin.value = data
    }

    // Prefills an empty user name with the stored phone number, then requires both to match.
    fun isLogin(): Boolean {
        val login = userRepo.isLogin()
        if (!login) return false
        // Read only after the login check, so no user is needed when the repository reports no login.
        val user = currentUser
        if (login) {
            if (userNameValue.isNullOrEmpty()) {
                setUserName(user.mobilePhoneNo ?: "")
            }
        }
        // The comparison ignores case: with a stored number of 0812, a user name of 0812 gives
        // true and 0899 gives false.
        return userNameValue.equals(user.mobilePhoneNo ?: "", true) && login
    }

    fun getBiometricMethod(): String? = userRepo.getBiometricMethod()

    fun getEnableFingerprint(): Boolean = userRepo.getEnableFingerprint()

    fun onSigninPin(): LiveData<ResultData<ResultsResponse<Login>>> {
        // Missing form values become empty strings; the remaining arguments are fixed.
        val login = Login(
            country.value?.countryCode ?: "",
            userName.value ?: "",
            pin.value ?: "",
            "password",
            "YOUR_CLIENT_ID",
            "PhoneNumber"
        )
        return userRepo.signinPin(login)
    }

    fun onSigninPinOffline(): LiveData<ResultData<Boolean>> {
        // Builds the same request as onSigninPin but sends it to the offline sign-in path, which
        // answers with a Boolean result.
        val login = Login(
            country.value?.countryCode ?: "",
            userName.value ?: "",
            pin.value ?: "",
            "password",
            "YOUR_CLIENT_ID",
            "PhoneNumber"
        )
        return userRepo.signinPinOffline(login)
    }

    fun onSigninFirebase(customToken: String): LiveData<ResultData<Boolean>> {
        return userRepo.signinFirebase(customToken)
    }

    fun getHealthStandard(): LiveData<ResultData<ResultsResponse<List<HealthStandard>>>> {
        // Fetched for the current user's main patient id.
        return appRepo.getHealthStandardJob(currentUser.mainPatientId)
    }
}
