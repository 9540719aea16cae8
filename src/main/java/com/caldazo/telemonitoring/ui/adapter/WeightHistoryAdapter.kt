/*
 * Lists weight readings in a RecyclerView, using a header layout for items flagged isHeader and a
 * detail layout for the rest. The whole list is replaced through setListData. Detail rows fill in
 * date, time, weight and BMI, and send button clicks to the listener given to
 * setOnItemSelectedListener. The final detail row also gets a bottom margin so it is not flush
 * with the screen edge.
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
import com.caldazo.telemonitoring.databinding.ListItemWeightHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemWeightHistoryHeaderBinding
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class WeightHistoryAdapter (private var dataList:List<Weight> = emptyList())  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns these codes and onCreateViewHolder switches on them, so both must
     * use the same values.
     */
    private val TYPE_HEADER = 0x01
    private val TYPE_DETAIL = 0x02

    /**
     * Stores the given list as is and redraws all rows, with no per-item change events.
     */
    fun setListData(data:  List<Weight>) {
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

    fun getItem(position: Int): Weight {
        return dataList[position]
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Any value other than true leads to the detail layout.
        if(item.isHeader==true){
            return TYPE_HEADER
        }
        return TYPE_DETAIL
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types other than the two known codes still get a detail holder.
        return when (viewType) {
            TYPE_HEADER -> HeaderViewHolder(parent)
            TYPE_DETAIL -> DetailViewHolder(parent)
            else -> DetailViewHolder(parent)
        }
    }

    /**
     * The position goes only to detail rows, which compare it with the list size for the trailing
     * margin.
     */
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
        private val binding: ListItemWeightHistoryHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_weight_history_header, parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: Weight) {
            binding.model = data
        }
    }

    inner class DetailViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemWeightHistoryDetailBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_weight_history_detail, parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: Weight, position: Int) {
            binding.model = data

            binding.wgInfoDateTxt.text = data.measureDate?.toStringFormat("dd/MM/yyyy")
            binding.wgInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            binding.wgWeightTxt.text = data.weight.toString("#.##")
            binding.wgBmiTxt.text = data.bmi.toString("#.##")
            // The listener is replaced on each bind so that clicks name the item now bound, not
            // one from before recycling. If no listener has been set, the click is ignored.
            binding.detailBtn.setOnClickListener(OnOneClickListener {
                this@WeightHistoryAdapter.onItemSelectedListener?.onSelected(data)
            })

            // Extra bottom space under the last item
            val layoutParams = getView().layoutParams
            if(layoutParams is ViewGroup.MarginLayoutParams){
                // Resetting to 0 in the else branch stops a recycled former last-row holder from
                // keeping its margin. For a list of 3, only position 2 is padded, and only if it
                // is a detail row.
                if(dataList.size-1 == position){
                    layoutParams.bottomMargin = 50.dpToPx(getView().context) + 3.dpToPx(getView().context)
                }else{
                    layoutParams.bottomMargin = 0
                }
            }
        }
    }

    interface OnItemSelectedListener {
        fun onSelected(data: Weight)
    }
}
