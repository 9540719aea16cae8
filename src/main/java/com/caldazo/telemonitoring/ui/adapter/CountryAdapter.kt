/*
 * Shows a list of Country items in a RecyclerView, with each row inflated from list_item_country
 * and filled through data binding. setListData swaps in a new list and redraws every row. A
 * listener given to setOnItemSelectedListener is attached to a row's click only when that row is
 * bound, so rows bound before the listener is set get no click handler until they are bound again.
 * Each row hides its image, text and description views when the matching field is null or empty.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemCountryBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

/**
 * The list defaults to empty, so getItemCount returns 0 until setListData is called.
 */
class CountryAdapter(private var dataList: List<Country> = listOf()) :
    RecyclerView.Adapter<CountryAdapter.ViewHolder>() {

    private var onItemSelectedListener: OnItemSelectedListener? = null

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * There is no per-item diff, so every visible row is rebound and no item change animations
     * run.
     */
    fun setListData(data: List<Country>) {
        dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    /**
     * Every position reports the same type, so any recycled holder can bind any row.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    interface OnItemSelectedListener {
        fun onSelected(data: Country)
    }

    /**
     * Inner, so bind reads the adapter's current listener. The binding is inflated with attach set
     * to false because RecyclerView adds the view to the parent itself.
     */
    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemCountryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_country,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getView() = binding.root

        fun bind(data: Country) {
            binding.model = data

            // Each bind replaces the row's previous click handler, so a recycled row reports the
            // Country it now shows, not an earlier one.
            onItemSelectedListener?.apply {
                itemView.setOnClickListener(OnOneClickListener { onSelected(data) })
            }

            // The safe calls skip a view the binding does not have. For example, an imageUrl of ""
            // or null gives GONE.
            binding.imageImg?.visibility = if (data.imageUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.textTxt?.visibility = if (data.text.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.descriptionsTxt?.visibility = if (data.descriptions.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
