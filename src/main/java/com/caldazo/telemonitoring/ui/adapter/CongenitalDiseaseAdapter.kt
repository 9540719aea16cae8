/*
 * Lists a patient's congenital diseases in a RecyclerView, one row per PatientCongenitalDisease.
 * Each row is bound through the inner ViewHolder, which sets the binding model and wires two
 * optional callbacks. A tap on the row reports the item as selected, and a tap on its delete
 * button reports it for deletion. The adapter only reports these events, so any change to the rows
 * must arrive through setListData.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemCongenitalDiseaseBinding
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class CongenitalDiseaseAdapter(private var dataList: List<PatientCongenitalDisease> = listOf()) : RecyclerView.Adapter<CongenitalDiseaseAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        // Every row uses the same layout, so this single constant type lets RecyclerView reuse any
        // holder for any position.
        return 1
    }

    /**
     * Both listeners are read during bind, so they must be set before rows are bound for their
     * clicks to be wired.
     */
    private var onItemSelectedListener: OnItemSelectedListener? = null
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    private var onItemDeleteListener: OnItemDeleteListener? = null
    fun setOnItemDeleteListener(onItemDeleteListener: OnItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener
    }

    /**
     * Replaces the list reference and rebinds every row, without per-item change animations.
     */
    fun setListData(data: List<PatientCongenitalDisease>) {
        dataList = data
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val parent: ViewGroup,
                           private val binding: ListItemCongenitalDiseaseBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.list_item_congenital_disease,
                                   parent,
                                   false)) : RecyclerView.ViewHolder(binding.root) {

        fun getView(): View {
            return binding.root
        }

        fun bind(data: PatientCongenitalDisease) {
            binding.model = data

            // The callbacks pass the bound item itself rather than a position, so the listener
            // gets the object even if the list has changed since binding.
            onItemSelectedListener?.let { listener ->
                with(itemView) {
                    setOnClickListener(OnOneClickListener.new {
                        listener.onSelected(data)
                    })
                }
            }

            // The delete button has its own click handler that takes the tap, so deleting does not
            // also fire the row's selection callback.
            onItemDeleteListener?.let { listener ->
                with(binding.deleteBtn) {
                    setOnClickListener(OnOneClickListener.new {
                        listener.onDelete(data)
                    })
                }
            }
        }
    }

    interface OnItemSelectedListener {
        fun onSelected(data: PatientCongenitalDisease)
    }

    interface OnItemDeleteListener {
        fun onDelete(data: PatientCongenitalDisease)
    }

}
