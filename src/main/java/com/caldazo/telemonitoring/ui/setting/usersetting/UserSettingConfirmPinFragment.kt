/*
 * Runs the PIN confirmation step. Initialize clears the shared password state, wires the custom
 * PinKeyboard to the OtpView, and waits for the pin to be completed. Completion calls changePin
 * only when the view model holds a non-empty confirmation value. On success the flow moves to user
 * setting and on error back to old PIN entry, clearing the password state first in both cases.
 */
package com.caldazo.telemonitoring.ui.setting.usersetting

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.databinding.FragmentUserSettingConfirmPinBinding
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class UserSettingConfirmPinFragment : BaseFragment() {
  companion object {
    fun newInstance() = UserSettingConfirmPinFragment().apply {
      arguments = Bundle()
    }
  }

  private val vm by sharedViewModel<SettingViewModel>()

  override fun getLayoutView() = R.layout.fragment_user_setting_confirm_pin

  override fun bindViewModel(binding: ViewDataBinding) {
    binding as FragmentUserSettingConfirmPinBinding
    binding.viewModel = vm
  }

  override fun initialize(view: View) {
    baseActivity.setMenuBar(false)
    baseActivity.setAppBar(null)
    // Unlike the later calls, this one passes the companion object's class name as an argument.
    vm.clearPassword(Companion.javaClass.name)

    view.apply btn@ {
      // Inside apply, this refers to the View, so the fragment must be named explicitly to reach
      // onBackPressed.
      findViewById<ImageView>(R.id.back_btn).setOnClickListener(OnOneClickListener.new {
        this@UserSettingConfirmPinFragment.onBackPressed()
      })
      // The keyboard writes through an input connection taken from the pin view itself, so
      // on-screen key presses fill the pin view's digits.
      val inputConnection = findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())
      findViewById<PinKeyboard>(R.id.pin_kb).setInputConnection(inputConnection)
      findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener {
        onOTPCompletionListener()
      }
    }
  }

  private fun onOTPCompletionListener() {

    // The completed text handed to the listener is ignored. Only the view model's value decides
    // whether the request is sent.
    if (!vm.confirmPasswordValue.isNullOrEmpty()) {
      onChangePin()
    }
  }

  private fun onChangePin() {

    observerDispose.observer("changePin", vm.changePin(), this, Observer {
      val isShowLoading = observerDispose.countLoading("changePin", it)
      loadResultData(it, isLoading = isShowLoading)
      when (it.status) {
        ResultData.Status.SUCCESS -> {
          // A success with a null response neither clears nor navigates, so the user stays on this
          // screen.
          it.response?.let {
            vm.clearPassword()
            findNavController().navigate(R.id.ac_userSettingConfirmPin_to_userSetting)
          }
        }
        ResultData.Status.ERROR -> {
          vm.clearPassword()
          findNavController().navigate(R.id.ac_userSettingConfirmPin_to_userSettingOldPin)
        }
        else -> {}
      }
    })
  }

  override fun getCurrentProgram(): String = "SVSUMB03"
}
