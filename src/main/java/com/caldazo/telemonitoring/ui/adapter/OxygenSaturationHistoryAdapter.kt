/*
 * Shows an oxygen saturation history as a list that mixes header rows and detail rows, choosing
 * the row kind from each item's isHeader flag. getItemViewType turns that flag into type 1 or 2,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder binds by holder class.
 * setListData swaps in a whole new list and redraws every row. Detail rows report taps on their
 * button through the listener stored here.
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
import com.caldazo.telemonitoring.databinding.ListItemOxygenSaturationHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemOxygenSaturationHistoryHeaderBinding
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class OxygenSaturationHistoryAdapter(
    private var dataList: List<OxygenSaturation> = listOf()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemSelectedListener {
        fun onSelected(data: OxygenSaturation)
    }
    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    fun setListData(data: List<OxygenSaturation>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size
    fun getItem(position: Int): OxygenSaturation {
        return dataList[position]
    }

    /**
     * Only isHeader == true gives type 1; false or null gives 2, so those items get the detail
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).isHeader) {
            true -> {
                1
            }
            else -> {
                2
            }
        }
    }

    /**
     * Any view type other than 1 falls through to the detail layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                HeaderViewHolder(
                    parent,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_oxygen_saturation_history_header,
                        parent, false
                    )
                )
            }
            else -> {
                DetailViewHolder(
                    parent,
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_oxygen_saturation_history_detail,
                        parent, false
                    )
                )
            }
        }
    }

    /**
     * The holder's class, not the item, decides which bind runs, so it relies on getItemViewType
     * having matched this position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(data)
            }
            is DetailViewHolder -> {
                holder.bind(data, position)
            }
        }
    }

    inner class HeaderViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemOxygenSaturationHistoryHeaderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root

        fun bind(data: OxygenSaturation) {
            binding.model = data
        }
    }

    inner class DetailViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemOxygenSaturationHistoryDetailBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root

        fun bind(data: OxygenSaturation, position: Int) {
            binding.model = data
            // Only an explicit true for isManual hides the Bluetooth icon; false or null shows it.
            binding.icBluetoothImg.visibility = if (data.isManual == true) View.GONE else View.VISIBLE
            // A null measureDate passes null to the TextView, which then shows an empty date and
            // time.
            binding.osInfoDateTxt.text = data.measureDate?.toStringFormat("dd/MM/yyyy")
            binding.osInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            binding.osOxygenTxt.text = data.oxygenPercentage.toString("#.##")
            binding.osPulseTxt.text = data.heartRate?.toString()
            // The listener is read when the button is clicked, not when the row is bound, so it
            // can be set after rows are shown.
            binding.detailBtn.setOnClickListener(OnOneClickListener {
                onItemSelectedListener?.onSelected(data)
            })
            // If the parent gives no margin params, the bottom margin is left untouched.
            val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
            if (layoutParams != null) {
                // Extra space below the last item
                if (dataList.size - 1== position){
                    // Only the last row gets 50 + 3 = 53 dp, e.g. position 4 in a 5-item list;
                    // every other row is reset to 0 because holders are reused, and a row that
                    // once held the last item would otherwise keep the gap.
                    layoutParams.bottomMargin = 50.dpToPx(view.context) + 3.dpToPx(view.context)
                } else {
                    layoutParams.bottomMargin = 0
                }
            }

        }
    }
}
