/*
 * Shows Patient records in a RecyclerView, each as a data-bound list_item_sub_switch_profile row.
 * setListData swaps the list and rebinds everything. bind passes the Patient to the layout and,
 * when an OnItemListener has been set, sends taps on the mainProfile view to it with that Patient.
 * Only mainProfile gets a click handler, not the whole row.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemSubSwitchProfileBinding
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class SubSwitchProfileAdapter(private var dataList: List<Patient> = listOf()) : RecyclerView.Adapter<SubSwitchProfileAdapter.ViewHolder>() {
    private var onItemListener: OnItemListener? = null
    interface OnItemListener {
        fun onSelected(data: Patient)
    }

    /**
     * Takes effect on the next bind, because bind reads the field each time it runs.
     */
    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * Replaces the list and calls notifyDataSetChanged, so every visible row is rebound against
     * the new data.
     */
    fun setListData(data: List<Patient>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubSwitchProfileAdapter.ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: SubSwitchProfileAdapter.ViewHolder, position: Int) {
        holder.bind(this.dataList[position])
    }

    /**
     * The type is constant, so there is one layout and onCreateViewHolder never checks viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    inner class ViewHolder(
            private val parent: ViewGroup,
            private val binding: ListItemSubSwitchProfileBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_sub_switch_profile, parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Patient) {
            binding.model = data

            // Copied into a local so the lambda captures a non-null value. With no listener set,
            // rows bind without a click handler.
            val listener = onItemListener
            if (listener != null) {
                binding.mainProfile.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(data)
                })
            }
        }

        fun getView(): View {
            return binding.root
        }
    }
}
