/*
 * Supplies insulin-standard suggestions to an auto-complete view by implementing ListAdapter and
 * Filterable directly. It keeps two lists: dataOriginalList is the unfiltered source, and dataList
 * is what getCount, getItem and getView show. The filter matches typed text against the source,
 * publishResults swaps the matches into dataList, and each change reaches registered observers
 * through a DataSetObservable.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ListAdapter

import androidx.databinding.DataBindingUtil

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemInsulinStandardBinding
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import java.util.Locale

class InsulinAutoCompleteAdapter(private var dataList: ArrayList<InsulinStandard> = arrayListOf()): ListAdapter, Filterable {

    private var onItemClickListener: OnItemClickListener<InsulinStandard>? = null
    /**
     * Unfiltered copy that every filter pass reads from. Only the init block and setListData fill
     * it, so filtering never shrinks it.
     */
    private var dataOriginalList: ArrayList<InsulinStandard> = arrayListOf()
    /**
     * Set by setForceShowAll and cleared again by the next performFiltering.
     */
    private var isForceShowAll: Boolean = false

    /**
     * Copies the constructor list so the source survives when publishResults later clears or
     * replaces dataList.
     */
    init {
        dataOriginalList.addAll(dataList)
    }

    interface OnItemClickListener<InsulinStandard> {
        fun onItemClick(data: InsulinStandard)
    }

    fun setOnItemClickListener(OnItemClickListener: OnItemClickListener<InsulinStandard>) {
        this.onItemClickListener = OnItemClickListener
    }

    /**
     * dataList takes the given reference while dataOriginalList gets its own copy, so a filter
     * that later clears dataList leaves the source intact. Observers are told at once, before any
     * filtering.
     */
    fun setListData(data: ArrayList<InsulinStandard>) {
        dataList = data
        dataOriginalList = ArrayList(dataList)
        onNotifyDataSetChanged()
    }

    fun setForceShowAll(data: Boolean) {
        isForceShowAll = data
    }

    /**
     * Kotlin runs initializers in declaration order, so this is set after the init block, and init
     * must not call onNotifyDataSetChanged.
     */
    private val mDataSetObservable = DataSetObservable()

    fun onNotifyDataSetChanged() {
        mDataSetObservable.notifyChanged()
    }

    override fun isEmpty(): Boolean {
        return count == 0
    }

    override fun getItem(position: Int): InsulinStandard {
        return dataList[position]
    }

    override fun getItemId(position: Int): Long {
        return -1
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * A new row inflates a ViewHolder into parent, which must be non-null here, and keeps it in
     * the view's tag. A recycled convertView is rebound through that tag without inflating.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        if (convertView == null) {
            ViewHolder(parent!!).also {
                val view = it.view
                it.bind(dataList[position])
                view.tag = it
                return view
            }
        } else {
            (convertView.tag as ViewHolder).bind(dataList[position])
            return convertView
        }
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.unregisterObserver(observer)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    private val customFilter: Filter = object : Filter() {
        // An empty or null constraint (Android filters with null for no text) returns the whole source list.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()

            val suggestions: ArrayList<InsulinStandard> = ArrayList()

            // A forced show-all applies to a single filter pass only
            if(constraint.isNullOrEmpty() || isForceShowAll) {
                isForceShowAll = false
                suggestions.addAll(dataOriginalList)
            } else {
                // Example: typing " Rapid " becomes "rapid" after lowercasing and trimming every
                // character at or below a space.
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                dataOriginalList.map {
                    // This is a case-insensitive substring match in the default locale, and an
                    // entry with a null insulinName never matches.
                    if(it.insulinName?.lowercase(Locale.getDefault())?.contains(filterPattern) == true) {
                        suggestions.add(it)
                    }
                }
            }

            results.values = suggestions
            results.count = suggestions.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // With results, dataList is cleared and then pointed at the new suggestions list.
            // Without them, dataList is refilled in place from the source copy.
            if(results?.values != null) {
                dataList.clear()
                dataList = results.values as ArrayList<InsulinStandard>
            } else {
                dataList.clear()
                dataList.addAll(dataOriginalList)
            }
            onNotifyDataSetChanged()
        }
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    inner class ViewHolder(private val parent: ViewGroup,
                           private val binding: ListItemInsulinStandardBinding = DataBindingUtil.inflate(
                               LayoutInflater.from(parent.context),
                               R.layout.list_item_insulin_standard,
                               parent,
                               false
                           )) {

        val view get() = binding.root

        fun bind(data: InsulinStandard) {
            binding.model = data
            // The divider is hidden on the row whose item equals, by ==, the last element of
            // dataList.
            binding.lineV.visibility = if (dataList.last() == data) View.GONE else View.VISIBLE
            // A click listener is attached only if one is registered at bind time, and a click
            // passes the bound item.
            onItemClickListener?.let { listener ->
                view.setOnClickListener(
                    OnOneClickListener.new {
                        listener.onItemClick(data)
                    }
                )
            }
        }
    }
}
