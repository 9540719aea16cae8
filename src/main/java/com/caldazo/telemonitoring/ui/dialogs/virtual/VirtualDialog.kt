/*
 * Shows a dialog bound to VirtualViewModel whose close icon opens a nested ConfirmDialog before
 * closing. "No" dismisses only the confirmation. "Yes" dismisses the confirmation and then calls
 * onBackPressed, which dismisses this dialog too. A system back press takes that same path without
 * asking for confirmation.
 */
package com.caldazo.telemonitoring.ui.dialogs.virtual

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.databinding.ViewDataBinding

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogVirtualBinding
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import org.koin.androidx.viewmodel.ext.android.getViewModel

class VirtualDialog : BaseDialogFragment() {

    override fun getLayoutView(): Int = R.layout.dialog_virtual

    override fun bindNavHost() {}

    /**
     * Lazy, so Koin creates the view model on first access, which is the binding call.
     */
    private val vm: VirtualViewModel by lazy { getViewModel<VirtualViewModel>() }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogVirtualBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        view.findViewById<ImageView>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            val dialog = ConfirmDialog.newInstance(resources.getString(R.string.app_confirm_close_page))
            dialog.setNoButton(listener = {
                dialog.dismiss()
            })
            dialog.setYesButton(listener = {
                dialog.dismiss()
                onBackPressed()
            })
            // The confirmation is placed in childFragmentManager, so it belongs to this dialog's
            // fragments rather than the host's.
            dialog.show(childFragmentManager, "confirmDialog")
        })
    }

    override fun onBackPressed(): Boolean {
        // Dismisses before the base handling, so both the "yes" button and a system back close the
        // dialog.
        dismiss()
        return super.onBackPressed()
    }

    companion object {
        fun newInstance(): VirtualDialog {
            val fragment = VirtualDialog()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
