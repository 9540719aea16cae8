/*
 * Shows a list of DataAuthorization records in a RecyclerView, with one data-bound row per record.
 * The caller supplies records through setListData and an OnItemListener through
 * setOnItemSelectedListener. Each bind passes the record to the layout, sends row taps and
 * delete-button taps to that listener, and tints the row by grant and expiry state. The listener
 * is read only at bind time, so set it before rows are bound, or call setListData afterwards to
 * rebind them.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemShareInformationBinding
import com.caldazo.telemonitoring.models.DataAuthorization
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class ShareInformationAdapter(private var dataList: List<DataAuthorization> = listOf()) : RecyclerView.Adapter<ShareInformationAdapter.ViewHolder>() {
    private var onItemListener: OnItemListener? = null
    /**
     * Both callbacks receive the record bound to the tapped row: onSelected for a tap on the whole
     * row, onDelete for a tap on the delete button.
     */
    interface OnItemListener {
        fun onSelected(data: DataAuthorization)
        fun onDelete(data: DataAuthorization)
    }

    fun setOnItemSelectedListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    /**
     * Replaces the backing list and calls notifyDataSetChanged, so every visible row is rebound
     * against the new data.
     */
    fun setListData(data: List<DataAuthorization>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(this.dataList[position])
    }

    /**
     * Every position reports the same type, so onCreateViewHolder ignores viewType and a single
     * layout serves all rows.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * By default the binding inflates the row layout with attachToRoot false, because RecyclerView
     * attaches the view itself.
     */
    inner class ViewHolder(
            private val parent: ViewGroup,
            private val binding: ListItemShareInformationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_share_information, parent, false)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DataAuthorization) {
            binding.model = data

            val listener = onItemListener
            if (listener != null) {
                // Both click handlers are replaced on every bind, so a recycled row reports the
                // record it now shows rather than the earlier one.
                itemView.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(data)
                })
                binding.deleteBtn.setOnClickListener(OnOneClickListener.new {
                    listener.onDelete(data)
                })
            }

            val expire = data.isGrantCodeExpired

            // The three branches cover every combination, so a recycled row never keeps an old
            // tint. For example, isGrant false with an expired code gives light gray, and isGrant
            // true gives white whatever the expiry.
            if (data.isGrant) {
                binding.main.setBackgroundColor(ResourcesCompat.getColor(binding.main.context.resources, R.color.colorWhite, null))
            } else if (!data.isGrant and !expire) {
                binding.main.setBackgroundColor(ResourcesCompat.getColor(binding.main.context.resources, R.color.colorLightYellow, null))
            } else if (!data.isGrant and expire) {
                binding.main.setBackgroundColor(ResourcesCompat.getColor(binding.main.context.resources, R.color.colorLightGray, null))
            }
        }

        fun getView(): View {
            return binding.root
        }
    }

}
