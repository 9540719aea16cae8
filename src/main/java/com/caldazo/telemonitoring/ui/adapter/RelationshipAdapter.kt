/*
 * Lists Relationship items with one row layout, binding each item to its row model. setListData
 * swaps in a new list and redraws all rows, and a tap on a row is passed to the listener if one
 * was set.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemRelationshipBinding
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class RelationshipAdapter(
    private var dataList: List<Relationship> = listOf()
) : RecyclerView.Adapter<RelationshipAdapter.ViewHolder>() {

    interface OnItemSelectedListener {
        fun onSelected(data: Relationship)
    }
    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    fun setListData(data: List<Relationship>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            parent,
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_relationship,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    /**
     * A fixed type keeps every row in one shared view pool.
     */
    override fun getItemViewType(position: Int): Int {
       return 1
    }

    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemRelationshipBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        val view: View = binding.root

        fun bind(data: Relationship){
            binding.model = data
            // The listener is checked at bind time, so rows bound before setOnItemSelectedListener
            // is called get no click handler until they are bound again.
            onItemSelectedListener?.apply {
                itemView.setOnClickListener(OnOneClickListener {
                    onSelected(data)
                })
            }
        }
    }
}
