/*
 * Shows a RecyclerView list of history entries: header rows, and rows that each carry one kind of
 * health reading, with an edit dialog behind each reading. getItemViewType picks a row type from
 * the item's flags and fields. onCreateViewHolder builds the matching holder, and onBindViewHolder
 * hands that holder the reading it expects. Header rows also serve the sticky-header decoration
 * through the StickyHeaderInterface methods. Each reading holder decides at click time whether the
 * record may be edited, using a configured hour limit and the current user's patient IDs. It then
 * passes a saved model to the listener registered with setSaveListener.
 */
package com.caldazo.telemonitoring.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodPressureBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryBloodSugarBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryHeaderBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryInsulinBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryOxygenSaturationBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryTemperatureBinding
import com.caldazo.telemonitoring.databinding.ListItemHistoryWeightBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.History
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.Insulin.InsulinDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureDialog
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarDialog
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationDialog
import com.caldazo.telemonitoring.ui.dialogs.temperature.TemperatureDialog
import com.caldazo.telemonitoring.ui.dialogs.weight.WeightDialog
import com.caldazo.telemonitoring.utils.HistoryItemType
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.StickHeaderItemDecoration
import java.util.Calendar

/**
 * The health-standard lists and insulinStandard are only passed on to the detail dialogs, and
 * activity supplies the fragment manager those dialogs are shown with. dataList starts empty until
 * setListData is called.
 */
class HistoryAdapter(
    private val sysConfigPref: SystemConfigurationPreference,
    private val userRepo: IUserRepository,
    private val bloodPressureHealthStandard: List<HealthStandard>,
    private val oxygenSaturationHealthStandard: List<HealthStandard>,
    private val weightHealthStandard: List<HealthStandard>,
    private val temperatureHealthStandard: List<HealthStandard>,
    private val insulinHealthStandard: List<HealthStandard>,
    private val insulinStandard: ArrayList<InsulinStandard>,
    private val activity: FragmentActivity,
    private var dataList: List<History> = emptyList()
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickHeaderItemDecoration.StickyHeaderInterface {
    /**
     * Optional, and only header rows use it; reading rows never call it.
     */
    private var onItemSelectedListener: OnItemSelectedListener? = null
    /**
     * Must be set through setSaveListener before any dialog saves an editable record, because
     * reading an unset lateinit property throws UninitializedPropertyAccessException. Saves from
     * read-only dialogs never touch it.
     */
    private lateinit var saveListener: (Any) -> Unit
    interface OnItemSelectedListener {
        fun onSelected(data: History)
    }

    // Walks back to the nearest header; falls back to position 0 when none is found.
    override fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Example: with headers at positions 0 and 5, item 7 checks 7, then 6, then 5, and returns
        // 5; item 5 returns 5 straight away.
        var itemPositions = itemPosition
        while (!isHeader(itemPositions)) {
            itemPositions--
            if (itemPositions < 0) {
                itemPositions = 0
                break
            }
        }
        return itemPositions
    }

    override fun getHeaderLayout(headerPosition: Int, parent: ViewGroup): View {
        // Every call inflates and binds a new header view instead of reusing a row from the list.
        val viewHolder = HeaderViewHolder(parent)
        val item = getItem(headerPosition)!!
        viewHolder.bind(item)
        return viewHolder.getView()
    }

    override fun isHeader(itemPosition: Int): Boolean {
        // Throws for a position outside 0 until itemCount, because getItem indexes the list
        // directly.
        val item = getItem(itemPosition)!!
        return item.isHeader
    }

    fun setOnItemSelectedListener(onItemSelectedListener: OnItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener
    }

    fun setSaveListener(listener: (model: Any) -> Unit) {
        this.saveListener = listener
    }

    /**
     * The new list replaces the old one wholesale, and notifyDataSetChanged rebinds every row.
     * That rebind also recomputes which row is last for the bottom-margin rule.
     */
    fun setListData(data: List<History>) {
        this.dataList = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The list holds non-null History values, so any valid index gives a non-null result; an index
     * outside the list throws instead of returning null.
     */
    fun getItem(position: Int): History? {
        return dataList[position]
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)!!
        // Order decides ties: the header flag wins first, then the first non-null reading in this
        // order. For example, an item with both bloodSugar and insulin set is shown as a
        // BloodSugar row. An item with no header flag and no reading throws.
        return when {
            item.isHeader -> HistoryItemType.Header
            item.bloodSugar != null -> HistoryItemType.BloodSugar
            item.bloodPressure != null -> HistoryItemType.BloodPressure
            item.oxygenSaturation != null -> HistoryItemType.OxygenSaturation
            item.weight != null -> HistoryItemType.Weight
            item.temperature != null -> HistoryItemType.Temperature
            item.insulin != null -> HistoryItemType.Insulin
            else -> throw Exception("type not found")
        }
    }

    /**
     * These view types must stay in step with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The HistoryItemType constants are the only link between a row's data and its holder
        // class.
        return when (viewType) {
            HistoryItemType.Header -> HeaderViewHolder(parent)
            HistoryItemType.BloodSugar -> BloodSugarViewHolder(parent)
            HistoryItemType.BloodPressure -> BloodPressureViewHolder(parent)
            HistoryItemType.OxygenSaturation -> OxygenSaturationViewHolder(parent)
            HistoryItemType.Weight -> WeightViewHolder(parent)
            HistoryItemType.Temperature -> TemperatureViewHolder(parent)
            HistoryItemType.Insulin -> InsulinViewHolder(parent)
            else -> throw Exception("type not found")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This reads the list directly rather than through getItem, so the same index bounds
        // apply.
        val item = dataList[position]

        // Each !! relies on the holder class having been chosen from this same non-null field by
        // getItemViewType for this position.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item)
            is BloodSugarViewHolder -> holder.bind(item.bloodSugar!!, position)
            is BloodPressureViewHolder -> holder.bind(item.bloodPressure!!, position)
            is OxygenSaturationViewHolder -> holder.bind(item.oxygenSaturation!!, position)
            is WeightViewHolder -> holder.bind(item.weight!!, position)
            is TemperatureViewHolder -> holder.bind(item.temperature!!, position)
            is InsulinViewHolder -> holder.bind(item.insulin!!, position)
        }
    }

    /**
     * parent is only used to inflate the binding; the binding's root becomes the row's itemView.
     */
    inner class HeaderViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryHeaderBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_header,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {

        fun getView(): View {
            return binding.root
        }

        fun bind(item: History) {
            // The whole History item is the binding model, so the header layout reads its own
            // fields.
            binding.model = item

            // The click listener is attached only if a selection listener was registered before
            // this row was bound. A listener set later reaches headers only after they are bound
            // again.
            onItemSelectedListener?.let { listener ->
                itemView.setOnClickListener(OnOneClickListener.new {
                    listener.onSelected(item)
                })
            }

            // Applies the binding now instead of on the next frame. getHeaderLayout needs this
            // because it returns the view straight away for drawing.
            binding.executePendingBindings()
        }
    }

    inner class BloodSugarViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryBloodSugarBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_blood_sugar,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        /**
         * position is used only to decide whether this row is the last one, which changes its
         * bottom margin.
         */
        fun bind(item: BloodSugar, position: Int) {
            binding.model = item

            // The Bluetooth icon shows when isManual is false or null, and hides only when it is
            // true.
            binding.icBluetoothImg.visibility = if (item.isManual == true) View.GONE else View.VISIBLE

            // A null measureDate sets null text, so the time field shows empty.
            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            binding.valueFirstTxt.text = item.bloodSugar.toString("#.##")

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    // The configured value is read as a whole number of hours; a missing value
                    // gives 0.
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    // Moves the calendar back by the limit to get the cutoff. Example: a limit of
                    // 24 gives a cutoff one day before the click; a limit of 0 leaves the cutoff
                    // at the moment of the click.
                    cal.add(Calendar.HOUR, -limitEdit)
                    // When the current user or an ID is missing, the ID falls back to 0. So two
                    // missing IDs compare equal.
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // Blood sugar measures the window from createdDate, which must be non-null
                    // here. Example: a limit of 24 and a record created 10 hours ago gives an
                    // editable dialog, but only if both patient IDs match.
                    val canEdit = item.createdDate!! >= cal.time && viewPatientID == mainPatientID

                    val dialog = BloodSugarDialog.newInstance(item, canEdit, insulinStandard)
                    dialog.setSaveButton {
                        // A save is passed to the adapter's listener only when canEdit is true.
                        // The dialog closes either way.
                        if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                        dialog.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "bloodSugarDialog")
                }
            )

            // Only MarginLayoutParams can carry a bottom margin; other layout params leave the row
            // unchanged.
            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                // The last row gets extra bottom space, sized as 3 converted by dpToPx plus the
                // space_body dimension in pixels.
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    // Resetting to 0 matters because holders are recycled: a view that was once
                    // the last row may be bound again anywhere in the list.
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }

    inner class BloodPressureViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryBloodPressureBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_blood_pressure,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(item: BloodPressure, position: Int) {
            binding.model = item

            // The same rule as the other readings: the Bluetooth icon hides only when isManual is
            // true.
            binding.icBluetoothImg.visibility = if (item.isManual == true) View.GONE else View.VISIBLE

            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            // Systolic and diastolic are each formatted with the "#.##" pattern and joined with a
            // slash, with systolic first.
            binding.valueFirstTxt.text = String.format("%s/%s", item.sys.toString("#.##"), item.dia.toString("#.##"))
            // A null heart rate sets null text, so the second value shows empty.
            binding.valueSecondTxt.text = item.heartRate?.toString()

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, -limitEdit)
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // For blood pressure the window is measured from measureDate, and a null value
                    // means the record cannot be edited.
                    val canEdit = item.measureDate?.let { it >= cal.time } == true && viewPatientID == mainPatientID

                    // Unlike the blood sugar dialog, this one takes the health standards before
                    // the edit flag.
                    val dialog = BloodPressureDialog.newInstance(item, bloodPressureHealthStandard, canEdit)
                    dialog.setSaveButton {
                        if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                        dialog.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "bloodPressureDialog")
                }
            )

            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }

    inner class OxygenSaturationViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryOxygenSaturationBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_oxygen_saturation,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        /**
         * Binds like the blood pressure row: oxygen percentage first, heart rate second.
         */
        fun bind(item: OxygenSaturation, position: Int) {
            binding.model = item

            binding.icBluetoothImg.visibility = if (item.isManual == true) View.GONE else View.VISIBLE

            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            binding.valueFirstTxt.text = item.oxygenPercentage.toString("#.##")
            binding.valueSecondTxt.text = item.heartRate?.toString()

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, -limitEdit)
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // Uses measureDate for the window, like blood pressure, so a record with no
                    // measure date opens read-only.
                    val canEdit = item.measureDate?.let { it >= cal.time } == true && viewPatientID == mainPatientID

                    val dialog = OxygenSaturationDialog.newInstance(item, oxygenSaturationHealthStandard, canEdit)
                    dialog.setSaveButton {
                        if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                        dialog.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "oxygenSaturationDialog")
                }
            )

            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }

    inner class WeightViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryWeightBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_weight,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        /**
         * Weight rows do not set the Bluetooth icon, so visibility is left to the weight layout.
         */
        fun bind(item: Weight, position: Int) {
            binding.model = item

            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            binding.valueFirstTxt.text = item.weight.toString("#.##")
            // BMI appears as the second value, formatted with the same "#.##" pattern as the
            // weight.
            binding.valueSecondTxt.text = item.bmi.toString("#.##")

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, -limitEdit)
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // Weight measures the window from createdDate, which must be non-null, like
                    // blood sugar and insulin.
                    val canEdit = item.createdDate!! >= cal.time && viewPatientID == mainPatientID

                    val dialog = WeightDialog.newInstance(item, weightHealthStandard, canEdit)
                    dialog.setSaveButton {
                        if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                        dialog.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "weightDialog")
                }
            )

            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }

    inner class TemperatureViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryTemperatureBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_temperature,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        /**
         * Temperature rows also leave the Bluetooth icon to the layout and show a single value.
         */
        fun bind(item: Temperature, position: Int) {
            binding.model = item

            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            binding.valueFirstTxt.text = item.temperature.toString("#.##")

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, -limitEdit)
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // Temperature uses measureDate for the window, so a null measure date means no
                    // editing.
                    val canEdit = item.measureDate?.let { it >= cal.time } == true && viewPatientID == mainPatientID

                    val dialog = TemperatureDialog.newInstance(item, temperatureHealthStandard, canEdit)
                    dialog.setSaveButton {
                        if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                        dialog.dismiss()
                    }
                    dialog.show(activity.supportFragmentManager, "temperatureDialog")
                }
            )

            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }

    inner class InsulinViewHolder(
        private val parent: ViewGroup,
        private val binding: ListItemHistoryInsulinBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_history_insulin,
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root) {
        fun getView(): View {
            return binding.root
        }

        fun bind(item: Insulin, position: Int) {
            binding.model = item

            binding.timeTxt.text = item.measureDate?.let { toStringFormat(it, "HH:mm") }
            // A null dose sets null text and shows empty, while a null insulin name shows "-".
            binding.valueFirstTxt.text = item.dose?.toString("#.##")
            binding.valueSecondTxt.text = item.insulinName ?: "-"

            binding.detailBtn.setOnClickListener(
                OnOneClickListener.new{
                    val limitEdit = sysConfigPref.getConfig("001", "MoLimitEdit")?.toInt() ?: 0
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.HOUR, -limitEdit)
                    val viewPatientID = userRepo.getCurrentUser().user?.viewPatientId ?: 0
                    val mainPatientID = userRepo.getCurrentUser().user?.mainPatientId ?: 0
                    // canEdit comes from the insulin record's createdDate. It is worked out once
                    // and used by whichever dialog opens below.
                    val canEdit = item.createdDate!! >= cal.time && viewPatientID == mainPatientID

                    // An insulin record with a linked blood sugar reading opens the blood sugar
                    // dialog for that reading instead of the insulin dialog. Edit rights still
                    // follow the insulin record's window.
                    val bloodSugar = item.bloodSugar
                    if (bloodSugar != null) {
                        val dialog = BloodSugarDialog.newInstance(bloodSugar, canEdit, insulinStandard)
                        dialog.setSaveButton {
                            if(canEdit) this@HistoryAdapter.saveListener.invoke(it)
                            dialog.dismiss()
                        }
                        dialog.show(activity.supportFragmentManager, "bloodSugarDialog")
                    }else {
                        // The insulin dialog gets both the insulin standards and the insulin
                        // health standards, along with the edit flag.
                        val dialog = InsulinDialog.newInstance(
                            item,
                            insulinStandard,
                            insulinHealthStandard,
                            canEdit
                        )
                        dialog.setSaveButton {
                            // The same rule as every other dialog: the save is passed on only when
                            // editable, and the dialog closes either way.
                            if (canEdit) this@HistoryAdapter.saveListener.invoke(it)
                            dialog.dismiss()
                        }
                        dialog.show(activity.supportFragmentManager, "insulinDialog")
                    }
                }
            )

            // This is the same last-row margin rule as the other holders, so all reading rows end
            // with matching spacing.
            val currentLayoutParams = getView().layoutParams
            if (currentLayoutParams is ViewGroup.MarginLayoutParams) {
                if (dataList.size - 1 == position) {
                    val bodyDimension = getView().resources.getDimension(R.dimen.space_body).toInt()
                    val bottom = 3.dpToPx(getView().context) + bodyDimension
                    currentLayoutParams.bottomMargin = bottom
                }else{
                    currentLayoutParams.bottomMargin = 0
                }
            }
        }
    }
}
