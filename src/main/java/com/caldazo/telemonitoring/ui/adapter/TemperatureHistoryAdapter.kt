/*
 * Shows temperature readings in a RecyclerView, drawing each item as either a header row or a
 * detail row depending on its isHeader flag. setListData swaps the whole backing list and redraws
 * every row. getItemViewType picks the row kind, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder hands the item to that holder. Detail rows fill in date, time and value,
 * pass button clicks to the listener set through setOnItemSelectedListener, and add extra space
 * below the final row.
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
import com.caldazo.telemonitoring.databinding.ListItemTemperatureHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemTemperatureHistoryHeaderBinding
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class TemperatureHistoryAdapter(private var dataList:List<Temperature> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are shared by getItemViewType and onCreateViewHolder, and the two must
     * agree for a row to get the right holder.
     */
    private val TYPE_HEADER = 0x01
    private val TYPE_DETAIL = 0x02

    /**
     * Replaces the list reference without diffing, so every visible row is rebound.
     */
    fun setListData(data:  List<Temperature>) {
        dataList = data
        notifyDataSetChanged()
    }

    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun getItem(position: Int): Temperature {
        return dataList[position]
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Only a value equal to true gives a header; any other value renders as a detail row.
        if(item.isHeader==true){
            return TYPE_HEADER
        }
        return TYPE_DETAIL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls back to a detail holder.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(parent)
            TYPE_DETAIL -> DetailViewHolder(parent)
            else -> DetailViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]
        if(holder is HeaderViewHolder){
            holder.bind(item)
        }else if(holder is DetailViewHolder){
            holder.bind(item, position)
        }
    }

    inner class HeaderViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemTemperatureHistoryHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.list_item_temperature_history_header,
            parent,
            false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: Temperature) {
            binding.model = data
        }
    }

    inner class DetailViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemTemperatureHistoryDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            R.layout.list_item_temperature_history_detail,
            parent,
            false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: Temperature, position: Int) {
            binding.model = data

            binding.tpInfoDateTxt.text = data.measureDate?.toStringFormat("dd/MM/yyyy")
            binding.tpInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            binding.tpTemperatureTxt.text = data.temperature.toString("#.##")
            // A new listener is attached on every bind so that a recycled holder reports the item
            // it now shows. The listener field is read at click time, so a listener set later
            // still gets clicks, and with none set the click does nothing.
            binding.detailBtn.setOnClickListener(OnOneClickListener {
                this@TemperatureHistoryAdapter.onItemSelectedListener?.onSelected(data)
            })

            // Extra bottom space under the last item
            val layoutParams = getView().layoutParams
            if(layoutParams is ViewGroup.MarginLayoutParams){
                // The else branch is needed because holders are recycled, and a holder that once
                // showed the last row would otherwise carry the big margin elsewhere. With 5
                // items, only position 4 gets it, and a header in last place gets none.
                if(dataList.size-1 == position){
                    layoutParams.bottomMargin = 50.dpToPx(getView().context) + 3.dpToPx(getView().context)
                }else{
                    layoutParams.bottomMargin = 0
                }
            }
        }
    }

    interface OnItemSelectedListener {
        fun onSelected(data: Temperature)
    }
}
