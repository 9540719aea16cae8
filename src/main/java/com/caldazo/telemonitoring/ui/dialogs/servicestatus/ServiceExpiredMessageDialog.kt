/*
 * Shows a message dialog about an expired service. initialize fills in the title, an optional icon
 * and the renewal contact text from the values that newInstance set, then wires up the views. The
 * OK and close buttons both go through onCancel to onBackPressed, which dismisses the dialog.
 * Tapping the contact text or the contact icon hands the stored contact number to
 * TelephonyManager.onTelephony.
 */
package com.caldazo.telemonitoring.ui.dialogs.servicestatus

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.utils.TelephonyManager
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class ServiceExpiredMessageDialog : BaseDialogFragment() {
    private var messageDialog: String? = null
    private var iconId: Int? = null
    private var packageRenewContactDisplay: String? = null
    private var packageRenewContactNumber: String? = null
    private var telephonyManager: TelephonyManager? = null

    companion object {
        fun newInstance(
            message: String,
            icon: Int,
            contactDisplay: String,
            contactNo: String
        ): ServiceExpiredMessageDialog {
            // The four values are assigned straight to fields; the arguments bundle set below
            // carries none of them.
            val frag = ServiceExpiredMessageDialog()
            frag.messageDialog = message
            frag.iconId = icon
            frag.packageRenewContactDisplay = contactDisplay
            frag.packageRenewContactNumber = contactNo
            val args = Bundle()
            frag.arguments = args
            return frag
        }
    }

    override fun bindNavHost() {
    }

    override fun getLayoutView() = R.layout.dialog_service_expired_message
    override fun bindViewModel(binding: ViewDataBinding) {
    }

    override fun initialize(view: View) {
        // Created before any click listener is attached, so the contact taps below find it set,
        // although they still reach it through a safe call.
        telephonyManager = TelephonyManager(this.baseActivity)
        val titleTxt = view.findViewById<TextView>(R.id.title_txt)
        titleTxt.text = messageDialog

        // When no icon id was given, the image view keeps whatever image the layout defines.
        iconId?.let { id ->
            val ic = view.findViewById<ImageView>(R.id.ic_service_status)
            ic.setImageResource(id)
        }

        val okBtn = view.findViewById<Button>(R.id.ok_btn)
        okBtn.setOnClickListener(OnOneClickListener {
            onCancel()
        })

        val closeBtn = view.findViewById<ImageButton>(R.id.close_btn)
        closeBtn.setOnClickListener(OnOneClickListener {
            onCancel()
        })

        // Tapping the contact text or the contact icon passes packageRenewContactNumber, not the
        // displayed string, to onTelephony.
        val iclContact = view.findViewById<TextView>(R.id.contact_number_txt)
        iclContact.setOnClickListener(OnOneClickListener {
            telephonyManager?.onTelephony(packageRenewContactNumber)
        })

        val iconContact = view.findViewById<ImageView>(R.id.ic_contact_img)
        iconContact.setOnClickListener(OnOneClickListener {
            telephonyManager?.onTelephony(packageRenewContactNumber)
        })

        // This view shows packageRenewContactDisplay, which can differ from the number that is
        // actually passed on tap.
        val contactNumberTxt = view.findViewById<TextView>(R.id.contact_number_txt)
        contactNumberTxt.text = packageRenewContactDisplay
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Dismisses first, then returns whatever the base class handling returns.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
