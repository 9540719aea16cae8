/*
 * Drives the new-PIN step of PIN recovery by hiding the menu and app bar, wiring a custom
 * PinKeyboard to an OtpView, and moving on once a PIN is entered. State lives in the
 * ForgotPinViewModel shared with the other recovery screens and bound into the layout through
 * bindViewModel, so values set here survive navigation between steps. The close button clears the
 * PIN fields in that model and then navigates to sign-in.
 */
package com.caldazo.telemonitoring.ui.forgotpin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentForgotPinNewPinBinding
import com.caldazo.telemonitoring.utils.AppBarType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ForgotPinNewPinFragment : BaseFragment() {
    companion object {
        fun newInstance() = ForgotPinNewPinFragment().apply {
            arguments = Bundle()
        }
    }

    private val vm by sharedViewModel<ForgotPinViewModel>()

    override fun getCurrentProgram(): String = "SVSUMB07"

    override fun doBackPressed(): Boolean {
        return true
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentForgotPinNewPinBinding).viewModel = vm
    }

    override fun getLayoutView(): Int = R.layout.fragment_forgot_pin_new_pin

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)
        // PinKeyboard is given the OtpView's own input connection, so its key presses arrive as
        // edits to that view.
        val keyboard = view.findViewById<PinKeyboard>(R.id.pin_kb)
        val inputConnection =
            view.findViewById<OtpView>(R.id.pin_view)
                .onCreateInputConnection(EditorInfo())
        keyboard.setInputConnection(inputConnection)

        // event otp complete pin
        view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener(
            object :  OnOtpCompletionListener {
                override fun onOtpCompleted(otp: String?) {
                    onOTPCompletionListener()
                }
            }
        )

        view.findViewById<ImageButton>(R.id.close_btn)
            .setOnClickListener(OnOneClickListener.new {
                goToSignin()
            })

    }

    /**
     * Both PIN fields are emptied before leaving because the view model is shared, so a later pass
     * through these screens starts blank.
     */
    private fun goToSignin() {
        vm.setPassword("")
        vm.setConfirmPassword("")
        findNavController()?.navigate(R.id.ac_forgot_pin_new_pin_to_signin)
    }

    private fun onOTPCompletionListener() {
        // Reads the PIN from the shared model rather than the otp argument. When the value is
        // null, the comparison becomes null == false, which is false, so no navigation happens;
        // the same holds for an empty PIN.
        if (vm.passwordValue()?.isEmpty() == false) {
            findNavController()?.navigate(R.id.ac_forgot_pin_new_pin_to_forgot_pin_confirm_pin)
        }

    }

}
