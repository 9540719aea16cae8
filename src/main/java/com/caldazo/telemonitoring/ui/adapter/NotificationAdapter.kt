/*
 * Shows notifications in a RecyclerView as detail rows, each labelled with how long ago it was
 * sent. The view type and holder lookups always resolve to the detail layout and DetailViewHolder.
 * While a row binds, it computes the label from sendDate against the current clock. It writes that
 * label to the view and back onto the Notification as timeDiffText. It also sets the bottom margin
 * so that only the last row has extra space below it. setListData replaces the list and redraws
 * everything.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.getDifference
import com.caldazo.telemonitoring.core.utils.toText
import com.caldazo.telemonitoring.databinding.ListItemNotificationDetailBinding
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.utils.NotificationType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import java.util.Calendar

class NotificationAdapter(
    private var dataList: List<Notification> = emptyList()
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    private var onItemSelectedListener: OnItemSelectedListener? = null
    
    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }
    
    fun setListData(data: List<Notification>) {
        this.dataList = data
        notifyDataSetChanged()
    }
    
    override fun getItemCount() = this.dataList.size
    
    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getItem(position: Int): Notification = this.dataList[position]
    
    /**
     * The name match ignores case, but both branches return NotificationType.Detail.type, so every
     * notification gets the detail layout whatever its notificationType.
     */
    override fun getItemViewType(position: Int): Int {
        val notificationType = getItem(position)
        return when {
            notificationType.notificationType.equals(
                NotificationType.Detail.name,
                true
            ) -> NotificationType.Detail.type
            else -> NotificationType.Detail.type
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            NotificationType.Detail.type -> DetailViewHolder(parent)
            else -> DetailViewHolder(parent)
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = dataList[position]
        when (holder) {
            is DetailViewHolder -> holder.bind(data, position)
        }
    }
    
    inner class DetailViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemNotificationDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_notification_detail,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        val view get() = binding.root
        
        fun bind(data: Notification, position: Int) {
            binding.model = data
            onItemSelectedListener?.let { listener ->
                itemView.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(data)
                })
            }
            // The clock is read at bind time, so the label reflects the moment the row was bound
            // and is not refreshed while the row stays on screen.
            val currTime = Calendar.getInstance()
            data.sendDate?.let { sendDate ->
                val difference = sendDate.getDifference(currTime.time)
                difference?.let {
                    // Only the first string from toText is used, and an empty result gives a null
                    // label. When sendDate or the difference is null, the text view is not set
                    // here.
                    val text = difference.toText(view.context, "Day", 1, "dd/MM/yyyy HH:mm").firstOrNull()
                    data.timeDiffText = text
                    binding.timeTxt.text = text
                }
            }
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                // Only the last row matches, for example position 4 in a list of 5, and it gets
                // space_body plus 3 dp. Every other row is reset to 0, so a recycled view that
                // once showed the last item loses the extra margin.
                if (dataList.size - 1 == position) {
                    bottomMargin = view.resources.getDimension(R.dimen.space_body).toInt() + 3.dpToPx(view.context)
                } else bottomMargin = 0
            }
        }
    }
    
    interface OnItemSelectedListener {
        fun onSelected(data: Notification)
    }
}
