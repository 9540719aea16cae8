/*
 * Shows a dialog fragment from the dialog_fingerprint layout. Its cancel and close buttons and the
 * back press all run one path: dismiss the dialog, then report onAuthenticationCancelled to the
 * callback. Data binding is not used, because createViewDataBinding returns null and bindViewModel
 * is empty, so the views are looked up by id. setDescription1 writes into the desc1_txt view once
 * the view exists.
 */
package com.caldazo.telemonitoring.core.utils.biometric

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

/**
 * Holds the callback in a constructor field, not in arguments; a fragment recreated by the system
 * (through the no-argument constructor the defaults give) has none and closes.
 */
class FingerprintDialog(
    context: Context? = null,
    val biometricCallback: BiometricCallback? = null
) : BaseDialogFragment() {

    companion object {
        fun newInstance(
            context: Context,
            biometricCallback: BiometricCallback
        ): FingerprintDialog {
            // The arguments bundle stays empty; the callback travels only through the constructor.
            val dialog = FingerprintDialog(context, biometricCallback)
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_fingerprint
    }

    override fun <T : ViewDataBinding> createViewDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T? {
        return null
    }

    override fun bindViewModel(binding: ViewDataBinding) {

    }

    override fun initialize(view: View) {
        // The early return leaves the buttons unwired, since nothing would receive their
        // cancellation.
        if (biometricCallback == null) {
            dismiss()
            return
        }
        // Both buttons route to onCancel, so they have the same effect.
        requireView().findViewById<Button>(R.id.cancel_btn).setOnClickListener(OnOneClickListener.new {
            onCancel()
        })
        requireView().findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            onCancel()
        })
    }

    fun setTitle(data: String) {
    }

    /**
     * An empty string leaves the current text unchanged. requireView throws if this is called
     * before the view is created or after it is destroyed.
     */
    fun setDescription1(data: String) {
        if (data.isNotEmpty()) {
            val view = requireView().findViewById<TextView>(R.id.desc1_txt)
            view.text = data
        }
    }

    fun updateStatus(status: String) {
    }

    private fun onCancel() {
        dismiss()
        biometricCallback?.onAuthenticationCancelled()
    }

    /**
     * Sends the back press through the same cancel path as the buttons.
     */
    override fun onBackPressed(): Boolean {
        onCancel()
        return true
    }

    override fun bindNavHost() {
    }
}
