/*
 * Shows a list of blood pressure readings in a RecyclerView, where entries flagged as headers and
 * ordinary readings use two different row layouts. getItemViewType reads each entry's isHeader
 * flag, onCreateViewHolder inflates the matching holder, and onBindViewHolder passes the entry to
 * that holder's bind. The list is replaced as a whole through setListData, and detail rows report
 * taps on their detail button to whichever listener was last registered.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.ListItemBloodPressureHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemBloodPressureHistoryHeaderBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class BloodPressureHistoryAdapter constructor(private var dataList: List<BloodPressure> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Null until setOnItemSelectedListener is called; while null, taps on a detail button do
   * nothing.
   */
  private var onItemSelectedListener: OnItemSelectedListener? = null

  fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener
  }

  fun setListData(data: List<BloodPressure>) {
    dataList = data
    // Every visible row rebinds, which also moves the last-row bottom margin when the list length
    // changes.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  fun getItem(position: Int): BloodPressure? {
    return dataList[position]
  }

  /**
   * Only isHeader == true gives a header row; false and null both fall to the detail layout.
   */
  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    return if (item!!.isHeader == true) {
      TYPE_HEADER
    } else {
      TYPE_DETAIL
    }
  }

  /**
   * Any view type other than the two constants falls back to a detail holder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_HEADER -> HeaderViewHolder(parent)
      TYPE_DETAIL -> DetailViewHolder(parent)
      else -> DetailViewHolder(parent)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val pressure = dataList[position]
    when (holder) {
      is HeaderViewHolder -> holder.bind(pressure)
      is DetailViewHolder -> holder.bind(pressure, position)
    }
  }

  inner class HeaderViewHolder(
    private val parent: ViewGroup,
    private val binding: ListItemBloodPressureHistoryHeaderBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_blood_pressure_history_header, parent, false
      )
  ) : RecyclerView.ViewHolder(binding.root) {

    val view: View
      get() = binding.root

    fun bind(data: BloodPressure) {
      binding.model = data
    }
  }

  inner class DetailViewHolder(
    private val parent: ViewGroup,
    private val binding: ListItemBloodPressureHistoryDetailBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_blood_pressure_history_detail, parent, false
      )
  ) : RecyclerView.ViewHolder(binding.root) {

    val view: View
      get() = binding.root

    fun bind(data: BloodPressure, position: Int) {
      binding.model = data

      // A reading marked manual hides the Bluetooth icon; false or null shows it.
      binding.icBluetoothImg.visibility = if (data.isManual == true) View.GONE else View.VISIBLE
      binding.bpInfoDateTxt.text = data.measureDate?.toStringFormat("dd/MM/yyyy")
      binding.bpInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
      // The two formatted values are joined with a slash, so the strings "120" and "80" become
      // "120/80".
      binding.bpSysDiaTxt.text = String.format("%s/%s", data.sys.toString("#.##"), data.dia.toString("#.##"))
      binding.bpPulseTxt.text = data.heartRate?.toString()
      // The listener is set again on each bind, so a recycled row reports the reading it currently
      // shows.
      binding.detailBtn.setOnClickListener(OnOneClickListener.new {
        onItemSelectedListener?.onSelected(data)
      })

      // Extra bottom space under the last row
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Holders are recycled, so rows that are not last must be reset to 0; with 5 entries only
        // position 4 gets the extra space of 50 plus 3 converted by dpToPx.
        if (dataList.size - 1 == position) {
          it.bottomMargin = 50.dpToPx(view.context) + 3.dpToPx(view.context)
        } else {
          it.bottomMargin = 0
        }
      }
    }
  }

  interface OnItemSelectedListener {
    fun onSelected(data: BloodPressure)
  }

  companion object {
    private const val TYPE_HEADER = 1
    private const val TYPE_DETAIL = 2
  }
}
