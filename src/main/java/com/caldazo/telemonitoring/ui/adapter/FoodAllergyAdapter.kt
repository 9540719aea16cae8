/*
 * Lists a patient's food allergies in a RecyclerView, each in a data-bound list_item_food_allergy
 * row. The holder made in onCreateViewHolder receives the allergy at its position in
 * onBindViewHolder. It sets the allergy as the binding model and routes taps through
 * OnOneClickListener to the optional onSelected listener.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemFoodAllergyBinding
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class FoodAllergyAdapter(private var dataList: List<PatientFoodAllergy> = emptyList()) :
	RecyclerView.Adapter<FoodAllergyAdapter.ViewHolder>() {

	interface OnItemSelectedListener {
		fun onSelected(data: PatientFoodAllergy)
	}

	private var onItemSelectedListener: OnItemSelectedListener? = null

	fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
		this.onItemSelectedListener = onItemSelectedListener
	}

	fun setListData(data: List<PatientFoodAllergy>) {
		// The list is held by reference, and notifyDataSetChanged redraws every row rather than
		// only the changed items.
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
		private val binding: ListItemFoodAllergyBinding = DataBindingUtil.inflate(
			LayoutInflater.from(parent.context),
			R.layout.list_item_food_allergy,
			parent,
			false)
	) : RecyclerView.ViewHolder(binding.root) {
		fun getView() : View {
			return binding.root
		}

		fun bind(data: PatientFoodAllergy) {
			binding.model = data
			// Taps are wired only if a listener exists when the row binds; setting one later
			// affects rows only after they rebind.
			onItemSelectedListener?.let { listener ->
				itemView.setOnClickListener(OnOneClickListener {
					listener.onSelected(data)
				})
			}
		}
	}
}
