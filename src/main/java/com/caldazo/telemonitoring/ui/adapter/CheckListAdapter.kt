/*
 * Shows a list of ICheckList items in a single row layout, and serves that same list both to a
 * RecyclerView and to AdapterView widgets such as spinners and list views. Both paths build rows
 * through the inner ViewHolder. Its bind sets the binding model, attaches the click callback and
 * colors the row by the item's selected flag. setListData swaps the backing list and then notifies
 * observers of both kinds so that either widget redraws.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemChecklistBinding
import com.caldazo.telemonitoring.models.base.ICheckList
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

/**
 * The list is held by reference, so a caller that changes it in place must still call
 * onNotifyDataSetChanged before either kind of widget redraws.
 */
class CheckListAdapter<T : ICheckList>(private var dataList: List<T> = listOf()) : RecyclerView.Adapter<CheckListAdapter<T>.ViewHolder>(), ListAdapter, SpinnerAdapter {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListAdapter<T>.ViewHolder {
        return ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: CheckListAdapter<T>.ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * The listener is read inside bind, so rows bound before it is set get no click handler until
     * they are bound again.
     */
    private var onItemClickListener: OnItemClickListener<T>? = null
    fun setOnItemClickListener(OnItemClickListener: OnItemClickListener<T>) {
        this.onItemClickListener = OnItemClickListener
    }

    fun setListData(data: List<T>) {
        dataList = data
        onNotifyDataSetChanged()
    }

    /**
     * Each id is the row index, so the item at position 3 reports id 3 whatever its content.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // Notifies both the RecyclerView observers and the ListAdapter/SpinnerAdapter observers
    private val mDataSetObservable = DataSetObservable()
    fun onNotifyDataSetChanged() {
        super.notifyDataSetChanged()
        mDataSetObservable.notifyChanged()
    }

    override fun isEmpty(): Boolean {
        // Goes through getCount, so an empty dataList gives true.
        return getCount() == 0
    }

    /**
     * On the ListAdapter path, a null convertView causes a new holder to be inflated and stored in
     * the view's tag. A recycled convertView must carry that tag, because it is cast back to a
     * ViewHolder and rebound to the new position.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val hold: ViewHolder
        if (convertView == null) {
            // parent must be non-null when a fresh row is inflated, since !! throws on null.
            hold = ViewHolder(parent!!)
            val convertView = hold.getView()
            hold.bind(dataList[position])
            convertView.tag = hold
            return convertView
        } else {
            hold = convertView.tag as CheckListAdapter<T>.ViewHolder
            hold.bind(dataList[position])
        }
        return convertView
    }

    override fun isEnabled(position: Int): Boolean {
        return true
    }

    /**
     * These observers are kept apart from RecyclerView's own, and only onNotifyDataSetChanged
     * reaches them.
     */
    override fun registerDataSetObserver(observer: DataSetObserver?) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver?) {
        mDataSetObservable.unregisterObserver(observer)
    }

    override fun getItem(position: Int): T {
        return dataList[position]
    }

    fun getAllItem(): List<T> = dataList

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Drop-down rows reuse the same layout and binding as the closed spinner view.
        return getView(position, convertView, parent)
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun areAllItemsEnabled(): Boolean {
        return true
    }

    /**
     * indexOf compares with equals, so for duplicate equal items the first index is returned, and
     * an item not in the list gives -1.
     */
    fun getPosition(data: T): Int? {
        return dataList.indexOf(data)
    }

    inner class ViewHolder(private val parent: ViewGroup,
                           private val binding: ListItemChecklistBinding = DataBindingUtil.inflate(
                                   LayoutInflater.from(parent.context),
                                   R.layout.list_item_checklist,
                                   parent,
                                   false)) : RecyclerView.ViewHolder(binding.root) {

        fun getView(): View {
            return binding.root
        }

        fun bind(data: T) {
            binding.model = data

             // The index is looked up when the click happens, not at bind time. For example, if a
             // new list moves the item from index 2 to index 5, the click reports 5, or -1 if the
             // item is gone.
             onItemClickListener?.let { listener ->
                with(getView()) {
                    setOnClickListener(OnOneClickListener.new {
                        listener.onItemClick(getPosition(data) ?: -1, data)
                    })
                }
            }

            // Both branches set the text to black and differ only in background: light primary for
            // selected items and white otherwise. Because every bind sets both colors, a recycled
            // row never keeps the previous item's look.
            if (data.selected) {
                binding.textTxt.setTextColor(ResourcesCompat
                        .getColor(binding.mainCon.context.resources, R.color.colorBlack, null))
                binding.mainCon.setBackgroundColor(ResourcesCompat
                        .getColor(binding.mainCon.context.resources, R.color.colorLightPrimary2, null))
            } else {
                binding.textTxt.setTextColor(ResourcesCompat
                        .getColor(binding.mainCon.context.resources, R.color.colorBlack, null))
                binding.mainCon.setBackgroundColor(ResourcesCompat
                        .getColor(binding.mainCon.context.resources, R.color.colorWhite, null))
            }
        }
    }

    /**
     * Receives the clicked item with its index in the current list.
     */
    interface OnItemClickListener<T> {
        fun onItemClick(position: Int, data: T)
    }

}
