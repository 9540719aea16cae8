/*
 * Shows patients as switchable profile rows in a RecyclerView, one layout per row. setListData
 * replaces the whole list and redraws every row. A registered OnItemListener receives the tapped
 * row's Patient. A tap on the main profile area reports a selection, and a tap on the underlined
 * settings button asks to edit. Click handlers are attached only while a row binds, so the
 * listener must be set before binding for those rows to react.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.databinding.ListItemMainSwitchProfileBinding
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class MainSwitchProfileAdapter(
    private var dataList: List<Patient> = emptyList()
) :
    RecyclerView.Adapter<MainSwitchProfileAdapter.ViewHolder>() {

    private var onItemListener: OnItemListener? = null

    fun setOnItemListener(onItemListener: OnItemListener) {
        this.onItemListener = onItemListener
    }

    fun setListData(data: List<Patient>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount() = this.dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(dataList[position])

    /**
     * Every row uses the same layout, so the view type is a constant.
     */
    override fun getItemViewType(position: Int) = 1

    inner class ViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemMainSwitchProfileBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_main_switch_profile,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {

        val view: View
            get() = binding.root

        fun bind(data: Patient) {
            binding.model = data
            // This is an assignment, not a bitwise OR, so the view's paint flags become the
            // underline flag alone.
            binding.profileSettingBtn.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            onItemListener?.apply {
                binding.mainProfile.setOnClickListener(OnOneClickListener.new { onSelected(data) })
                binding.profileSettingBtn.setOnClickListener(OnOneClickListener.new { onEditProfile(data) })
            }
        }
    }

    interface OnItemListener {
        fun onSelected(data: Patient)
        fun onEditProfile(data: Patient)
    }
}
