/*
 * Shows the signup screen where a new PIN is entered. The PinKeyboard is wired to the OtpView's
 * input connection, so its key presses go into the PIN field. Once the field is complete, the
 * screen moves on to PIN confirmation. The close button clears both password fields in the view
 * model and returns to sign-in. The view model is obtained with Koin's sharedViewModel, so it is
 * scoped to the host activity and its state carries across the signup screens.
 */
package com.caldazo.telemonitoring.ui.signup

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageButton
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentSignupNewPinBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SignupNewPinFragment : BaseFragment() {

    companion object {
        fun newInstance() = SignupNewPinFragment().apply { arguments = Bundle() }
    }

    /**
     * Shared with the other signup fragments, so a value set here is still there on the
     * confirm-PIN screen.
     */
    private val vm: SignupViewModel by sharedViewModel()

    override fun initialize(view: View) {
        baseActivity.setMenuBar(false)
        baseActivity.setAppBar(null)

        // The keyboard gets the OtpView's own InputConnection, so keys typed on it are written
        // straight into the PIN field instead of through the system IME.
        view.findViewById<PinKeyboard>(R.id.pin_kb).setInputConnection(
            view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(
                EditorInfo()
            )
        )

        view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener {
            onOTPCompletionListener()
        }

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            goToSignin()
        })
    }

    override fun doBackPressed(): Boolean {
        return true
    }

    /**
     * Both passwords are reset before leaving, so a later signup attempt in the same activity does
     * not start with a stale PIN.
     */
    private fun goToSignin() {
        vm.setPassword("")
        vm.setConfirmPassword("")
        findNavController().navigate(R.id.ac_signup_new_pin_to_signin)
    }

    /**
     * Navigation only happens when the shared password is non-null and non-empty; otherwise
     * completing the field does nothing.
     */
    private fun onOTPCompletionListener() {
        vm.getPasswordValue()?.also {
            if (!it.isNullOrEmpty()) {
                findNavController().navigate(R.id.ac_signup_new_pin_to_signup_confirm_pin)
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.fragment_signup_new_pin
    }

    override fun getCurrentProgram(): String {
        return "SVSUMB01"
    }

    /**
     * Gives the layout access to the shared view model through the generated binding.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentSignupNewPinBinding).viewModel = vm
    }
}
