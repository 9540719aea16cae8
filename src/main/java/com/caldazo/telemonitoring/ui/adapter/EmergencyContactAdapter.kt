/*
 * Lists a patient's emergency contacts in a RecyclerView, one data-bound
 * list_item_emergency_contact row per contact. onBindViewHolder hands the contact at that position
 * to its holder. The holder sets the contact as the binding model and, when a listener is set,
 * forwards row taps through OnOneClickListener to onSelected.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemEmergencyContactBinding
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class EmergencyContactAdapter(private var dataList: List<PatientEmergencyContact> = emptyList()) :
	RecyclerView.Adapter<EmergencyContactAdapter.ViewHolder>() {

	interface OnItemSelectedListener {
		fun onSelected(data: PatientEmergencyContact)
	}

	private var onItemSelectedListener: OnItemSelectedListener? = null

	fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener
	}

	fun setListData(data: List<PatientEmergencyContact>) {
		// The new list replaces the old reference without copying, and every row is rebound, since
		// no per-item change is reported.
		dataList = data
		notifyDataSetChanged()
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

	inner class ViewHolder(
		private val parent: ViewGroup,
		private val binding: ListItemEmergencyContactBinding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.list_item_emergency_contact,
			parent,
			false)
	) : RecyclerView.ViewHolder(binding.root) {
		fun getView() : View {
			return binding.root
		}

		fun bind(data: PatientEmergencyContact) {
			binding.model = data
			// The listener is checked when the row is bound, so one set after rows are shown
			// applies only once those rows are bound again.
			onItemSelectedListener?.let { listener ->
				itemView.setOnClickListener(OnOneClickListener {
					listener.onSelected(data)
				})
			}
		}
	}
}
