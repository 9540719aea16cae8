/*
 * Runs the first step of the PIN dialog. A PinKeyboard feeds digits into an OtpView through the
 * view's InputConnection. When the OtpView is full, the fragment moves to the confirm step along
 * the ac_newpin_to_confirmpin action. It reads pinValue from the shared SetPinViewModel and
 * ignores the otp argument. Whatever fills pinValue must therefore have done so before completion
 * is reported.
 */
package com.caldazo.telemonitoring.ui.dialogs.setpin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentNewPinBinding
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NewPinFragment : BaseFragment() {
	/**
	 * This is the same activity-scoped instance used by ConfirmPinFragment and SetPinDialog.
	 */
	private val vm: SetPinViewModel by sharedViewModel()

	override fun getLayoutView(): Int {
		isDialog = true
		return R.layout.fragment_new_pin
	}

	override fun bindViewModel(binding: ViewDataBinding) {
		(binding as FragmentNewPinBinding).viewModel = vm
	}

	override fun initialize(view: View) {
		val keyboard = view.findViewById<PinKeyboard>(R.id.pin_kb)
		val inputConnection: InputConnection = view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())

		// Keys from the custom keyboard are committed directly into the OtpView.
		keyboard.setInputConnection(inputConnection)
		view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener(object : OnOtpCompletionListener {
			override fun onOtpCompleted(otp: String?) {
				onOTPCompletionListener()

			}
		})
	}

	private fun onOTPCompletionListener() {
		// The user moves to the confirm step only once pinValue holds a value. With a null or empty
		// value the screen stays put.
		if (vm.pinValue.isNullOrEmpty().not()) {
			// If the fragment's view is already gone, the safe calls skip navigation without an
			// error.
			view?.findNavController()
					?.navigate(R.id.ac_newpin_to_confirmpin)
		}
	}

	override fun getCurrentProgram(): String = ""

	companion object {
		fun newInstance(): NewPinFragment {
			val args = Bundle()
			val fragment = NewPinFragment()
			fragment.arguments = args
			return fragment
		}
	}
}
