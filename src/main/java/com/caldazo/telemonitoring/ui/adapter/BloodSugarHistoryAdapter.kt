/*
 * Lists blood sugar readings in a RecyclerView, mixing entries flagged as headers with reading
 * rows that use a separate layout. getItemViewType checks each entry's isHeader flag,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder hands the entry to that
 * holder. Detail rows fill their text fields from the reading, show or hide insulin and Bluetooth
 * indicators, and forward detail-button taps to the registered listener.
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
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.databinding.ListItemBloodSugarHistoryDetailBinding
import com.caldazo.telemonitoring.databinding.ListItemBloodSugarHistoryHeaderBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class BloodSugarHistoryAdapter constructor(private var dataList: List<BloodSugar> = emptyList()) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * While null, taps on a detail button are ignored.
   */
  private var onItemSelectedListener: OnItemSelectedListener? = null

  fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
    this.onItemSelectedListener = onItemSelectedListener
  }

  fun setListData(data: List<BloodSugar>) {
    dataList = data
    // A full rebind also refreshes which row counts as last for the bottom margin.
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  fun getItem(position: Int): BloodSugar? {
    return dataList[position]
  }

  override fun getItemViewType(position: Int): Int {
    val item = getItem(position)
    // Entries whose isHeader is false or null are shown as detail rows.
    return if (item!!.isHeader == true) TYPE_HEADER else TYPE_DETAIL
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      TYPE_HEADER -> HeaderViewHolder(parent)
      TYPE_DETAIL -> DetailViewHolder(parent)
      else -> DetailViewHolder(parent)
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val sugar = dataList[position]

    when (holder) {
      is HeaderViewHolder -> holder.bind(sugar)
      is DetailViewHolder -> holder.bind(sugar, position)
    }
  }

  /**
   * Header rows receive only the model; what they display comes from the header layout's data
   * binding.
   */
  inner class HeaderViewHolder(
    private val parent: ViewGroup,
    private val binding: ListItemBloodSugarHistoryHeaderBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_blood_sugar_history_header, parent, false
      )
  ) : RecyclerView.ViewHolder(binding.root) {

    val view: View get() = binding.root

    fun bind(data: BloodSugar) {
      binding.model = data
    }

  }

  inner class DetailViewHolder(
    private val parent: ViewGroup,
    private val binding: ListItemBloodSugarHistoryDetailBinding =
      DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.list_item_blood_sugar_history_detail,
        parent,
        false
      )
  ) : RecyclerView.ViewHolder(binding.root) {
    val view: View get() = binding.root

    fun bind(data: BloodSugar, position: Int) {
      binding.model = data

      // The insulin section is visible only when hasInsulin is true; the dose text is still set on
      // the next line even while the section is hidden.
      binding.bsInsulinCon.visibility = if (data.hasInsulin == true) View.VISIBLE else View.GONE
      binding.bsInsulinDoseTxt.text = data.insulin?.dose.toString("#.##")
      binding.icBluetoothImg.visibility = if (data.isManual == true) View.GONE else View.VISIBLE
      binding.bsInfoTimeTxt.text = data.measureDate?.toStringFormat("HH:mm")
      binding.bsSugarTxt.text = data.bloodSugar.toString("#.##")
      // A null measure type or meal is passed on as an empty string, so mapMeasureType is given
      // non-null arguments.
      binding.bsMeasureTxt.text = BloodSugarMeasurement.mapMeasureType(view.context, data.measureType?:"", data.measureMeal?:"")
      // Set on every bind so a recycled row reports the reading it currently shows.
      binding.detailBtn.setOnClickListener(OnOneClickListener.new {
        onItemSelectedListener?.onSelected(data)
      })

      // Extra bottom space under the last row
      (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        // Rows that are not last are reset to 0 because a recycled holder may carry the margin
        // from an earlier last row; with 3 entries only position 2 gets it.
        if (dataList.size - 1 == position) {
          // getDimension gives pixels as a float and toInt drops the fraction, so 40.5 becomes 40
          // before 3 converted by dpToPx is added.
          val marginBottom = view.resources.getDimension(R.dimen.space_body).toInt()
          it.bottomMargin = marginBottom + 3.dpToPx(view.context)
        } else {
          it.bottomMargin = 0
        }
      }
    }

  }

  interface OnItemSelectedListener {
    fun onSelected(data: BloodSugar)
  }

  companion object {
    private const val TYPE_HEADER = 1
    private const val TYPE_DETAIL = 2
  }
}
