/*
 * Collects the current PIN as the first step of changing it, using the same keyboard-to-OtpView
 * wiring as the new-PIN screen. When the OtpView completes and oldPasswordValue holds text, it
 * navigates to the new-PIN screen. The shared view model's password is cleared both on entry and
 * on back, so an entry typed here is reset whichever way the user arrives or leaves.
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
import com.caldazo.telemonitoring.databinding.FragmentUserSettingOldPinBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserSettingOldPinFragment : BaseFragment() {

    /**
     * This is the activity-scoped SettingViewModel, the same instance the new-PIN screen reads.
     */
    private val vm : SettingViewModel by sharedViewModel()

    /**
     * Returns the same program string as UserSettingNewPinFragment.
     */
    override fun getCurrentProgram(): String = "SVSUMB03"
    override fun getLayoutView(): Int = R.layout.fragment_user_setting_old_pin

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentUserSettingOldPinBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        baseActivity.setMenuBar(active = false)
        baseActivity.setAppBar(type = null)
        // Called without an argument, unlike the new-PIN screen, which passes a class name.
        vm.clearPassword()
        view.findViewById<ImageView>(R.id.back_btn).setOnClickListener(OnOneClickListener { onBackPressed() })
        val keyboard :PinKeyboard = view.findViewById(R.id.pin_kb)
        // The PinKeyboard has no direct access to the OtpView; it writes only through this
        // connection.
        val ic: InputConnection = view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())
        keyboard.setInputConnection(ic)

        view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener {
            onOTPCompletionListener()
        }
    }

    private fun onOTPCompletionListener() {
        // Checks oldPasswordValue rather than passwordValue, so an empty or null current-PIN entry
        // keeps the user here.
        if (!vm.oldPasswordValue.isNullOrEmpty()) {
            findNavController().navigate(R.id.ac_userSettingOldPin_to_userSettingNewPin)
        }
    }

    /**
     * Clears before delegating, so the shared state is reset before the base back handling runs;
     * the result of the base handling is returned unchanged.
     */
    override fun doBackPressed(): Boolean {
        vm.clearPassword()
        return super.doBackPressed()
    }

    companion object {
        /**
         * Sets an empty argument Bundle, so arguments is non-null although nothing is stored.
         */
        fun newInstance(): UserSettingOldPinFragment {
            val fragment = UserSettingOldPinFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
