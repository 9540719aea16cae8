/*
 * Dialog that shows the shared term text, passed to the layout's url variable, with an accept
 * button that reports acceptance to a listener. Callers create it through newInstance and register
 * a listener with setOnSharedTermListerner. bindViewModel puts the stored text into the binding,
 * and initialize wires the button or closes the dialog.
 */
package com.caldazo.telemonitoring.ui.dialogs.shareinformation

import android.os.Bundle
import android.view.View
import android.widget.Button

import androidx.databinding.ViewDataBinding

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogSharedTermBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class SharedTermDialog : BaseDialogFragment() {

    /**
     * Nullable and set only through the setter; if no listener is set, the accept click does
     * nothing.
     */
    private var onSharedTermListerner: OnSharedTermListerner? = null

    /**
     * Held only in a field, not in arguments, so a dialog recreated by the system has none and
     * closes.
     */
    var sharedTermData: String? = null

    companion object {
        /**
         * Use this rather than the constructor, because only this path sets sharedTermData,
         * without which initialize dismisses.
         */
        fun newInstance(sharedTermData: String): SharedTermDialog {
            return SharedTermDialog().apply {
                this.sharedTermData = sharedTermData
                this.arguments = Bundle()
            }
        }
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_shared_term
    }

    /**
     * Left empty because this dialog binds no navigation host.
     */
    override fun bindNavHost() {
    }

    override fun onBackPressed(): Boolean = super.onBackPressed()
    fun setOnSharedTermListerner(onSharedTermListerner: OnSharedTermListerner) {
        this.onSharedTermListerner = onSharedTermListerner
    }

    /**
     * The cast only holds while getLayoutView returns dialog_shared_term; another layout would
     * throw ClassCastException.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogSharedTermBinding).url = sharedTermData
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (sharedTermData == null) {
            dismiss()
            return
        }
        // Relies on the view existing when initialize runs. Accept always reports true, and the
        // dialog is not dismissed here, so closing is left to the listener or the user.
        this.view!!.findViewById<Button>(R.id.accept_btn).setOnClickListener(OnOneClickListener {
            onSharedTermListerner?.onAccept(true)
        })
    }

    /**
     * Being a fun interface lets callers pass a lambda to setOnSharedTermListerner.
     */
    fun interface OnSharedTermListerner {
        fun onAccept(
            status: Boolean
        )
    }
}
