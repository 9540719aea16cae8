/*
 * Runs the sign-in screen. It lets the user pick a country and a language, and sign in with a PIN
 * dialog or a fingerprint scan. A completed PIN is stored in the view model and sent by
 * vm.onSigninPin(). On success, the returned token goes to vm.onSigninFirebase. With no internet
 * connection, vm.onSigninPinOffline() is tried instead. A successful fingerprint scan skips both
 * requests and goes straight to loginSuccess. loginSuccess loads the patient through MainActivity,
 * then the health standards, and only then navigates to the main screen. Every request is observed
 * through observerDispose under a string key, and that same key feeds the loading count given to
 * loadResultData.
 */
package com.caldazo.telemonitoring.ui.signin

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.biometric.BiometricCallback
import com.caldazo.telemonitoring.core.utils.biometric.BiometricManager
import com.caldazo.telemonitoring.databinding.FragmentSigninBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.ui.dialogs.pin.PinDialog
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import org.koin.androidx.viewmodel.ext.android.viewModel

class SigninFragment : BaseFragment() {
    internal val vm by viewModel<SigninViewModel>()

    /**
     * Counts fingerprint rejections since the last authentication error. When
     * onAuthenticationError sees a nonzero count, it shows the "user not found" alert and resets
     * the count to 0.
     */
    private var countScanFailed = 0
    /**
     * Null until the first pinDialogShow call. Each call replaces it with a new instance, and the
     * PIN, offline and biometric callbacks clear or dismiss whichever instance is current.
     */
    private var pinDialog: PinDialog? = null
    /**
     * Taps on the background image, counted by onEasterEgg and reset to 0 at the 20th tap.
     */
    private var countEasterEggClick = 0

    /**
     * Built in initialize. openScanFingerprint dereferences it with !!, so a scan must not start
     * before initialize has run.
     */
    private var biometricManager: BiometricManager? = null

    companion object {
        fun newInstance(): SigninFragment = SigninFragment().apply { arguments = Bundle() }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSigninBinding).viewModel = vm
    }

    override fun getLayoutView(): Int = R.layout.fragment_signin

    /**
     * Created on every initialize. It gets its list either from the view model's cached copy or,
     * after a fetch, from getCountry.
     */
    private var countryDialog:CountryDialog? = null
    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)


        countryDialog = CountryDialog.newInstance()
        countryDialog?.setOnCountryListerner(onCountrySelected())
        // If the view model already holds a non-empty country list, the dialog reuses it and no
        // request is made.
        if (vm.getCountryListTemp().isNullOrEmpty()) {
            getCountry()
        } else {
            countryDialog?.setCountry(vm.getCountryListTemp())
        }


        view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener{ countryOnClickListener() })
        view.findViewById<Button>(R.id.login_btn).setOnClickListener(OnOneClickListener{ loginClickListener() })
        // Registration is gated by the activity's internet check, and navigation to sign-up
        // happens only in its positive callback.
        view.findViewById<TextView>(R.id.register_txt).setOnClickListener(OnOneClickListener { baseActivity?.checkInternetConnection(onPositive = { signupOnClickListener() }) })


        // The radio buttons are synced to the saved language before the change listener is
        // attached below. This keeps the initial checking from calling setLanguageApp.
        setLangView()

        view.findViewById<RadioGroup>(R.id.lang_rdg).setOnCheckedChangeListener { radioGroup, id->
            val checkedView = radioGroup.findViewById<View>(id)
            onLangRadioButtonClicked(checkedView)
        }

        // Must be built before the vm.isLogin() branch, because both canScan and openScan read it.
        biometricManager = BiometricManager.BiometricBuilder(requireContext(), childFragmentManager).build()

        // For a user the view model reports as logged in, sign-in starts at once. The fingerprint
        // scan opens when canScan allows it, and the PIN dialog opens otherwise.
        if (vm.isLogin()){
            val isScan = canScan()
            if (isScan){
                openScan()
            } else if (!isScan){
                loginClickListener()
            }
        }

        // The login button is enabled only when userName has at least 4 characters. For example,
        // "abc" disables it and "abcd" enables it.
        observerDispose.observer("userName", vm.userName, this, Observer { userName ->
            view.findViewById<Button>(R.id.login_btn).isEnabled = userName.length >= 4
        })


        requireView().findViewById<ImageView>(R.id.bg_imv).setOnClickListener { onEasterEgg() }

        (activity as? MainActivity)?.apply {
            dismissNotFoundDeviceSnackbar()
            dismissNotEnabledBluetoothSnackbar()
        }
    }

    /**
     * Maps the saved language code to the two radio buttons. Any code other than "th" or "en"
     * leaves them unchanged.
     */
    private fun setLangView() {
        val language = LocaleManager.getLanguage(baseActivity)
        when (language) {
            "th" -> {
                requireView().findViewById<RadioButton>(R.id.th_rd).isChecked = true
                requireView().findViewById<RadioButton>(R.id.eng_rd).isChecked = false
            }
            "en" -> {
                requireView().findViewById<RadioButton>(R.id.th_rd).isChecked = false
                requireView().findViewById<RadioButton>(R.id.eng_rd).isChecked = true
            }
        }
    }

    /**
     * Finds which radio button was checked by comparing the view to each button. The app language
     * changes only when that button is now checked. setLangView then re-syncs both buttons to
     * whatever language is now saved.
     */
    private fun onLangRadioButtonClicked(view: View) {
        // Is the button now checked?
        val checked = (view as RadioButton).isChecked

        when (view) {
            requireView().findViewById<RadioButton>(R.id.th_rd) -> {
                if (checked) {
                    baseActivity.setLanguageApp("th")
                }
            }
            requireView().findViewById<RadioButton>(R.id.eng_rd) -> {
                if (checked) {
                    baseActivity.setLanguageApp("en")
                }
            }
        }
        setLangView()
    }



    /**
     * Observes vm.countryList under the key "countryList". On SUCCESS with a non-null list, the
     * list is cached in the view model and handed to the dialog, and a default country is chosen.
     * Other statuses only go through loadResultData.
     */
    private fun getCountry(){
        observerDispose.observer("countryList", vm.countryList, this, object : Observer<ResultData<ResultsResponse<List<Country>>>> {
            override fun onChanged(data: ResultData<ResultsResponse<List<Country>>>) {
                loadResultData(data, countLoading = observerDispose.countLoading("countryList", data))

                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        val countryList = data.response?.data
                        if (countryList != null) {
                            vm.setCountryListTemp(countryList)
                            countryDialog?.setCountry(vm.getCountryListTemp())

                            //default set country
                            val currentUser = vm.currentUser
                            // Picks the default country. If the user has a telephoneCountryCode,
                            // the first country whose code matches it ignoring case is chosen, so
                            // "TH" matches "th", and no match leaves the selection unchanged. If
                            // there is no code, the first country is used. An empty list selects
                            // nothing.
                            if (!currentUser.telephoneCountryCode.isNullOrEmpty()) {
                                val findCountry = countryList.firstOrNull { it.countryCode.equals(currentUser.telephoneCountryCode, true) }
                                if (findCountry != null) {
                                    vm.setCountry(findCountry)
                                }
                            } else {
                                val findCountry = countryList.firstOrNull()
                                if (findCountry != null) {
                                    vm.setCountry(findCountry)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        })
    }





    /**
     * The dialog is dismissed only when isDismiss is true. A null country can dismiss the dialog
     * without changing the current selection.
     */
    private fun onCountrySelected () : CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                if (isDismiss) {
                    countryDialog?.dismiss()
                }
                if (data != null) {
                    vm.setCountry(data)
                }
            }
        }
    }




    /**
     * vm.onSigninPin() takes no arguments and is called after onComplete has stored the PIN in the
     * view model. The username field is passed to loadResultData under the key "userName".
     */
    private fun onLogin(){
        observerDispose.observer("onSigninPin", vm.onSigninPin(), this, object : Observer<ResultData<ResultsResponse<com.caldazo.telemonitoring.models.Login>>> {
            override fun onChanged(data: ResultData<ResultsResponse<com.caldazo.telemonitoring.models.Login>>) {
                loadResultData(data, fieldMap = mapOf("userName" to requireView().findViewById<EditTextFloatLabel>(R.id.username_edt)), countLoading = observerDispose.countLoading("onSigninPin", data))
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        // A null token is passed on as an empty string.
                        data.response?.let { loginFirebase(it.data.token ?: "") }
                    }
                    ResultData.Status.ERROR_NO_INTERNET_CONNECTION -> {
                        loginOffline()
                    }
                    else -> {
                        // Every status other than SUCCESS and ERROR_NO_INTERNET_CONNECTION clears
                        // the entered PIN so it can be typed again.
                        pinDialog?.clearPin()
                    }
                }
            }
        })
    }

    /**
     * A true response signs the user in. A false response or an ERROR clears the PIN. A null
     * response does nothing beyond loadResultData.
     */
    private fun loginOffline(){
        observerDispose.observer("onSigninPinOffline", vm.onSigninPinOffline(), this, object : Observer<ResultData<Boolean>> {
            override fun onChanged(data: ResultData<Boolean>) {
                loadResultData(data, countLoading = observerDispose.countLoading("onSigninPinOffline", data))
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        val response = data.response
                        if (response != null) {
                            if (response) {
                                loginSuccess()
                            } else {
                                pinDialog?.clearPin()
                            }
                        }
                    }
                    ResultData.Status.ERROR -> {
                        pinDialog?.clearPin()
                    }
                    else -> {}
                }
            }
        })
    }




    private fun loginClickListener(){
        pinDialogShow()
    }



    private fun countryOnClickListener(){
        countryDialog?.show(childFragmentManager, "countryDialog")
    }


    /**
     * A fresh listener is made for each PIN dialog. The optional onShow is forwarded, so callers
     * can run code once the dialog appears; the fingerprint error path uses this to show its
     * alert.
     */
    private fun onPinListerner(onShow:(() -> Unit)? = null) : PinDialog.OnPinListerner {
        return object : PinDialog.OnPinListerner {
            override fun onComplete(pin: String) {
                // Stored first because onLogin's request reads the PIN from the view model.
                vm.setPin(pin)
                onLogin()
            }

            /**
             * Cancelling closes the dialog and clears the stored PIN.
             */
            override fun onCancel() {
                pinDialog?.dismiss()
                vm.setPin("")
            }

            /**
             * Switching to a scan clears both the typed and the stored PIN before starting the
             * biometric flow.
             */
            override fun onCallScan() {
                pinDialog?.clearPin()
                vm.setPin("")
                openScan()
            }

            override fun onCallForgotPassword() {
                findNavController().navigate(R.id.ac_signin_to_forgotPin)
            }

            override fun onShow() {
                onShow?.invoke()
            }
        }
    }




    /**
     * Only the "Fingerprint" method can return true. It needs both the device fingerprint check
     * and the user's enable flag in the view model. "Face" and every other value return false.
     */
    private fun canScan() : Boolean{
        return when (vm.getBiometricMethod()) {
            "Fingerprint" -> { (biometricManager?.canAuthenticateFingerprint() ?: false) && vm.getEnableFingerprint() }
            "Face" -> { false }
            else -> { false }
        }
    }

    /**
     * Only "Fingerprint" starts a scan; "Face" and any other value do nothing.
     */
    private fun openScan(){
        when (vm.getBiometricMethod()){
            "Fingerprint" -> { openScanFingerprint() }
            "Face" -> { }
        }
    }

    /**
     * Each unsupported, unavailable or permission-missing callback shows a toast and falls back to
     * the PIN dialog.
     */
    private fun openScanFingerprint(){
        biometricManager!!.authenticateFingerprint(object : BiometricCallback {
            override fun onSdkVersionNotSupported() {
                Toast.makeText(context, resources.getString(R.string.app_fingerprint_not_supported), Toast.LENGTH_LONG).show()
                pinDialogShow()

            }
            override fun onBiometricAuthenticationNotSupported() {
                Toast.makeText(context, resources.getString(R.string.app_fingerprint_not_supported), Toast.LENGTH_LONG).show()
                pinDialogShow()

            }
            override fun onBiometricAuthenticationNotAvailable() {
                Toast.makeText(context, resources.getString(R.string.app_fingerprint_not_available), Toast.LENGTH_LONG).show()
                pinDialogShow()

            }
            override fun onBiometricAuthenticationPermissionNotGranted() {
                Toast.makeText(context, resources.getString(R.string.app_fingerprint_not_granted_permission), Toast.LENGTH_LONG).show()
                pinDialogShow()

            }
            override fun onBiometricAuthenticationInternalError(error: String?) { }
            override fun onAuthenticationFailed() { countScanFailed++ }     //scan failed
            // A cancelled scan stops the fingerprint authentication in the manager.
            override fun onAuthenticationCancelled() { biometricManager!!.cancelFingerprintAuthentication() }
            // Closes any open PIN dialog before continuing with the shared success path.
            override fun onAuthenticationSuccessful() {
                pinDialog?.dismiss()
                loginSuccess()
            }
            override fun onAuthenticationHelp(helpCode: Int, helpString: CharSequence?) { }
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                // The scan is cancelled with true before any alert is chosen.
                biometricManager!!.cancelFingerprintAuthentication(true)
                if (countScanFailed > 0){   //scan failed at least once before the error
                    countScanFailed = 0
                    //show error
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(resources.getString(R.string.app_warning))
                    builder.setMessage(resources.getString(R.string.signin_user_not_found))
                    builder.setPositiveButton(resources.getString(R.string.app_ok)) { _, _ ->}
                    // The alert is shown directly when a PIN dialog exists and its dialog is not
                    // known to be hidden. Otherwise a new PIN dialog is opened, and the alert is
                    // shown from its onShow callback so it appears over that dialog.
                    if (pinDialog != null && pinDialog?.getDialog()?.isShowing != false) {
                        builder.create().show()
                    } else {
                        pinDialogShow {//pinCode not showing
                            builder.create().show()
                        }
                    }
                }
                else if (errorCode != 5) {   //errorCode 5 is a cancelled operation
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setTitle(resources.getString(R.string.app_warning))
                    builder.setMessage(resources.getString(R.string.signin_fingerprint_not_availble))
                    builder.setPositiveButton(resources.getString(R.string.app_ok)) { _, _ ->}
                    builder.create().show()
                }
            }
        })
    }




    /**
     * Builds a new PIN dialog on every call. The scan button shows only for a logged-in user when
     * canScan is true; it is hidden otherwise.
     */
    private fun pinDialogShow(onShow:(() -> Unit)? = null){
        pinDialog = PinDialog.newInstance(false, true)
        pinDialog?.setOnPinCompleteListerner(onPinListerner(onShow))
        if (vm.isLogin()){
            val isScan = canScan()
            pinDialog?.setShowScanBtn(isScan)
        } else {
            pinDialog?.setShowScanBtn(false)
        }
        if (pinDialog?.getDialog()?.isShowing == true) {
            return
        } else {
            pinDialog?.show(childFragmentManager, "pinDialog")
        }
    }







    /**
     * Only a SUCCESS with a true response signs the user in. A false or null response, or any
     * other status, is left to loadResultData.
     */
    private fun loginFirebase(customToken: String){
        observerDispose.observer("onSigninFirebase", vm.onSigninFirebase(customToken), this, object : Observer<ResultData<Boolean>> {
            override fun onChanged(data: ResultData<Boolean>) {
                loadResultData(data, countLoading = observerDispose.countLoading("onSigninFirebase", data))
                when (data.status) {
                    ResultData.Status.SUCCESS -> {
                        if (data.response != null && data.response) {
                            loginSuccess()
                        }
                    }
                    else -> {}
                }
            }
        })
    }




    /**
     * The health standards are requested only inside MainActivity's success callback for
     * getUserPatient. Any status other than LOADING, errors included, then leads to the main
     * screen.
     */
    private fun loginSuccess(){
        (activity as? MainActivity)?.getUserPatient(successlistener = {
            observerDispose.observer("getHealthStandard", vm.getHealthStandard(), this@SigninFragment, object : Observer<ResultData<ResultsResponse<List<HealthStandard>>>> {
                override fun onChanged(data: ResultData<ResultsResponse<List<HealthStandard>>>) {
                    loadResultData(data, countLoading = observerDispose.countLoading("getHealthStandard", data))
                    if (data.status != ResultData.Status.LOADING) {

                        // The fragment's dispose bag is cleared before navigating away from
                        // sign-in.
                        observerDispose.clearDisposeBag(this@SigninFragment)
                        findNavController().navigate(R.id.ac_signin_to_main)
                        (activity as? MainActivity)?.navigationHome()
                        (activity as? MainActivity)?.initializeLoginSuccess()
                    }
                }
            })
        })
    }




    internal fun signupOnClickListener(){
        findNavController().navigate(R.id.ac_signin_to_signup)
    }







    private fun onForgotPassword() {
        findNavController().navigate(R.id.ac_signin_to_forgotPin)
    }




    /**
     * Every 20th tap on the background resets the counter and shows a warning dialog with a fixed
     * message.
     */
    private fun onEasterEgg(){
        countEasterEggClick++
        if (countEasterEggClick == 20){
            countEasterEggClick = 0

            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle(resources.getString(R.string.app_warning))
            builder.setMessage("https://apiv2.example/api/")
            builder.setPositiveButton(resources.getString(R.string.app_ok)) { _, _ ->}
            builder.create().show()
        }
    }

    /**
     * A fixed program code string returned to BaseFragment.
     */
    override fun getCurrentProgram() = "SVSUMB02"
}
