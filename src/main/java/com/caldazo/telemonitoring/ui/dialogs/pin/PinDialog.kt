/*
 * Shows a PIN entry dialog whose on-screen keyboard types into the PIN field and reports each
 * outcome to one registered OnPinListerner. The view model is bound to the layout and holds the
 * PIN text. When the field reports completion, the dialog reads that value back from the view
 * model. initialize reads the scan and forgot-password flags once, so newInstance or the setters
 * must set them before the view is created. Close, back press, scan and forgot password each map
 * to one listener callback.
 */
package com.caldazo.telemonitoring.ui.dialogs.pin

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogPinBinding
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.custom.PinKeyboard
import kotlinx.android.synthetic.main.dialog_pin.view.*
import org.koin.androidx.viewmodel.ext.android.viewModel

class PinDialog : BaseDialogFragment() {

    private val vm: PinViewModel by viewModel()
    private var onPinListerner: OnPinListerner? = null
    /**
     * Makes sure onShow fires only once, even though the layout listener runs on every layout
     * change.
     */
    private var flagInvokeOnShow = false
    private var isShowForgotPasswordBtn : Boolean = false

    private var isShowScanBtn : Boolean = false

    companion object {
        /**
         * The flags go straight into fields, and the arguments bundle stays empty.
         */
        fun newInstance(isShowScanBtn : Boolean, isShowForgotPasswordBtn : Boolean = false): PinDialog {
            val dialog = PinDialog()
            dialog.isShowScanBtn = isShowScanBtn
            dialog.isShowForgotPasswordBtn = isShowForgotPasswordBtn
            val args = Bundle()
            dialog.arguments = args
            return dialog
        }
    }

    interface OnPinListerner {
        fun onShow()
        fun onComplete(pin: String)
        fun onCancel()
        fun onCallScan()
        fun onCallForgotPassword()
    }


    override fun getLayoutView() = R.layout.dialog_pin

    override fun bindNavHost() {

    }

    fun setOnPinCompleteListerner(onPinListerner: OnPinListerner) {
        this.onPinListerner = onPinListerner
    }

    fun setShowScanBtn(isShowScanBtn: Boolean) {
        this.isShowScanBtn = isShowScanBtn
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogPinBinding).viewModel = vm
    }

    override fun initialize(view: View) {

        val simpleKeyboard = view.pin_kb
        val otpView = view.pin_view
        // assign input connection
        val ic = otpView.onCreateInputConnection(EditorInfo())
        // Key presses on the custom keyboard are written through the field's input connection, so
        // they edit it as if typed.
        simpleKeyboard.setInputConnection(ic)

        if(isShowScanBtn) {
            view.pin_kb.visibilityScan(View.VISIBLE)
            // The scan key callback is only installed when the scan button is visible.
            view.pin_kb.setOnPinListener(onPinListerner())
        }

        if(isShowForgotPasswordBtn) {
            view.forgot_password_txt.setOnClickListener(OnOneClickListener {
                // Forgot password runs only inside the connectivity check, and does nothing when
                // baseActivity is null.
                baseActivity?.checkInternetConnection {
                    onForgotPassword()
                }
            })
        }

        view.pin_view.setOtpCompletionListener {
            onOTPCompletionListener()
        }

        view.close_btn.setOnClickListener(OnOneClickListener {
            onCancel()
        })
        // Visibility is set in every case, but the click handler above exists only when the link
        // is shown.
        view.forgot_password_txt.visibility = if (isShowForgotPasswordBtn) View.VISIBLE else View.GONE
        view.forgot_password_txt.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        view.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if (dialog?.isShowing == true && !flagInvokeOnShow) {
                flagInvokeOnShow = true
                onPinListerner?.onShow()
            }
        }
    }

    private fun onPinListerner() : PinKeyboard.OnPinListener {
        return object : PinKeyboard.OnPinListener {
            override fun onPinClick(keyEvent: Int) {
                when(keyEvent){
                    // Only key code 63 is handled; every other code is ignored.
                    63 -> {
                        onPinListerner?.onCallScan()
                    }
                }
            }
        }
    }

    private fun onOTPCompletionListener(){
        // A null or empty PIN is ignored, so completion after clearPin sends nothing.
        if(!vm.getPinValue().isNullOrEmpty()) {
            onPinListerner?.onComplete(vm.getPinValue()!!)
        }
    }

    private fun onCancel(){
        onPinListerner?.onCancel()
    }

    private fun onForgotPassword(){
        // The dialog is dismissed before the listener is told.
        dismiss()
        onPinListerner?.onCallForgotPassword()
    }

    fun clearPin(){
        vm.setPin("")
    }

    /**
     * Reports cancel like the close button, then returns true.
     */
    override fun onBackPressed(): Boolean {
        onPinListerner?.onCancel()
        return true
    }

}
