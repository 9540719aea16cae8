/*
 * Handles the last step of a forgotten-PIN reset: a custom keypad types into a PIN view, and a
 * complete PIN starts a chain of observed requests on the shared ForgotPinViewModel. Each success
 * starts the next step: the forgot-password request, then a PIN sign-in, then a Firebase sign-in
 * with the returned token, and finally loading the user patient before going to the welcome
 * screen. Each step registers with observerDispose under its own key and passes that key's loading
 * count to loadResultData.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentForgotPinConfirmPinBinding
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.fragment_forgot_pin_confirm_pin.view.*
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPinConfirmPinFragment : BaseFragment() {
    companion object {
        fun newInstance() = ForgotPinConfirmPinFragment().apply { arguments = Bundle() }
    }

    /**
     * Koin's sharedViewModel scopes this to the activity, so the password and confirmation entered
     * on earlier screens are still held here.
     */
    private val vm: ForgotPinViewModel by sharedViewModel()

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentForgotPinConfirmPinBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)

        view.back_btn.setOnClickListener(OnOneClickListener.new { onBackPressed() })

        val keyboard = view.pin_kb
        // The keypad writes digits through the InputConnection the PIN view creates, so the system
        // soft keyboard is not needed.
        val ic: InputConnection = view.pin_view.onCreateInputConnection(EditorInfo())
        keyboard.setInputConnection(ic)

        // The chain starts only when every PIN digit is filled in.
        view.pin_view.setOtpCompletionListener { onOTPCompletionListener() }
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_forgot_pin_confirm_pin
    }

    override fun getCurrentProgram(): String {
        return "SVSUMB07"
    }

    /**
     * Both stored values are blanked before leaving, so a later attempt does not reuse them.
     */
    override fun doBackPressed(): Boolean {
        vm.setPassword("")
        vm.setConfirmPassword("")
        return super.doBackPressed()
    }

    private fun onOTPCompletionListener() = observerDispose.observer("onForgotPassword", vm.onForgotPassword(), this, Observer<ResultData<ResultsResponse<Unit>>> { result ->
        loadResultData(
            result,
            isLoading = observerDispose.countLoading("onForgotPassword", result)
        )
        // On error the screen is left through onBackPressed; loading and any other status do
        // nothing here.
        when (result.status) {
            ResultData.Status.SUCCESS -> onSigninPin()
            ResultData.Status.ERROR -> onBackPressed()
            else -> {
            }
        }
    })

    private fun onSigninPin() = observerDispose.observer("onSigninPin", vm.onSigninPin(), this, Observer<ResultData<ResultsResponse<Login>>> { result ->
        loadResultData(
            result,
            isLoading = observerDispose.countLoading("onSigninPin", result)
        )
        when (result.status) {
            ResultData.Status.SUCCESS -> {
                // A null response skips the Firebase sign-in, but a missing token is still sent as
                // an empty string.
                result.response?.let { res -> loginFirebase(res.data.token ?: "") }
            }
            else -> {
            }
        }
    })

    private fun loginFirebase(customToken: String) = observerDispose.observer("onSigninFirebase", vm.onSigninFirebase(customToken), this, Observer<ResultData<Boolean>> { result ->
        loadResultData(
            result,
            isLoading = observerDispose.countLoading("onSigninFirebase", result)
        )
        when (result.status) {
            ResultData.Status.SUCCESS -> {
                // Only an explicit true counts as success; false or null leaves the user on this
                // screen.
                if (result.response == true) {
                    loginSuccess()
                }
            }
            else -> {
            }
        }
    })

    private fun loginSuccess() {
        (activity as? MainActivity)?.getUserPatient {
            findNavController().navigate(R.id.ac_forgot_pin_confirm_pin_to_welcome)
        }
    }
}
