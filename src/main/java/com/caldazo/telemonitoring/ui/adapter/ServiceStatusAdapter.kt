/*
 * Lists a patient's services with one row layout. The list and a single ServiceStatus come from
 * the constructor, and that one status tints every row the same way. Each row shows its end date,
 * plus an icon and title picked by matching the service code against ServiceType codes.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.ListItemServiceStatusBinding
import com.caldazo.telemonitoring.models.PatientService
import com.caldazo.telemonitoring.utils.ServiceStatus
import com.caldazo.telemonitoring.utils.ServiceType

class ServiceStatusAdapter(
    private var status: ServiceStatus? = null,
    private var dataList: MutableList<PatientService> = mutableListOf()
) : RecyclerView.Adapter<ServiceStatusAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_service_status,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    override fun getItemCount() = dataList.size

    /**
     * A fixed type keeps every row in one shared view pool.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemServiceStatusBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root
        fun bind(data: PatientService) {
            // Statuses are compared by their value field. WillExpire and Expired each set a tint;
            // a null status or any other value leaves the background as it already is.
            if (status?.value == ServiceStatus.WillExpire.value) {
                binding.serviceItemTap.background.setTint(
                    ResourcesCompat.getColor(view.context.resources, R.color.colorLightPrimary3, null)
                )

            } else if (status?.value == ServiceStatus.Expired.value) {
                binding.serviceItemTap.background.setTint(
                    ResourcesCompat.getColor(view.context.resources, R.color.colorLightSecondary3, null)
                )

            }
            // A null endDate is shown as the infinity sign, so a service with no end date reads as
            // open-ended.
            binding.expireDateTxt.text =
                data.endDate?.toStringFormat("dd/MM/yyyy") ?: "∞"

            // The first ServiceType whose code equals serviceCode sets the icon and title. A code
            // that matches none of the six leaves the image and text as the layout or an earlier
            // bind of this reused row left them.
            if (data.serviceCode == ServiceType.BloodSugar.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_blood_sugar_n_bd)
                binding.serviceNameTxt.setText(R.string.bs_title)
            } else if (data.serviceCode == ServiceType.Insulin.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_insulin_n_bd)
                binding.serviceNameTxt.setText(R.string.il_title)
            } else if (data.serviceCode == ServiceType.BloodPressure.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_blood_pressure_n_bd)
                binding.serviceNameTxt.setText(R.string.bp_title)
            } else if (data.serviceCode == ServiceType.BloodOxygen.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_oxygen_n_bd)
                binding.serviceNameTxt.setText(R.string.os_title)
            } else if (data.serviceCode == ServiceType.BMI.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_weight_n_bd)
                binding.serviceNameTxt.setText(R.string.wg_title)
            } else if (data.serviceCode == ServiceType.Temperature.code) {
                binding.icServiceImg.setImageResource(R.drawable.app_ic_temperature_n_bd)
                binding.serviceNameTxt.setText(R.string.tp_title)
            }
        }

    }
}
