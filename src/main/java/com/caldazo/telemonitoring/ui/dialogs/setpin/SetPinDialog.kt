/*
 * Shows the PIN setup as a dialog with its own NavHostFragment running pin_graph. It shares
 * SetPinViewModel with the two step fragments and reports to an OnSetPinListerner. When
 * pinComplete turns true, it passes both stored values to onComplete. Back on the first step
 * cancels the flow. Back on the confirm step only clears the entered values. The listener must be
 * set before these events, because a null listener silently drops them.
 */
package com.caldazo.telemonitoring.ui.dialogs.setpin

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogSetPinBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SetPinDialog : BaseDialogFragment() {

	private var onSetPinListerner: OnSetPinListerner? = null
	private val vm : SetPinViewModel by sharedViewModel()

	fun setOnPinCompleteListerner(onSetPinListerner: OnSetPinListerner) {
		this.onSetPinListerner = onSetPinListerner
	}

	override fun getLayoutView(): Int {
		return R.layout.dialog_set_pin
	}

	override fun bindViewModel(binding: ViewDataBinding) {
		(binding as DialogSetPinBinding).viewModel = vm
	}


	override fun bindNavHost() {
		val navHostFragment = NavHostFragment()
		// commitNow attaches the host synchronously, so navController is usable on the next line.
		childFragmentManager.beginTransaction().replace(com.caldazo.engagecare.android.R.id.nav_host_pin, navHostFragment).commitNow()
		navHostFragment.navController.setGraph(R.navigation.pin_graph)
		// view!! requires that the dialog's view already exists when this runs.
		setNavHostView(view!!.findViewById<FrameLayout>(R.id.nav_host_pin))
	}

	override fun initialize(view: View) {
		getObserverDispose().observer(key = "pinComplete",
				newLiveData = vm.pinComplete,
				owner = this@SetPinDialog,
				observer = Observer { result ->
					if (result){
						// Both values are force-unwrapped, so a completion while either is null
						// throws NullPointerException.
						onSetPinListerner?.onComplete(vm.pinValue!!,vm.confirmPinValue!!)
					}
				})
	}

	override fun onBackPressed(): Boolean {
		val curr = getNavHostView()?.findNavController()
				?.currentDestination?.id
		// Any destination other than confirm counts as leaving the flow, including a null id when
		// no nav host view is set.
		if (curr != R.id.confirmPinFragment){
			onSetPinListerner?.onCancel()
		}else{
			vm.setConfirmPin("")
		}
		// The first PIN is cleared in both branches. Back from confirm therefore wipes both the
		// confirm value and the first value.
		vm.setPin("")
		return super.onBackPressed()
	}

	interface OnSetPinListerner {
		fun onComplete(pin: String, comfirmPin: String)
		fun onCancel()
	}

	companion object {
		fun newInstance(): SetPinDialog {
			val args = Bundle()
			val fragment = SetPinDialog()
			fragment.arguments = args
			return fragment
		}
	}
}
