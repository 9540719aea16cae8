/*
 * Shows a list of History records in a RecyclerView, one row per record, as either a blood sugar
 * row or a blood pressure row. getItemViewType picks the row kind from whichever reading is
 * non-null, onCreateViewHolder inflates the matching data-binding layout, and onBindViewHolder
 * hands that reading to the holder's bind. Each row's detail button opens a dialog for its
 * reading, shown through the activity's support fragment manager. setListData swaps the whole list
 * and redraws every row.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodPressureBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodSugarBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.History
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarDialog
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

/**
 * The activity supplies the fragment manager for the detail dialogs, and
 * bloodPressureHealthStandard is passed unchanged to every blood pressure dialog.
 */
class HistoryDetailAdapter(
    private val activity: FragmentActivity,
    private var dataList: List<History> = listOf(),
    private val bloodPressureHealthStandard: List<HealthStandard>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onSelected(data: History)
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    /**
     * Only the list reference is replaced, and notifyDataSetChanged rebinds every visible row
     * without diffing old and new items.
     */
    fun setListData(data: List<History>) {
        dataList = data
        notifyDataSetChanged()
    }

    fun getItem(position: Int): History? {
        return dataList[position]
    }

    override fun getItemCount(): Int =
        dataList.size

    // View types: 2 = blood sugar, 3 = blood pressure
    override fun getItemViewType(position: Int): Int {
        // Blood sugar is checked first, so a record holding both readings shows only as a blood
        // sugar row. A record with neither reading throws, so every item in the list must carry at
        // least one.
        val item = getItem(position)!!

        if (item.bloodSugar != null) {
            return 2
        } else if (item.bloodPressure != null) {
            return 3
        } else {
            throw Exception("type not found")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These codes must match the 2 and 3 returned by getItemViewType, or creation throws.
        return when (viewType) {
            2 -> BloodSugarViewHolder(parent)
            3 -> BloodPressureViewHolder(parent)
            else -> {
                throw Exception("type not found")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type decides which reading is read. The non-null assertions hold because
        // getItemViewType chose this holder from the same reading at this position.
        val data = dataList[position]

        when (holder) {
            is BloodSugarViewHolder -> {
                holder.bind(data.bloodSugar!!)
            }
            is BloodPressureViewHolder -> {
                holder.bind(data.bloodPressure!!)
            }
        }
    }

    /**
     * The binding defaults to inflating with attachToRoot false, because RecyclerView attaches the
     * row view itself. The class is inner so the click handler can reach the adapter's activity.
     */
    inner class BloodSugarViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryBloodSugarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_history_blood_sugar,
            parent,
            false
        )
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: BloodSugar) {
            binding.model = data


            // A null measureDate leaves the time text empty.
            binding.timeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            binding.valueFirstTxt.text = data.bloodSugar.toString("#.##")

            // Each bind sets a new listener that replaces the previous one, so a recycled row
            // always opens the dialog for the reading it now shows.
            binding.detailBtn.setOnClickListener(
                OnOneClickListener {

                    val dialog =
                        BloodSugarDialog.newInstance(
                            data,
                            false,
                        )

                    // The save button only dismisses the dialog and does nothing else with the
                    // reading.
                    dialog.setSaveButton {
                        dialog.dismiss()
                    }

                    dialog.show(
                        activity.supportFragmentManager,
                        "bloodSugarDialog"
                    )
                }
            )
        }
    }

    inner class BloodPressureViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryBloodPressureBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_history_blood_pressure,
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(data: BloodPressure) {
            binding.model = data

            binding.timeTxt.text = data.measureDate?.toStringFormat("HH:mm")
            // Joins systolic and diastolic into one "sys/dia" text, each formatted with the same
            // "#.##" pattern.
            binding.valueFirstTxt.text =
                String.format("%s/%s", data.sys.toString("#.##"), data.dia.toString("#.##"))

            // A null heartRate leaves the second value empty.
            binding.valueSecondTxt.text = data.heartRate?.toString()

            binding.detailBtn.setOnClickListener(
                OnOneClickListener {

                    // Besides the reading, the dialog receives the health standards given to the
                    // adapter.
                    val bloodPressureDialog = BloodPressureDialog.newInstance(
                        data,
                        bloodPressureHealthStandard,
                        false,
                    )

                    bloodPressureDialog.setSaveButton {
                        bloodPressureDialog.dismiss()
                    }

                    bloodPressureDialog.show(
                        activity.supportFragmentManager,
                        "bloodPressureDialog"
                    )
                }
            )
        }
    }

}
