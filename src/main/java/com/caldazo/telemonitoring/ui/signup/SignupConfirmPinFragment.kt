/*
 * Finishes signup once the confirmation PIN is entered by chaining three view-model calls: signup,
 * then PIN sign-in, then Firebase sign-in with the returned token. Each step starts only from the
 * SUCCESS branch of the previous step's observer, so the order is kept by the callbacks. Each
 * observer is registered with observerDispose under its own key. After Firebase sign-in succeeds,
 * the user patient is loaded and the app moves to the welcome screen. Going back clears both
 * password fields in the shared view model.
 */
package com.caldazo.telemonitoring.ui.signup

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentSignupConfirmPinBinding
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignupConfirmPinFragment : BaseFragment() {

    /**
     * The view model is scoped to the activity, so values set on earlier signup screens are
     * visible here.
     */
    private val vm: SignupViewModel by sharedViewModel()

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSignupConfirmPinBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        getBaseActivity().setMenuBar(false)
        getBaseActivity().setAppBar(null)

        view.findViewById<ImageView>(R.id.back_btn).setOnClickListener(OnOneClickListener {
            onBackPressed()
        })

        // The custom keyboard types straight into the PIN view
        val pinKeyboard = view.findViewById<PinKeyboard>(R.id.pin_kb)
        // The input connection comes from the PIN view itself, so key presses on the custom
        // keyboard edit that view's text.
        val inputConnection = view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())

        pinKeyboard.setInputConnection(inputConnection)

        view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener(object : OnOtpCompletionListener {
            override fun onOtpCompleted(otp: String?) {
                // The completed value is not passed on, because onSignup takes no argument.
                onOTPCompletionListener()
            }
        })

    }

    private fun onOTPCompletionListener() {
        // The same key is given to countLoading, so the loading count for this request matches its
        // registration.
        observerDispose.observer(
                "onSignup",
                vm.onSignup(), this,
                Observer<ResultData<ResultsResponse<Unit>>> { data ->
                    loadResultData(data,
                            countLoading = observerDispose.countLoading("onSignup", data))
                    when(data.status){
                        ResultData.Status.SUCCESS -> {
                            onSigninPin()
                        }
                        ResultData.Status.ERROR -> {
                            // On error the user goes back to the previous screen; loading and
                            // other statuses do nothing here.
                            onBackPressed()
                        }
                        else -> { }
                    }
                }
        )
    }

    private fun onSigninPin() {
        observerDispose.observer(
                "onSigninPin",
                vm.onSigninPin(), this,
                Observer<ResultData<ResultsResponse<Login>>> { data ->
                    loadResultData(data,
                            countLoading = observerDispose.countLoading("onSigninPin", data))
                    when(data.status){
                        ResultData.Status.SUCCESS -> {
                            data.response?.run {
                                // If the token is missing, an empty string is still passed to
                                // Firebase sign-in rather than stopping the chain.
                                loginFirebase(data.response?.data?.token ?: "")
                            }
                        }

                        else -> { }
                    }
                }
        )
    }

    private fun loginFirebase(customToken: String) {
        observerDispose.observer(
                "onSigninFirebase",
                vm.onSigninFirebase(customToken), this,
                Observer<ResultData<Boolean>> { data ->
                    loadResultData(data, countLoading = observerDispose.countLoading("onSigninFirebase", data))

                    when (data.status) {
                        ResultData.Status.SUCCESS -> {

                            data.response?.run {
                                // A successful call that returns false does not navigate.
                                if (this) loginSuccess()
                            }
                        }
                        else -> { }
                    }
                })
    }

    private fun loginSuccess() {
        (activity as? MainActivity)?.run {
            // Navigation waits for the user patient to load; if the host activity is not
            // MainActivity, nothing happens.
            getUserPatient {
                findNavController().navigate(R.id.ac_signup_confirm_pin_to_welcome)
            }
        }
    }

    override fun doBackPressed():Boolean{
        // Both passwords are cleared before the default back handling, so the earlier step starts
        // with empty fields.
        vm.setPassword("")
        vm.setConfirmPassword("")
        return super.doBackPressed()
    }

    override fun getCurrentProgram() = "SVSUMB01"

    override fun getLayoutView() = R.layout.fragment_signup_confirm_pin

    companion object {
        fun newInstance(): SignupConfirmPinFragment {
            // The empty Bundle makes arguments non-null even though no arguments are read.
            return SignupConfirmPinFragment().apply { arguments = Bundle() }
        }
    }
}
