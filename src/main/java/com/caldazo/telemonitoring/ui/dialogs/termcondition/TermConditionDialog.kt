/*
 * Shows a terms-and-conditions dialog whose view model is resolved and given the terms string
 * inside newInstance, before the fragment is shown. The decline button, the accept button and a
 * back press each call the view model's onTermConditionStatus, which fires the one-shot
 * acceptStatus event. The observer registered in initialize passes that boolean to the listener
 * set through setOnTermConditionListerner. The listener is read only when the event fires, so it
 * must be set before the user chooses, or the choice is dropped.
 */
package com.caldazo.telemonitoring.ui.dialogs.termcondition

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogTermConditionBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import org.koin.android.ext.android.getKoin

class TermConditionDialog : BaseDialogFragment() {

    /**
     * Set only by newInstance and kept in a plain field, so it is null whenever the fragment is
     * built any other way.
     */
    private var vm: TermConditionViewModel? = null

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogTermConditionBinding).viewModel = vm
    }

    override fun bindNavHost() {}

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no terms or listener, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // The observer is registered under the key "acceptStatus" with this fragment as owner, so
        // events stop reaching it once the dialog is gone.
        observerDispose.observer("acceptStatus", vm!!.acceptStatus, this, Observer { result ->
            onTermConditionListerner?.onAccept(result)
        })
        requireView().findViewById<Button>(R.id.decline_btn).setOnClickListener(OnOneClickListener.new {
            vm?.onTermConditionStatus(false)
        })
        requireView().findViewById<Button>(R.id.accept_btn).setOnClickListener(OnOneClickListener.new {
            vm?.onTermConditionStatus(true)
        })
    }

    override fun getLayoutView(): Int = R.layout.dialog_term_condition

    override fun onBackPressed(): Boolean {
        // Back counts as a decline, so the listener hears false before the base back handling
        // runs.
        vm!!.onTermConditionStatus(false)
        return super.onBackPressed()
    }

    private var onTermConditionListerner: OnTermConditionListerner? = null
    fun setOnTermConditionListerner(onTermConditionListerner: OnTermConditionListerner) { this.onTermConditionListerner = onTermConditionListerner }
    interface OnTermConditionListerner {
        fun onAccept(status: Boolean)
    }

    companion object {
        fun newInstance(termConditionData: String): TermConditionDialog {
            val fragment = TermConditionDialog()
            // Resolved straight from Koin rather than through a view model store, so it does not
            // survive recreation, which is why initialize checks for null.
            fragment.vm = fragment.getKoin().get<TermConditionViewModel>()
            fragment.vm!!.setTermCondition(termConditionData)
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
