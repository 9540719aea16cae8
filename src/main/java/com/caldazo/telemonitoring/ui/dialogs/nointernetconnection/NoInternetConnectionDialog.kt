/*
 * Shows a dialog telling the user there is no internet connection; its only controls close it. It
 * has no view model or nav host, so those overrides do nothing. initialize sends both the OK and
 * close buttons through onCancel to onBackPressed, which dismisses the dialog and then defers to
 * the base class's back handling.
 */
package com.caldazo.telemonitoring.ui.dialogs.nointernetconnection

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.dialog_no_internet_connection.view.*

class NoInternetConnectionDialog : BaseDialogFragment() {
    companion object {
        fun newInstance(): NoInternetConnectionDialog {
            val fragment = NoInternetConnectionDialog()
            // The dialog takes no parameters, so it gets an empty Bundle.
            var args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindNavHost() {

    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_no_internet_connection
    }

    override fun bindViewModel(binding: ViewDataBinding) {

    }

    override fun initialize(view: View) {
        view.ok_btn.setOnClickListener(
            OnOneClickListener {
                onCancel()
            }
        )
        view.close_btn.setOnClickListener(
            OnOneClickListener {
                onCancel()
            }
        )
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Dismisses before calling super, so the dialog closes whatever the base class returns.
        dismiss()
        return super.onBackPressed()
    }

}
