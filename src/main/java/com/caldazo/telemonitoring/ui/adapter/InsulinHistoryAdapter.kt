/*
 * Shows a history of insulin entries in a RecyclerView, where an Insulin marked isHeader renders
 * as a header row and any other entry as a detail row. getItemViewType picks the type from the
 * item, onCreateViewHolder inflates the matching data-binding holder, and onBindViewHolder
 * dispatches on the holder's class. Taps on a detail row's button go to an optional
 * OnItemSelectedListener.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.ListItemInsulinHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemInsulinHistoryHeaderBinding
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class InsulinHistoryAdapter(private var dataList: List<Insulin> = emptyList()): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onSelected(data: Insulin)
    }

    fun setOnItemSelectedListener (onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Swaps in the new list by reference and rebinds every row, since notifyDataSetChanged reports
     * no per-item changes.
     */
    fun setListData(data: List<Insulin>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int): Insulin {
        return dataList[position]
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).let {
            // A null isHeader counts as a detail row, as does false.
            if(it.isHeader == true) TYPE_HEADER else TYPE_DETAIL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls back to a detail row.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(parent)
            TYPE_DETAIL -> DetailViewHolder(parent)
            else -> DetailViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(data)
            is DetailViewHolder -> holder.bind(data, position)
        }
    }

    inner class HeaderViewHolder(private val parent: ViewGroup, private val binding: ListItemInsulinHistoryHeaderBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_insulin_history_header,
        parent ,
        false)) : RecyclerView.ViewHolder(binding.root) {

        val view  get() = binding.root

        fun bind(data: Insulin) {
            binding.model = data
        }
    }

    inner class DetailViewHolder(private val parent: ViewGroup, private val binding: ListItemInsulinHistoryDetailBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_insulin_history_detail,
        parent ,
        false)) : RecyclerView.ViewHolder(binding.root) {

        val view  get() = binding.root

        fun bind(data: Insulin, position: Int) {
            binding.model = data
            // The blood sugar block is removed from layout when the entry has no bloodSugar
            // reading, and its text is then set to null.
            binding.ilBloodSugarCon.visibility = if(data.bloodSugar == null) View.GONE else View.VISIBLE
            binding.ilBloodSugarTxt.text = data.bloodSugar?.bloodSugar?.toString("#.##")
            binding.ilInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            binding.ilInsulinNameTxt.text = data.insulinName
            binding.ilInsulinTxt.text = data.dose.toString("#.##")

            // The listener is read when the button is tapped, not at bind time, so a listener set
            // after binding still receives the entry.
            binding.detailBtn.setOnClickListener(OnOneClickListener.new {
                onItemSelectedListener?.onSelected(data)
            })
            // Extra bottom space below the last row
            view.layoutParams.let { param ->
                if (param is ViewGroup.MarginLayoutParams) {
                    // Every other row is set back to 0 because a recycled holder keeps the margin
                    // from the row it showed before. Example: in a 5-row list only position 4 gets
                    // 53 dp, converted to pixels.
                    if(dataList.size - 1 == position) {
                        param.bottomMargin = 50.dpToPx(view.context) + 3.dpToPx(view.context)
                    } else {
                        param.bottomMargin = 0
                    }
                }
            }
        }
    }

    /**
     * Header and detail view-type codes returned by getItemViewType and matched in
     * onCreateViewHolder.
     */
    companion object {
        private const val TYPE_DETAIL = 2
        private const val TYPE_HEADER = 1
    }
}
