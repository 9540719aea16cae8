/*
 * Collects the new PIN in the PIN-change flow. The on-screen PinKeyboard types into the OtpView
 * through an input connection taken from that view. When the OtpView reports completion, the
 * fragment checks passwordValue in the shared SettingViewModel and moves to the confirm-PIN screen
 * only if it holds text. Because the view model is shared, what is entered here can be read by the
 * neighbouring PIN screens.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentUserSettingNewPinBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserSettingNewPinFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel gives the instance scoped to the host activity, so the old, new and
     * confirm PIN screens all work on the same SettingViewModel state.
     */
    private val vm : SettingViewModel by sharedViewModel()

    override fun getCurrentProgram(): String = "SVSUMB03"
    override fun getLayoutView(): Int = R.layout.fragment_user_setting_new_pin

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentUserSettingNewPinBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(active = false)
        baseActivity.setAppBar(type = null)
        // Passes the class name of the companion object
        vm.clearPassword(UserSettingNewPinFragment.javaClass.name)
        view.findViewById<ImageView>(R.id.back_btn).setOnClickListener(OnOneClickListener { onBackPressed() })
        val keyboard :PinKeyboard = view.findViewById(R.id.pin_kb)
        // The keyboard never edits the OtpView directly; it writes through this InputConnection,
        // which is created with a blank EditorInfo.
        val ic: InputConnection = view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())
        keyboard.setInputConnection(ic)

        view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener {
            onOTPCompletionListener()
        }
    }

    private fun onOTPCompletionListener() {
        // A completion event alone is not enough: a null or empty passwordValue keeps the user on
        // this screen.
        if (!vm.passwordValue.isNullOrEmpty()) {
            findNavController().navigate(R.id.ac_userSettingNewPin_to_userSettingConfirmPin)
        }
    }

    companion object {
        /**
         * Attaches an empty Bundle, so arguments is never null even though no keys are set.
         */
        fun newInstance(): UserSettingNewPinFragment {
            val fragment = UserSettingNewPinFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
