/*
 * Shows one blood-sugar reading in a bottom sheet so the user can set its measure type and meal,
 * add an optional insulin dose with name, date and photo, and attach a remark photo before saving.
 * newInstance fills the private fields, initialize wires every view, and each edit changes the
 * shared data object and then calls refreshBinding, which redraws the binding and recomputes the
 * photo placeholders and the save button state. Changing type or meal also recomputes the
 * suggestion panel from the health standards and type mapping. Save, cancel and dismiss pass the
 * edited reading to callbacks set through the three setters, and a callback that was never set is
 * skipped.
 */
package com.caldazo.telemonitoring.ui.dialogs.bloodsugar

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseBottomSheetDialogFragment
import com.caldazo.telemonitoring.core.databinding.adapters.setColorStringText
import com.caldazo.telemonitoring.core.databinding.adapters.setImageUrl
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.core.utils.TimePickerManager
import com.caldazo.telemonitoring.core.utils.ble.BloodSugarMeasurement
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.core.utils.toStringFormat
import com.caldazo.telemonitoring.databinding.DialogBloodSugarRecordBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.ui.adapter.InsulinAutoCompleteAdapter
import com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel
import com.caldazo.telemonitoring.utils.custom.CustomRadioGroup
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Calendar
import org.koin.android.ext.android.inject

class BloodSugarRecordDialog : BaseBottomSheetDialogFragment() {

    companion object {

        /**
         * Builds the dialog from plain fields rather than arguments; the insulin standards default
         * to an empty list, which leaves the name drop-down with nothing to offer.
         */
        fun newInstance(
            value: BloodSugar,
            currentUser: UserPatient,
            healthStandard: List<HealthStandard>,
            bloodSugarTypeMapping: List<BloodSugarTypeMapping>,
            insulinStandardList: ArrayList<InsulinStandard> = arrayListOf()
        ): BloodSugarRecordDialog {
            val modal = BloodSugarRecordDialog()
            // The dialog edits this copy, never value itself, so Save hands back the copy.
            modal.data = value.copy()
            // These properties are assigned again by hand after copy(), so the copy also carries
            // the header, day, suggestion and default insulin values of the source reading.
            modal.data?.let {
                it.isHeader = value.isHeader
                it.headerName = value.headerName
                it.day = value.day
                it.suggestion = value.suggestion
                it.suggestionColor = value.suggestionColor
                it.suggestionIcon = value.suggestionIcon
                it.defaultInsulinDose = value.defaultInsulinDose
                it.defaultInsulinName = value.defaultInsulinName
            }
            modal.healthStandard = healthStandard
            modal.bloodSugarMapping = bloodSugarTypeMapping
            modal.user = currentUser
            modal.insulinStandard = insulinStandardList

            // An empty arguments bundle is attached. The real inputs live only in these fields, so
            // a fragment recreated by the system closes (see initialize).
            modal.arguments = Bundle()
            return modal
        }
    }

    /**
     * Injected lazily through Koin, and read here only to clear the dialog-showing flag on the
     * early close.
     */
    private val informationPref by inject<InformationPreference>()
    private var imageMediaManager: ImageMediaManager? = null

    /**
     * Null only when the fragment was not built through newInstance; initialize closes at once in
     * that case, which is why later handlers use data!!.
     */
    private var data: BloodSugar? = null
    /**
     * The three callbacks all receive the edited reading and are null until their setter is
     * called.
     */
    private var mSaveButtonListener: ((value: BloodSugar?) -> Unit)? = null
    private var mCancelButtonListener: ((value: BloodSugar?) -> Unit)? = null
    private var mOnDismissListener: ((value: BloodSugar?) -> Unit)? = null
    private var user: UserPatient? = null
    /**
     * Feeds the insulin name drop-down adapter.
     */
    private var insulinStandard: ArrayList<InsulinStandard> = arrayListOf()
    private var healthStandard: List<HealthStandard> = emptyList()
    private var bloodSugarMapping: List<BloodSugarTypeMapping> = emptyList()

    fun setSaveButton(listener: ((value: BloodSugar?) -> Unit)) {
        mSaveButtonListener = listener
    }

    fun setCancelButton(listener: ((value: BloodSugar?) -> Unit)) {
        mCancelButtonListener = listener
    }

    fun setOnDismiss(listener: ((value: BloodSugar?) -> Unit)) {
        mOnDismissListener = listener
    }

    /**
     * Hands the reading to the layout binding, so fields bound in the layout read and write the
     * same object this class edits.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogBloodSugarRecordBinding).setModel(data)
    }

    override fun getLayoutView(): Int = R.layout.dialog_blood_sugar_record
    override fun bindNavHost() {
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no reading or listeners, so close and let
        // MainActivity show the waiting reading again.
        if (data == null) {
            informationPref.receiveDialogShowing = false
            dismiss()
            return
        }
        // Everything below needs the inflated view and a non-null data, and it runs once per view
        // creation.
        requireView().run {
            // Fit the scroll area to its content, or shrink it when the dialog height is too small
            view.addOnLayoutChangeListener { v: View, _: Int, _: Int, _: Int, _: Int, _: Int, oldTop: Int, _: Int, oldBottom: Int ->
                if (v.height != oldBottom - oldTop) {
                    findViewById<NestedScrollView>(R.id.main_scroll).run {
                        var heightTotal = 0
                        children.forEach {
                            heightTotal += it.height
                        }
                        // The space left for views outside the scroll area is 190dp while the
                        // suggestion panel shows and 140dp when it is hidden.
                        var marginBottom = 190.dpToPx(requireContext())
                        if (view.findViewById<ConstraintLayout>(R.id.suggestion_con).visibility == View.GONE)
                            marginBottom = 140.dpToPx(requireContext())
                        // Example: dialog 1000px high, content 900px and margin 380px gives 1000 <
                        // 1280, so the scroll area becomes 900 − 380 = 520px and scrolls. With a
                        // 1400px dialog it would simply be 900px.
                        if (v.height < (heightTotal + marginBottom))
                            layoutParams.height = ((v.height * .9).toInt()) - marginBottom
                        else
                            layoutParams.height = heightTotal
                        findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
                    }

                }
            }
            // The share-data row and the user picker are hidden, so the dialog only shows the main
            // patient and cannot switch to another.
            findViewById<LinearLayout>(R.id.user_view_share_data_lin)?.isGone = true
            findViewById<CircleImageView>(R.id.user_select_img)?.isGone = true
            // Without a main patient the name and photo views keep whatever the layout gives them.
            user?.patients?.find { it.isMain }?.let {
                findViewById<TextView>(R.id.user_name_txt)?.text = it.fullname.orEmpty()
                // Memory cache is skipped and the cache key changes with every call, so the
                // profile photo is fetched again each time the dialog opens; it waits up to 10 s
                // and falls back to the default profile icon.
                Glide.with(this@BloodSugarRecordDialog)
                        .load(it.profileImage.orEmpty())
                        .timeout(10000)
                        .placeholder(R.drawable.app_ic_profile)
                        .error(R.drawable.app_ic_profile)
                        .transition(DrawableTransitionOptions.withCrossFade(500))
                        .skipMemoryCache(true)
                        .signature(ObjectKey(System.currentTimeMillis()))
                        .into(findViewById<CircleImageView>(R.id.user_img))
            }

            setDataText()

            findViewById<CustomRadioGroup>(R.id.measure_type_rdg).setCheckedChangeListener { _, rd ->
                onRadioButtonMeasureTypeClicked(rd)
            }
            findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).setCheckedChangeListener { _, rd ->
                onRadioButtonMeasureMealClicked(rd)
            }

            // Called once at start so the insulin section matches the reading's hasInsulin value
            // and a default Insulin exists before the dose and name fields bind.
            checkInsulin()

            // The click handler never reads the checkbox itself; checkInsulin decides from
            // data.hasInsulin.
            findViewById<CheckBox>(R.id.insulin_chk).setOnClickListener(OnOneClickListener.new {
                checkInsulin()
            })

            // Choosing a suggestion copies only its name into the current Insulin.
            val adapter = InsulinAutoCompleteAdapter(insulinStandard).apply {
                setOnItemClickListener(onInsulinItemSelectedListener())
            }
            findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
                setAdapter(adapter)
            }
            findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
                setDropDownHeight(100.dpToPx(requireContext()))
            }
            // Typing turns force-show-all off so the list follows the text, and opening the
            // drop-down turns it back on; both paths re-check the save button.
            findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setOnTextChanged {
                adapter.setForceShowAll(false)
                checkBtn()
            }
            findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setOnAutoCompleteOpen {
                adapter.setForceShowAll(true)
            }

            // The minus and plus buttons step the dose by whole units through adjustInsulinDose,
            // which never lets it go below zero.
            findViewById<ImageButton>(R.id.insulin_minus_btn).setOnClickListener {
                adjustInsulinDose(-1)
            }

            // Typed doses pass through this filter, and every change re-runs checkBtn so the save
            // button tracks the dose.
            findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).apply {
                setFilters(arrayOf(
                    NumberMinMaxFilter(
                        0,
                        999,
                        9,
                        2
                    )
                ))
            }

            findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).setOnTextChanged {
                checkBtn()
            }

            findViewById<ImageButton>(R.id.insulin_puls_btn).setOnClickListener {
                adjustInsulinDose(1)
            }

            findViewById<ImageView>(R.id.insulin_date_btn).setOnClickListener(OnOneClickListener.new {
                timePickerInsulinMeasureDate()
            })

            // Created here, after the view exists; the photo pickers use it with !!, and only
            // click listeners set up below can reach them.
            imageMediaManager = ImageMediaManager(baseActivity)
            findViewById<ConstraintLayout>(R.id.insulin_img_con).setOnClickListener(OnOneClickListener.new {
                pickInsulinImage()
            })

            // Save, close and attach are wrapped in OnOneClickListener, unlike the dose step
            // buttons.
            findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new {
                callSaveButtonListener()
            })

            findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
                onCancel()
            })

            findViewById<ImageView>(R.id.remark_attach_btn).setOnClickListener(OnOneClickListener.new {
                pickRemarkImage()
            })
        }

        refreshBinding()
    }

    /**
     * Fills the read-only summary from data: time in dd/MM/yyyy HH:mm, the sugar value with up to
     * two decimals, and the type and meal label. The suggestion panel is shown only when a
     * suggestion text exists.
     */
    private fun setDataText() {
        data?.let {
            requireView().run {
                findViewById<TextView>(R.id.bs_info_time_txt).text = it.measureDate?.toStringFormat("dd/MM/yyyy HH:mm")
                findViewById<TextView>(R.id.bs_sugar_txt).text = it.bloodSugar.toString("#.##")
                // Null type or meal is passed as an empty string to the label mapping.
                findViewById<TextView>(R.id.bs_measure_txt).text = BloodSugarMeasurement.mapMeasureType(requireContext(), it.measureType.orEmpty(), it.measureMeal.orEmpty())

                findViewById<ConstraintLayout>(R.id.suggestion_con).run {
                    visibility = if (it.suggestion.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * The save button is disabled first so repeated taps do nothing while the save callback runs;
     * on the warning path it stays disabled until checkBtn runs again.
     */
    private fun callSaveButtonListener() {
        requireView().run {
            findViewById<Button>(R.id.save_btn)?.isEnabled = false
            data?.run {
                // Measure dates with an implausible year are rejected
                val year: Int = this.measureDate.toCalendar()?.get(Calendar.YEAR) ?: 0
                if (year >= Calendar.getInstance().get(Calendar.YEAR) - 1000)
                    mSaveButtonListener?.invoke(this)
                else {
                    // The variable is declared before the builder so the OK handler can dismiss
                    // the dialog it belongs to; cancelable is off, so OK is the only way out.
                    var dialog: AlertDialog? = null
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setCancelable(false)
                    builder.setTitle(this@BloodSugarRecordDialog.resources.getString(R.string.app_warning))
                    builder.setMessage(this@BloodSugarRecordDialog.resources.getString(R.string.app_data_information_invalid_measure_date))
                    builder.setPositiveButton(this@BloodSugarRecordDialog.resources.getString(R.string.app_ok)) { _, _ -> dialog?.dismiss() }
                    dialog = builder.create()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Events for a button that is not checked are ignored, so each change is handled once, for the
     * newly checked button.
     */
    private fun onRadioButtonMeasureTypeClicked(rdView: RadioButton) {
        if (rdView.isChecked) {
            // The radio button's tag string becomes the stored measure type, and checkMeasureType
            // matches on exactly these strings.
            data!!.measureType = rdView.tag.toString()
            // Order matters: checkMeasureType may reset the meal to None before the suggestion is
            // recomputed, and setDataText must run after that so the summary and panel use the new
            // values.
            checkMeasureType()
            calculatedEmergency()
            setDataText()
            refreshBinding()
        }
    }

    private fun onRadioButtonMeasureMealClicked(rdView: RadioButton) {
        if (rdView.isChecked) {
            data!!.measureMeal = rdView.tag.toString()
            calculatedEmergency()
            setDataText()
            refreshBinding()
        }
    }

    /**
     * BeforeMeal and AfterMeal show and enable the meal choices. BeforeSleep, WakeUp and None hide
     * them, select the None meal button and store "None" as the meal. Any other type leaves the
     * meal untouched.
     */
    private fun checkMeasureType() {
        data!!.run {
            when (measureType) {
                "BeforeMeal" -> {
                    requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility = View.VISIBLE
                    requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).enabledGroup(true)
                }
                "AfterMeal" -> {
                    requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility = View.VISIBLE
                    requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).enabledGroup(true)
                }
                "BeforeSleep" -> {
                    requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility = View.GONE
                    requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).enabledChild(requireView().findViewById<RadioButton>(R.id.meal_none_rd), true)
                    measureMeal = "None"
                }
                "WakeUp" -> {
                    requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility = View.GONE
                    requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).enabledChild(requireView().findViewById<RadioButton>(R.id.meal_none_rd), true)
                    measureMeal = "None"
                }
                "None" -> {
                    requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility = View.GONE
                    requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg).enabledChild(requireView().findViewById<RadioButton>(R.id.meal_none_rd), true)
                    measureMeal = "None"
                }
            }
        }
        // Runs for every type, matched or not.
        hideKeyboard()
    }

    /**
     * Clears the old suggestion first so a stale warning never survives a change that no longer
     * produces one.
     */
    private fun calculatedEmergency() {
        data?.let {
            it.suggestion = null
            it.suggestionColor = null
            it.suggestionIcon = null
            // A null or zero sugar value skips the calculation, so the suggestion stays null and
            // the panel is hidden below.
            if ((it.bloodSugar ?: 0f) > 0f) {

                it.calculatedEmergency(healthStandard, bloodSugarMapping)
                if (!it.suggestion.isNullOrEmpty()) {
                    requireView().run {
                        findViewById<ConstraintLayout>(R.id.suggestion_con).run {
                            setColorStringText(it.suggestionColor)
                        }
                        findViewById<ImageView>(R.id.warning_img).run {
                            setImageUrl(it.suggestionIcon)
                        }
                        findViewById<TextView>(R.id.suggestion_txt).run {
                            text = it.suggestion
                        }
                    }
                }
            }

            // Visibility is set on every call, whether or not a suggestion was computed.
            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).run {
                visibility = if (it.suggestion.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * hasInsulin null counts as false, so the insulin section is hidden.
     */
    private fun checkInsulin() {
        requireView().findViewById<ConstraintLayout>(R.id.insulin_con)?.isGone = data?.hasInsulin != true

        data?.let {
            if (it.hasInsulin == true) {
                // An existing Insulin is kept; a new one takes the default dose and name and
                // reuses the reading's patient, measure date and created date. Turning insulin off
                // discards it, so turning it back on starts again from the defaults.
                if (it.insulin == null) {
                    it.insulin = Insulin(
                        patientId = it.patientId,
                        dose = it.defaultInsulinDose,
                        measureDate = it.measureDate,
                        insulinName = it.defaultInsulinName,
                        createdDate = it.createdDate)
                }

                // Posted so the scroll happens after the newly shown section is laid out; it
                // brings the checkbox bottom, less 20dp, to the top.
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).post {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                        .smoothScrollTo(0, requireView().findViewById<CheckBox>(R.id.insulin_chk).bottom - 20.dpToPx(requireContext()))
                }
            } else it.insulin = null
            refreshBinding()
        }
    }

    /**
     * Built as a named listener so the adapter can report the chosen standard back to this dialog.
     */
    private fun onInsulinItemSelectedListener(): InsulinAutoCompleteAdapter.OnItemClickListener<InsulinStandard> {
        return object : InsulinAutoCompleteAdapter.OnItemClickListener<InsulinStandard> {
            override fun onItemClick(item: InsulinStandard) {
                data?.let { it ->
                    it.insulin?.let {
                        it.insulinName = item.insulinName
                        hideKeyboard()
                        dialog?.window?.decorView?.clearFocus()
                        requireView().findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto)?.dismissDropDown()
                        refreshBinding()
                    }
                }
            }
        }
    }

    /**
     * Example: dose 0.5 with −1 gives −0.5, clamped to 0; dose null with +1 becomes 0 and then 1.
     */
    private fun adjustInsulinDose(adjust: Int) {
        data?.run {
            this.insulin?.run {
                if (dose == null) dose = 0f

                dose?.let {
                    // This return leaves adjustInsulinDose itself, so a negative stored dose is
                    // left as it is and the view is not refreshed.
                    if (it < 0) return
                    dose = dose?.plus(adjust)
                    if (dose!! < 0)
                        dose = 0f
                }

                refreshBinding()
            }
        }
    }

    /**
     * The manager is registered with the activity before picking; the chosen file is compressed
     * and its bytes stored on the Insulin, and a later pick replaces them.
     */
    private fun pickInsulinImage() {
        baseActivity.setImageMediaManager(imageMediaManager!!)
        imageMediaManager!!.pickImage {
            data?.insulin?.run {
                val byteArr = it.file.compressImageSize(requireContext())
                this.attachFileByte = byteArr.readBytes()
            }
            refreshBinding()
        }
    }

    /**
     * With no file URL and no picked bytes the photo is hidden and the camera hint shown; any
     * photo swaps them. A null data or insulin counts as empty.
     */
    private fun checkInsulinFlagImage() {
        val emptyImage = data?.insulin?.attachFile.isNullOrEmpty() &&
            data?.insulin?.attachFileByte == null

        requireView().findViewById<ImageView>(R.id.insulin_img)?.isGone = emptyImage
        requireView().findViewById<LinearLayout>(R.id.insulin_camera_desc_lin)?.isGone = !emptyImage
    }

    /**
     * Same pick-and-compress flow as pickInsulinImage, but the bytes go onto the reading itself
     * for the remark.
     */
    private fun pickRemarkImage() {
        baseActivity.setImageMediaManager(imageMediaManager!!)
        imageMediaManager!!.pickImage {
            data?.run {
                val byteArr = it.file.compressImageSize(requireContext())
                this.attachFileByte = byteArr.readBytes()
            }
            refreshBinding()
        }
    }

    /**
     * Only hides or shows the remark photo; there is no hint view to toggle.
     */
    private fun checkRemarkFlagImage() {
        val emptyImage = data?.attachFile.isNullOrEmpty() &&
                data?.attachFileByte == null

        requireView().findViewById<ImageView>(R.id.remark_img)?.isGone = emptyImage
    }

    /**
     * The picker opens on the current insulin date, and the chosen value replaces it; with no
     * Insulin the result is dropped.
     */
    private fun timePickerInsulinMeasureDate() {
        TimePickerManager.showDatePicker(childFragmentManager, data?.insulin?.measureDate) {
            data?.insulin?.measureDate = it
            refreshBinding()
        }
    }

    /**
     * Every edit path ends here. refreshView redraws from the bound model first, then the photo
     * flags, and the save button is checked last.
     */
    private fun refreshBinding() {
        refreshView()
        checkInsulinFlagImage()
        checkRemarkFlagImage()
        checkBtn()
    }

    /**
     * Without insulin saving is always allowed. With insulin it is disabled when the name is an
     * empty string, the dose is null or exactly 0, or there is no Insulin at all.
     */
    private fun checkBtn() {
        if (data?.hasInsulin == true) {
            requireView().findViewById<Button>(R.id.save_btn)?.run {
                isEnabled = data?.insulin?.insulinName?.isEmpty() != true &&
                        data?.insulin?.dose != null && data?.insulin?.dose != 0f
            }
        } else
            requireView().findViewById<Button>(R.id.save_btn)?.isEnabled = true
    }

    /**
     * The cancel callback runs first; closing then also fires the dismiss callback, so the caller
     * gets both for one tap.
     */
    private fun onCancel() {
        mCancelButtonListener?.invoke(data)
        onBackPressed()
    }

    /**
     * Dismisses first, then returns whatever the base class returns.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    /**
     * Runs on every close, including the early close in initialize, where no callbacks are set
     * yet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mOnDismissListener?.invoke(data)
        super.onDismiss(dialog)
    }
}
