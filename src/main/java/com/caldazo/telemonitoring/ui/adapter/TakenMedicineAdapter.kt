/*
 * Lists PatientTakenMedicine entries in a RecyclerView, with one data-bound
 * list_item_taken_medicine row for each entry. setListData replaces the backing list and refreshes
 * all rows. onBindViewHolder passes the entry at that position to ViewHolder.bind, which sets it
 * as the layout model. If an OnItemSelectedListener is present, bind also makes the whole row
 * report that entry when tapped.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemTakenMedicineBinding
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class TakenMedicineAdapter(private var dataList: List<PatientTakenMedicine> = listOf()) : RecyclerView.Adapter<TakenMedicineAdapter.ViewHolder>() {
    private var onItemSelectedListener: OnItemSelectedListener? = null
    interface OnItemSelectedListener {
        fun onSelected(data: PatientTakenMedicine)
    }

    /**
     * Takes effect on the next bind. Rows already on screen keep whatever handler they were bound
     * with until setListData or scrolling rebinds them.
     */
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun setListData(data: List<PatientTakenMedicine>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TakenMedicineAdapter.ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: TakenMedicineAdapter.ViewHolder, position: Int) {
        holder.bind(this.dataList[position])
    }

    /**
     * All rows share one view type, matching the single layout inflated in ViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    inner class ViewHolder(
            private val parent: ViewGroup,
            private val binding: ListItemTakenMedicineBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_taken_medicine, parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: PatientTakenMedicine) {
            binding.model = data

            val listener = onItemSelectedListener
            if (listener != null) {
                // The handler is set again on each bind, so a reused holder reports the entry it
                // currently displays.
                itemView.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(data)
                })
            }
        }

        /**
         * Returns the same view as itemView, the root of the inflated layout.
         */
        fun getView(): View {
            return binding.root
        }
    }
}
