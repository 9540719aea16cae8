/*
 * Runs the confirm step of the PIN dialog. A PinKeyboard types into the OtpView through that
 * view's own InputConnection. When the OtpView reports that it is full, the fragment sets
 * pinComplete on the shared SetPinViewModel, and SetPinDialog observes that flag. The back button
 * reaches the dialog by walking up the parent chain from the NavHostFragment.
 */
package com.caldazo.telemonitoring.ui.dialogs.setpin

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.mukesh.OnOtpCompletionListener
import com.mukesh.OtpView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.databinding.FragmentConfirmPinBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConfirmPinFragment : BaseFragment() {
	/**
	 * Koin's sharedViewModel scopes this instance to the activity, so NewPinFragment and
	 * SetPinDialog work on the same values.
	 */
	private val vm: SetPinViewModel by sharedViewModel()

	override fun getLayoutView(): Int {
		isDialog = true
		return R.layout.fragment_confirm_pin
	}

	override fun bindViewModel(binding: ViewDataBinding) {
		(binding as FragmentConfirmPinBinding).viewModel = vm
	}

	override fun initialize(view: View) {
		view.findViewById<ImageView>(R.id.back_btn).setOnClickListener(OnOneClickListener.new {
			// The casts assume this fragment sits in a NavHostFragment whose parent is a
			// SetPinDialog. Any other host throws ClassCastException.
			val navHostFragment = parentFragment as NavHostFragment
			(navHostFragment.parentFragment as SetPinDialog).onBackPressed()
		})
		val keyboard = view.findViewById<PinKeyboard>(R.id.pin_kb)
		// Taking the connection from the OtpView makes keyboard presses commit text straight into
		// it, without the system input method.
		val inputConnection: InputConnection = view.findViewById<OtpView>(R.id.pin_view).onCreateInputConnection(EditorInfo())

		keyboard.setInputConnection(inputConnection)
		view.findViewById<OtpView>(R.id.pin_view).setOtpCompletionListener(object : OnOtpCompletionListener {
			override fun onOtpCompleted(otp: String?) {
				onOTPCompletionListener()

			}
		})
	}

	private fun onOTPCompletionListener() {
		// The entered value is not checked here. Comparing the two entries is left to whoever
		// handles the dialog's onComplete.
		vm.setPinComplete(true)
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
