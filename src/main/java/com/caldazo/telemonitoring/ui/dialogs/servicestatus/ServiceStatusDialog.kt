/*
 * Shows, in a RecyclerView, the patient services that will expire or have already expired, with a
 * matching warning icon and title and the renewal contact. newInstance copies the DTO and uses the
 * status to pick which of its lists to display. initialize then builds the adapter from that list,
 * fills in the views and attaches the click handlers. The close button, the save button and back
 * all reach onBackPressed. It reports the copied DTO and the state of the not-show checkbox to the
 * listener given by setOnDismiss, then dismisses the dialog.
 */
package com.caldazo.telemonitoring.ui.dialogs.servicestatus

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.utils.TelephonyManager
import com.caldazo.telemonitoring.databinding.DialogServiceStatusBinding
import com.caldazo.telemonitoring.models.PatientService
import com.caldazo.telemonitoring.models.dto.StatusPatientServiceDTO
import com.caldazo.telemonitoring.ui.adapter.ServiceStatusAdapter
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class ServiceStatusDialog : BaseDialogFragment() {
    private var serviceAdapter: ServiceStatusAdapter? = null
    private var data: StatusPatientServiceDTO = StatusPatientServiceDTO()
    /**
     * Receives the DTO copy and whether the not-show checkbox was ticked; it stays null until
     * setOnDismiss is called.
     */
    private var mOnDismissListener: ((StatusPatientServiceDTO, Boolean) -> Unit)? = null
    private var serviceStatus: ServiceStatus? = null

    private var serviceList: List<PatientService> = ArrayList()
    private var telephonyManager: TelephonyManager? = null

    companion object {
        fun newInstance(status: ServiceStatus, value: StatusPatientServiceDTO): ServiceStatusDialog {
            val frag = ServiceStatusDialog()
            // The dismiss listener later receives this copy rather than the object passed in.
            frag.data = value.copy()
            frag.serviceStatus = status

            // Statuses are matched by their value. For any status other than WillExpire or
            // Expired, or when the chosen list is null, serviceList stays empty and the adapter
            // shows no rows.
            if (status.value == ServiceStatus.WillExpire.value) {
                frag.serviceList = frag.data.patientServiceWillExpireList ?: ArrayList()
            }
            else if(status.value == ServiceStatus.Expired.value){
                frag.serviceList = frag.data.patientServiceExpiredList ?: ArrayList()
            }

            val args = Bundle()
            frag.arguments = args
            return frag
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDismiss(listener: ((StatusPatientServiceDTO, Boolean) -> Unit)) {
        this.mOnDismissListener = listener
    }

    override fun bindNavHost() {

    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_service_status
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        val innerBinding = binding as DialogServiceStatusBinding

    }

    override fun initialize(view: View) {
        telephonyManager = TelephonyManager(this.baseActivity)
        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter gets a new mutable list built from serviceList, not serviceList itself.
        serviceAdapter = ServiceStatusAdapter(serviceStatus, serviceList.toMutableList())
        requireView().findViewById<RecyclerView>(R.id.service_data_rev).apply {
            layoutManager = mLayoutManager
        }
        requireView().findViewById<RecyclerView>(R.id.service_data_rev).adapter = serviceAdapter

        val closeBtn = view.findViewById<ImageButton>(R.id.close_btn)
        closeBtn.setOnClickListener(OnOneClickListener {
            onCancel()
        })

        val saveBtn = view.findViewById<Button>(R.id.save_btn)
        saveBtn.setOnClickListener(OnOneClickListener {
            onCancel()
        })

        val contactNumberTxt = view.findViewById<TextView>(R.id.contact_number_txt)
        contactNumberTxt.setOnClickListener(OnOneClickListener {
            telephonyManager?.onTelephony(data.packageRenewContactNumber)
        })

        val contactNumberImg = view.findViewById<ImageView>(R.id.ic_contact_img)
        contactNumberImg.setOnClickListener(OnOneClickListener {
            telephonyManager?.onTelephony(data.packageRenewContactNumber)
        })

        requireView().findViewById<TextView>(R.id.contact_number_txt).text = data.packageRenewContactDisplay

        // The checkbox is shown only when data.isTrigger is true: isTrigger false gives !false =
        // true, so the view becomes GONE.
        requireView().findViewById<CheckBox>(R.id.not_show_chk).visibility = when(!data.isTrigger) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        //set icon and title text by service status
        serviceStatus?.value?.let {
            // If serviceStatus is null or matches neither value, the layout's default icon and
            // title stay in place.
            if(it == ServiceStatus.Expired.value){
                requireView().findViewById<ImageView>(R.id.ic_warning_img).setImageResource(R.drawable.app_ic_service_expired)
                requireView().findViewById<TextView>(R.id.service_title_status_txt).setText(R.string.service_expired)
            }
            else if(it == ServiceStatus.WillExpire.value){
                requireView().findViewById<ImageView>(R.id.ic_warning_img).setImageResource(R.drawable.app_ic_service_warning)
                requireView().findViewById<TextView>(R.id.service_title_status_txt).setText(R.string.service_will_expire)
            }
        }
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Reads the checkbox state even when the checkbox is hidden. It needs the view to exist,
        // since requireView throws otherwise. The listener runs before dismiss is called.
        mOnDismissListener?.let { it(data, requireView().findViewById<CheckBox>(R.id.not_show_chk).isChecked) }
        dismiss()
        return super.onBackPressed()
    }
}
