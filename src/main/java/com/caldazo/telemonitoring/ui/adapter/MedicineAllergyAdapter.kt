/*
 * Lists a patient's medicine allergies in a RecyclerView, binding each PatientMedicineAllergy to
 * one row layout through data binding. setListData swaps in a new list and refreshes every row.
 * The whole row is clickable and passes its item to the registered OnItemSelectedListener. The
 * listener is read while a row binds, so rows bound before it is set get no click handler until
 * they bind again.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemMedicineAllergyBinding
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class MedicineAllergyAdapter(
    private var dataList: List<PatientMedicineAllergy> = emptyList()
) : RecyclerView.Adapter<MedicineAllergyAdapter.ViewHolder>() {
    
    private var onItemSelectedListener: OnItemSelectedListener? = null
    
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }
    
    /**
     * The given list is kept by reference, and notifyDataSetChanged rebinds all rows because no
     * per-item change is computed.
     */
    fun setListData(data: List<PatientMedicineAllergy>) {
        this.dataList = data
        notifyDataSetChanged()
    }
    
    override fun getItemCount() = this.dataList.size
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)
    
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(dataList[position])
    
    override fun getItemViewType(position: Int): Int = 1
    
    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemMedicineAllergyBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_medicine_allergy,
            parent,
            false
        )
    ): RecyclerView.ViewHolder(binding.root) {
        val view get() = binding.root
        
        fun bind(data: PatientMedicineAllergy) {
            binding.model = data
            // Each bind installs a new handler that captures this row's item, so a recycled view
            // reports the item it now shows. With no listener set, nothing is installed.
            onItemSelectedListener?.let { listener ->
                itemView.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(data)
                })
            }
        }
    }
    
    interface OnItemSelectedListener {
        fun onSelected(data: PatientMedicineAllergy)
    }
}
