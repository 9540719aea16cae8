/*
 * Holds the settings screen's state: three PIN entries for a change-PIN flow, the URLs for the
 * terms, privacy and help pages, and a fingerprint flag stored in the user repository. The PIN
 * fields are read through getters that turn unset values into empty strings, and changePin copies
 * those values into a User that it sends to the user repository. The load functions return
 * repository LiveData, and the matching set functions store a received string into the URL fields.
 * A caller therefore observes a load result and then passes it to its setter.
 */
package com.caldazo.telemonitoring.ui.setting

import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.models.User
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.setting.usersetting.UserSettingConfirmPinFragment
import com.caldazo.telemonitoring.ui.setting.usersetting.UserSettingNewPinFragment
import com.caldazo.telemonitoring.ui.setting.usersetting.UserSettingOldPinFragment

class SettingViewModel(
    private val appRepo: IAppRepository,
    private val userRepo: IUserRepository
) : BaseViewModel() {

    val oldPassword = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val confirmPassword = MutableLiveData<String>()

    val termAndConditionUrl = MutableLiveData<String>()
    val privacyUrl = MutableLiveData<String>()
    val helpUrl = MutableLiveData<String>()

    /**
     * This property has no backing field, so every read and write goes straight to userRepo.
     */
    var enableFingerprint: Boolean
        get() = userRepo.getEnableFingerprint()
        set(value) {
            userRepo.setEnableFingerprint(value)
        }

    val oldPasswordValue: String
        get() = oldPassword.value ?: ""

    val passwordValue: String
        get() = password.value ?: ""

    val confirmPasswordValue: String
        get() = confirmPassword.value ?: ""

    val unauthorized: LiveData<ResultData<ResultsResponse<Unit>>>
        get() = appRepo.getUnauthorized()

    init {
        // Starts the URLs at an empty string so observers see "" rather than null before any load.
        termAndConditionUrl.value = ""
        privacyUrl.value = ""
        helpUrl.value = ""
    }

    fun onSigninPinOffline(pin: String): LiveData<ResultData<Boolean>> {
        val login = Login(password = pin)
        return userRepo.signinPinOffline(login)
    }

    /**
     * Takes a snapshot of the current entries, and any entry that was never set is sent as an
     * empty string.
     */
    fun changePin(): LiveData<ResultData<ResultsResponse<User>>> {
        val user = User()
        user.oldPassword = oldPasswordValue
        user.password = passwordValue
        user.confirmPassword = confirmPasswordValue

        return userRepo.changePin(user)
    }

    fun clearPassword(page: String? = null) {
        // A null page falls to the else branch and clears all three entries, as does any name that
        // matches none of the three fragments.
        when (page ?: "") {
            UserSettingOldPinFragment.javaClass.name -> {
                oldPassword.value = ""
            }
            UserSettingNewPinFragment.javaClass.name -> {
                password.value = ""
            }
            UserSettingConfirmPinFragment.javaClass.name -> {
                confirmPassword.value = ""
            }
            else -> {
                oldPassword.value = ""
                password.value = ""
                confirmPassword.value = ""
            }
        }

    }

    fun loadTermAndCondition(): LiveData<ResultData<String>> = appRepo.getTermAndCondition()

    fun setTermCondition(data: String) {
        this.termAndConditionUrl.value = data
    }

    fun loadTermPrivacy(): LiveData<ResultData<String>> = appRepo.getPrivacy()

    fun setPrivacy(data: String) {
        this.privacyUrl.value = data
    }

    fun loadHelp(): LiveData<ResultData<String>> {
        // Accepts cookies, clears the existing ones and then stores userRepo's access-token cookie
        // string for the backend host before requesting the help content. Without a CookieManager
        // instance, the request goes ahead with no cookie changes.
        val cookieManager = CookieManager.getInstance()
        if (cookieManager != null) {
            cookieManager.setAcceptCookie(true)
            cookieManager.removeAllCookies {}
            cookieManager.removeSessionCookies {}
            cookieManager.setCookie("https://backend.service.example", userRepo.getCookieStringAccessToken())
        }

        return appRepo.getHelp()
    }

    fun setHelp(data: String) {
        this.helpUrl.value = data
    }

}
