/*
 * Serves one item list to both a RecyclerView and AdapterView widgets such as a Spinner, with one
 * data-bound row layout for both. RecyclerView reaches rows through onCreateViewHolder and
 * onBindViewHolder. The ListAdapter side reaches them through getView, which reuses the same
 * ViewHolder and keeps it in the row's tag. Both sides read the shared dataList, and setListData
 * refreshes both.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemSpinnerBinding
import com.caldazo.telemonitoring.models.base.IDropDown
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class DropDownAdapter<T>(private var dataList: List<T> = emptyList()) :
	RecyclerView.Adapter<DropDownAdapter<T>.ViewHolder>(), ListAdapter, SpinnerAdapter {

	interface OnItemClickListener<T> {
		fun onItemClick(data: T)
	}

	/**
	 * Holds only the observers added through registerDataSetObserver; RecyclerView's own observers
	 * are kept apart from it.
	 */
	private val mDataSetObservable = DataSetObservable()

	private var onItemClickListener: OnItemClickListener<T>? = null

	fun setOnItemClickListener(OnItemClickListener: OnItemClickListener<T>) {
		this.onItemClickListener = OnItemClickListener
	}

	fun setListData(data: List<T>) {
		// The list is kept by reference, not copied, so later edits by the caller show only after
		// another setListData or onNotifyDataSetChanged.
		dataList = data
		onNotifyDataSetChanged()
	}

	/**
	 * indexOf compares with equals and returns the first match, or -1 rather than null when the
	 * item is absent.
	 */
	fun getPosition(data: T): Int? {
		return dataList.indexOf(data)
	}

	override fun getItemCount(): Int {
		return dataList.size
	}

	override fun getItemViewType(position: Int): Int {
		return 1
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder(parent)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		holder.bind(dataList[position])
	}

	override fun isEnabled(position: Int): Boolean {
		return true
	}

	override fun areAllItemsEnabled(): Boolean {
		return true
	}

	// Notifies both the RecyclerView observers and the ListAdapter/SpinnerAdapter observers
	fun onNotifyDataSetChanged() {
		super.notifyDataSetChanged()
		mDataSetObservable.notifyChanged()
	}

	override fun getViewTypeCount(): Int {
		return 1
	}

	override fun isEmpty(): Boolean {
		return count == 0
	}

	override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
		return this.getView(position, convertView, parent)
	}

	override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
		// A new row gets its holder stored in its tag, and the reuse branch relies on that tag, so
		// any convertView not made here fails the cast; a null parent makes !! throw.
		if (convertView == null) {
			val holder = ViewHolder(parent!!)
			val view = holder.getView()
			holder.bind(dataList[position])
			view.setTag(holder)
			return view
		} else {
			val holder = convertView.tag as DropDownAdapter<T>.ViewHolder
			holder.bind(dataList[position])
		}

		return convertView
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

	override fun getItem(position: Int): T {
		return dataList[position]
	}

	inner class ViewHolder(
		private val parent: ViewGroup,
		private val binding: ListItemSpinnerBinding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.list_item_spinner,
			parent,
			false)
	) : RecyclerView.ViewHolder(binding.root) {
		fun getView() : View {
			return binding.root
		}

		fun bind(data: T) {
			// Only IDropDown items are bound; other types leave the row's previous content
			// unchanged.
			if (data is IDropDown) {
				binding.model = data
				// The listener is read at bind time, so one set later reaches a row only when it
				// is rebound.
				onItemClickListener?.let { listener ->
					itemView.setOnClickListener(OnOneClickListener {
						listener.onItemClick(data)
					})
				}

				// A view is hidden when its field is null or empty. For example, imageUrl "" with
				// text "Aspirin" shows the text but hides the image. The safe calls skip any view
				// the layout lacks.
				binding.imageImg?.visibility = if (data.imageUrl.isNullOrEmpty()) {
					View.GONE
				} else View.VISIBLE
				binding.textTxt?.visibility = if (data.text.isNullOrEmpty()) {
					View.GONE
				} else View.VISIBLE
				binding.descriptionsTxt?.visibility = if (data.descriptions.isNullOrEmpty()) {
					View.GONE
				} else View.VISIBLE
			}
		}
	}
}
