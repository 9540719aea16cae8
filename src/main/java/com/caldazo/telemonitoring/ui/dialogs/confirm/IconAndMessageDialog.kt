/*
 * Shows a message with an icon and two buttons, OK and close, and both buttons only close the
 * dialog. newInstance stores the message and icon in fields, and initialize puts them into the
 * views. Every button goes through onBackPressed, which dismisses the dialog and then returns the
 * base class result.
 */
package com.caldazo.telemonitoring.ui.dialogs.confirm

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class IconAndMessageDialog : BaseDialogFragment() {

    /**
     * The message is kept in a field, not in the arguments Bundle, so a dialog recreated by the
     * system shows an empty message.
     */
    private var messageDialog: String? = null
    /**
     * This is null only when the dialog is built without newInstance, and then the layout's own
     * image stays.
     */
    private var iconId: Int? = null

    companion object {
        fun newInstance(message: String, icon: Int): IconAndMessageDialog {
            val confirmDialog = IconAndMessageDialog()
            confirmDialog.messageDialog = message
            confirmDialog.iconId = icon
            confirmDialog.arguments = Bundle()
            return confirmDialog
        }
    }

    override fun bindNavHost() {
    }

    override fun bindViewModel(binding: ViewDataBinding) {
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_icon_and_message
    }

    override fun initialize(view: View) {
        val contentTxt = view.findViewById<TextView>(R.id.title_txt)
        contentTxt.text = messageDialog
        iconId?.let { id ->
            view.findViewById<ImageView>(R.id.ic_accept_share_information)
                .setImageResource(
                    id
                )
        }

        view.findViewById<Button>(R.id.ok_btn).setOnClickListener(
            OnOneClickListener {
                onCancel()
            }
        )

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener {
                onCancel()
            }
        )
    }

    /**
     * Button clicks go through the same path as a back press, so both close the dialog the same
     * way.
     */
    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        this.dismiss()
        return super.onBackPressed()
    }
}
