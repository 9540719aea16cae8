/*
 * Shows a message with Yes and No buttons and passes each choice to a lambda set by the caller.
 * newInstance keeps the message in a plain field. The caller then calls setYesButton and
 * setNoButton. initialize later copies the text and visibility into the views, and the click
 * handlers look up the lambdas only when pressed. The close button and a back press both take the
 * No path.
 */
package com.caldazo.telemonitoring.ui.dialogs.confirm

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
 * Yes/No dialog whose actions come only from the lambdas given to setYesButton and setNoButton;
 * one that is not set (as after the system recreates the dialog) only closes the dialog.
 */
class ConfirmDialog : BaseDialogFragment() {

    /**
     * A listener that has been set replaces the default dismiss, so the caller's lambda must close
     * the dialog itself if the dialog should close.
     */
    private lateinit var mNoButtonListener: () -> Unit
    private lateinit var mYesButtonListener: () -> Unit
    /**
     * initialize reads the text and visibility settings once, so setYesButton and setNoButton must
     * run before the view is set up for these to show; the listeners may still be set later.
     */
    private var yesBtnText: String? = null
    private var noBtnText: String? = null
    private var yesShow: Boolean = true
    private var noShow: Boolean = true

    private var messageDialog: String? = null

    companion object {
        fun newInstance(message: String): ConfirmDialog {
            val confirmDialog = ConfirmDialog()
            confirmDialog.messageDialog = message
            confirmDialog.arguments = Bundle()
            return confirmDialog
        }
    }

    override fun bindNavHost() {
    }

    override fun bindViewModel(binding: ViewDataBinding) {
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_confirm
    }

    override fun <T : ViewDataBinding> createViewDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T? {
        return null
    }

    override fun initialize(view: View) {
        requireView().findViewById<TextView>(R.id.title_txt)?.text = messageDialog

        requireView().findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener {
                callNoButtonListener()
            }
        )

        requireView().findViewById<Button>(R.id.no_btn).setOnClickListener(
            OnOneClickListener {
                callNoButtonListener()
            }
        )

        requireView().findViewById<Button>(R.id.yes_btn).setOnClickListener(
            OnOneClickListener {
                callYesButtonListener()
            }
        )

        // A null or empty text keeps the label from the layout; for example, setNoButton { }
        // leaves the layout's own No text.
        if (!noBtnText.isNullOrEmpty()) {
            requireView().findViewById<Button>(R.id.no_btn).text = noBtnText
        }

        // Hiding the No button does not remove the No path, because the close button and a back
        // press still call it.
        requireView().findViewById<Button>(R.id.no_btn).visibility =
            if (noShow) View.VISIBLE else View.GONE

        if (!yesBtnText.isNullOrEmpty()) {
            requireView().findViewById<Button>(R.id.yes_btn).text = yesBtnText
        }

        requireView().findViewById<Button>(R.id.yes_btn).visibility =
            if (yesShow) View.VISIBLE else View.GONE
    }

    fun setNoButton(
        text: String? = null,
        isShow: Boolean = true,
        listener: () -> Unit
    ) {
        noBtnText = text
        noShow = isShow
        mNoButtonListener = listener
    }

    fun setYesButton(
        text: String? = null,
        isShow: Boolean = true,
        listener: () -> Unit
    ) {
        yesBtnText = text
        yesShow = isShow
        mYesButtonListener = listener
    }

    private fun callNoButtonListener() {
        if (::mNoButtonListener.isInitialized) mNoButtonListener.invoke() else dismiss()
    }

    private fun callYesButtonListener() {
        if (::mYesButtonListener.isInitialized) mYesButtonListener.invoke() else dismiss()
    }

    override fun onBackPressed(): Boolean {
        callNoButtonListener()
        // The No listener runs first, and the returned value then comes from the base class.
        return super.onBackPressed()
    }
}
