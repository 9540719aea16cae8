/*
 * A dialog fragment that shows one blood-sugar reading and, when opened for editing, lets the user
 * change its measure type and meal, attach or remove an insulin entry (name, dose, date, photo)
 * and add a remark image. newInstance builds the dialog's own BloodSugar from the caller's and
 * sets the edit flag and insulin list. initialize then wires each view to a handler that changes
 * that object in place. Nearly every change ends in refreshBinding, which calls refreshView and
 * re-evaluates image visibility and whether Save is enabled. Save hands the object to the listener
 * given to setSaveButton. Insulin rows carry an ObjectState so the receiver can tell a new entry
 * from one that was modified or deleted.
 */
package com.caldazo.telemonitoring.ui.dialogs.bloodsugar

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.core.utils.TimePickerManager
import com.caldazo.telemonitoring.databinding.DialogBloodSugarBinding
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.ui.adapter.InsulinAutoCompleteAdapter
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel
import com.caldazo.telemonitoring.utils.custom.CustomRadioGroup
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter

/**
 * Its state is set only through newInstance and setSaveButton; nothing here reads it back from the
 * arguments Bundle.
 */
class BloodSugarDialog : BaseDialogFragment() {

    /**
     * Comes from canEdit. It enables the insulin checkbox, name, dose, image area, remark and
     * remark attach, and it shows the dose and date buttons.
     */
    private var isEdit: Boolean = false
    /**
     * The dialog's own copy of the reading; every handler changes it in place, and Save passes it
     * to the listener as it stands.
     */
    private var data: BloodSugar? = null
    /**
     * lateinit, so clicking Save before setSaveButton has been called throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSaveButtonListener: (BloodSugar) -> Unit
    /**
     * Created in initialize and assigned to baseActivity.imageMediaManager before each image pick.
     */
    private var imageMediaManager: ImageMediaManager? = null
    /**
     * Suggestion list for the insulin name autocomplete; empty unless newInstance receives one.
     */
    private var insulinStandard: ArrayList<InsulinStandard> = arrayListOf()

    override fun getLayoutView() = R.layout.dialog_blood_sugar

    override fun bindNavHost() = Unit

    /**
     * Must be called before the user can press Save.
     */
    fun setSaveButton(listener: (BloodSugar) -> Unit) {
        this.mSaveButtonListener = listener
    }

    /**
     * The cast assumes the inflated layout is dialog_blood_sugar; the binding model is the same
     * object the handlers change.
     */
    override fun bindViewModel(binding: ViewDataBinding) {
        with(binding as DialogBloodSugarBinding) {
            model = data
        }
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }
        // Builds the hint as "label (unit)" from two string resources.
        view.findViewById<EditTextFloatLabel>(R.id.bs_sugar_edt).setHint(String.format(
            "%s (%s)",
            resources.getString(R.string.bs_sugar),
            resources.getString(R.string.bs_blood_sugar_unit)
        ))

        // The sugar value is read-only here, in view and edit mode alike.
        view.findViewById<EditTextFloatLabel>(R.id.bs_sugar_edt).setEditTextEnabled(false)

        // Fit the scroll area to the dialog height whenever the layout height changes
        view.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            if (v.height != oldBottom - oldTop) {
                // Sums the heights of the scroll view's direct children to get the full content
                // height.
                var viewHeight = 0
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).children.forEach {
                    viewHeight += it.height
                }

                // Keeps 160dp outside the scroll area for the parts of the dialog that do not
                // scroll.
                val exHeight = dpToPx(160, context!!)

                // Example: a 1000px dialog, 900px of content and a 480px reserve gives 1000 <
                // 1380, so the height becomes 900 − 480 = 420px. Otherwise the scroll area takes
                // exactly its content height.
                if (v.height < viewHeight + exHeight) {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                        (v.height * 0.9).toInt() - exHeight
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                        viewHeight
                }
                // A changed layoutParams.height has no effect until a new layout is requested.
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }

        // The meal group starts disabled; checkMeasureType just below may enable it again for meal
        // types.
        requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
            .enabledGroup(false)
        // Applies the measure type the reading already has before any radio listener is attached.
        checkMeasureType()

        requireView().findViewById<CustomRadioGroup>(R.id.measure_type_rdg)
            .apply {
                // The checked button's tag becomes the measure type, so the tags must match the
                // strings checkMeasureType compares.
                setCheckedChangeListener { _, rd -> onRadioButtonMeasureTypeClicked(rd) }
            }

        requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
            .apply {
                setCheckedChangeListener { _, rd -> onRadioButtonMeasureMealClicked(rd) }
            }

//////////////setup insulin

        checkInsulin()

        view.findViewById<CheckBox>(R.id.insulin_chk).apply {
            // The checkbox can be toggled only in edit mode.
            isEnabled = isEdit
        }

        view.findViewById<CheckBox>(R.id.insulin_chk).apply {
            // Re-evaluates the insulin section from data.hasInsulin each time the box is clicked.
            setOnClickListener(OnOneClickListener {
                checkInsulin()
            })
        }

        // Picking a suggestion copies its name into the current insulin entry.
        val adapter = InsulinAutoCompleteAdapter(insulinStandard)
        adapter.setOnItemClickListener(onInsulinItemSelectedListener())

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
            setAdapter(adapter)
        }

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
            // Limits the suggestion dropdown to 100dp.
            setDropDownHeight(dpToPx(100, this@BloodSugarDialog.context!!))
        }

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
            setEditTextEnabled(isEdit)
        }

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
            // Typing clears the show-all flag that opening the list sets, and rechecks the Save
            // button.
            setOnTextChanged { _ ->
                adapter.setForceShowAll(false)
                checkBtn()
            }
        }

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).apply {
            setOnAutoCompleteOpen { adapter.setForceShowAll(true) }
        }

        view.findViewById<ImageButton>(R.id.insulin_minus_btn).apply {
            visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        view.findViewById<ImageButton>(R.id.insulin_minus_btn).apply {
            // Lowers the dose by 1; adjustInsulinDose keeps it from going below 0.
            setOnClickListener { adjustInsulinDose(-1) }
        }

        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).apply {
            setEditTextEnabled(isEdit)
        }

        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).apply {
            setFilters(arrayOf(NumberMinMaxFilter(0, 999, 9, 2)))
        }

        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).apply {
            // Every dose edit rechecks whether Save may be enabled.
            setOnTextChanged { _ ->
                checkBtn()
            }
        }

        view.findViewById<ImageButton>(R.id.insulin_puls_btn).apply {
            visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        view.findViewById<ImageButton>(R.id.insulin_puls_btn).apply {
            // Raises the dose by 1 through the same path as the minus button.
            setOnClickListener { adjustInsulinDose(1) }
        }

        view.findViewById<ImageView>(R.id.insulin_date_btn).apply {
            visibility = if (isEdit) View.VISIBLE else View.GONE
        }

        view.findViewById<ImageView>(R.id.insulin_date_btn).apply {
            setOnClickListener(OnOneClickListener {
                timePickerInsulinMeasureDate()
            })
        }

        // A single manager serves both the insulin photo and the remark photo.
        imageMediaManager = ImageMediaManager(baseActivity)

        view.findViewById<ConstraintLayout>(R.id.insulin_img_con).apply {
            // The photo area is disabled unless the dialog is editable.
            isEnabled = isEdit
        }

        view.findViewById<ConstraintLayout>(R.id.insulin_img_con).apply {
            setOnClickListener(OnOneClickListener {
                pickInsulinImage()
            })
        }

        view.findViewById<EditTextFloatLabel>(R.id.bs_remark_edt).apply {
            setEditTextEnabled(isEdit)
        }

        view.findViewById<ImageView>(R.id.remark_attach_btn).apply {
            isEnabled = isEdit
        }

        view.findViewById<Button>(R.id.save_btn).apply {
            setOnClickListener(OnOneClickListener {
                // Only hands the data to the listener; this handler does not dismiss the dialog.
                callSaveButtonListener()
            })
        }

        view.findViewById<ImageButton>(R.id.close_btn).apply {
            setOnClickListener(OnOneClickListener {
                // Closing goes through onBackPressed, which dismisses.
                onCancel()
            })
        }

        view.findViewById<ImageView>(R.id.remark_attach_btn).apply {
            setOnClickListener(OnOneClickListener {
                pickRemarkImage()
            })
        }

        // Runs once all listeners are attached, so image visibility and Save start out matching
        // the initial data.
        refreshBinding()
    }

    /**
     * Acts only on the button that became checked, then updates the meal row and refreshes.
     */
    private fun onRadioButtonMeasureTypeClicked(rdView: RadioButton) {
        if (rdView.isChecked) {
            data!!.measureType = rdView.tag.toString()
            checkMeasureType()
            refreshBinding()
        }
    }

    /**
     * Stores the chosen meal button's tag as measureMeal.
     */
    private fun onRadioButtonMeasureMealClicked(rdView: RadioButton) {
        if (rdView.isChecked) {
            data!!.measureMeal = rdView.tag.toString()
            refreshBinding()
        }
    }

    /**
     * Maps the measure type to the meal row. BeforeMeal and AfterMeal show and enable the whole
     * meal group and keep measureMeal. None, BeforeSleep and WakeUp hide the row, call
     * enabledChild for meal_none_rd and reset measureMeal. Any other value leaves the row as it
     * was. Example: switching from AfterMeal to WakeUp hides the row and discards the chosen meal.
     */
    private fun checkMeasureType() {
        when (data!!.measureType) {
            "None" -> {
                requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility =
                    View.GONE

                requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
                    .enabledChild(
                        requireView().findViewById<RadioButton>(R.id.meal_none_rd),
                        true
                    )
                // Resetting to "None" keeps a meal choice that is now hidden from being saved.
                data!!.measureMeal = "None"
            }
            "BeforeMeal" -> {
                requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility =
                    View.VISIBLE

                requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
                    .enabledGroup(true)
            }
            "AfterMeal" -> {
                requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility =
                    View.VISIBLE

                requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
                    .enabledGroup(true)

            }
            "BeforeSleep" -> {
                requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility =
                    View.GONE

                requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
                    .enabledChild(
                        requireView().findViewById<RadioButton>(R.id.meal_none_rd),
                        true
                    )
                data!!.measureMeal = "None"
            }
            "WakeUp" -> {
                requireView().findViewById<LinearLayout>(R.id.measure_meal_lin).visibility =
                    View.GONE

                requireView().findViewById<CustomRadioGroup>(R.id.measure_meal_rdg)
                    .enabledChild(
                        requireView().findViewById<RadioButton>(R.id.meal_none_rd),
                        true
                    )
                data!!.measureMeal = "None"
            }
        }

        // Drops the keyboard and moves focus to the main container after every measure-type
        // change.
        hideKeyboard()
        requireView().findViewById<ConstraintLayout>(R.id.main_con).requestFocus()

    }

    /**
     * Syncs the insulin entry with hasInsulin, where null counts as off. When on, a missing entry
     * is created from the reading's defaults, and an existing one, including one marked Deleted,
     * becomes Modified. When off, an entry that has a guid is marked Deleted, and one without a
     * guid is dropped. Example: uncheck a saved entry and it becomes Deleted; check it again and
     * the same object is revived as Modified with its values intact.
     */
    private fun checkInsulin() {
        requireView().findViewById<ConstraintLayout>(R.id.insulin_con).apply {
            visibility = if (data?.hasInsulin == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        val insulin = data

        insulin?.let {

            if (it.hasInsulin == true) {

                if (it.insulin == null || it.insulin?.objectState == ObjectState.Deleted) {

                    // Scrolls only when the section is newly appearing. Posted so it runs later on
                    // the UI thread, after the visibility change has been requested.
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).post {
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                            .smoothScrollTo(
                                0, requireView().findViewById<CheckBox>(R.id.insulin_chk)
                                    .bottom - dpToPx(20, context!!)
                            )
                    }
                }

                if (it.insulin == null) {
                    // The dose, date and name come from the reading's defaults, so a fresh entry
                    // can already satisfy checkBtn.
                    it.insulin = Insulin(
                        patientId = it.patientId,
                        dose = data?.defaultInsulinDose,
                        measureDate = data?.measureDate,
                        insulinName = data?.defaultInsulinName,
                        createdDate = data?.createdDate
                    )
                } else {
                    it.insulin?.objectState = ObjectState.Modified
                }
            } else {
                // A guid is present only on an entry that exists elsewhere, so that entry must be
                // kept and flagged instead of dropped.
                if (it.insulin?.guid != null) {
                    it.insulin?.objectState = ObjectState.Deleted
                } else {
                    it.insulin = null
                }
            }

            refreshBinding()
        }
    }

    /**
     * Does nothing when there is no insulin entry. Otherwise it sets the name, closes the keyboard
     * and dropdown, and refreshes.
     */
    private fun onInsulinItemSelectedListener(): InsulinAutoCompleteAdapter.OnItemClickListener<InsulinStandard> {
        return object : InsulinAutoCompleteAdapter.OnItemClickListener<InsulinStandard> {
            override fun onItemClick(item: InsulinStandard) {
                data?.insulin?.let {
                    it.insulinName = item.insulinName
                    hideKeyboard()
                    dialog?.window?.decorView?.clearFocus()
                    requireView().findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto)
                        ?.dismissDropDown()
                    refreshBinding()
                }
            }
        }
    }

    /**
     * Treats a null dose as 0, changes only a non-negative dose and clamps the result at 0.
     * Example: 0.5 − 1 = −0.5, which becomes 0; 2.5 + 1 = 3.5.
     */
    private fun adjustInsulinDose(value: Int) {
        data?.insulin?.let {

            if (it.dose == null) {
                it.dose = 0F
            }

            it.dose?.let { dose ->
                if (dose >= 0) {
                    it.dose = dose + value

                    if (it.dose!! < 0) {
                        it.dose = 0F
                    }

                    refreshBinding()
                }
            }
        }
    }

    private fun pickInsulinImage() {
        // The shared manager is assigned to the activity before picking.
        baseActivity.imageMediaManager = imageMediaManager!!

        // The picked file is compressed and stored as bytes on the insulin entry; with no entry,
        // the result is dropped.
        imageMediaManager!!.pickImage { mediaFile ->
            data?.insulin?.attachFileByte =
                mediaFile.file.compressImageSize(context!!).readBytes()
            refreshBinding()
        }
    }

    private fun checkInsulinFlagImage() {
        // An image counts as present if there is either an existing attachFile reference or newly
        // picked bytes.
        val hideImage =
            data?.insulin?.attachFile.isNullOrEmpty() && data?.insulin?.attachFileByte == null

        requireView().findViewById<ImageView>(R.id.insulin_img)?.isGone = hideImage

        // The camera hint shows only when there is no image and the dialog is editable.
        requireView().findViewById<LinearLayout>(R.id.insulin_camera_desc_lin)?.isGone =
            !hideImage || !isEdit
    }

    private fun pickRemarkImage() {
        baseActivity.imageMediaManager = imageMediaManager!!

        // Stores the compressed bytes on the reading itself, not on the insulin entry.
        imageMediaManager!!.pickImage { mediaFile ->
            data?.attachFileByte =
                mediaFile.file.compressImageSize(context!!).readBytes()
            refreshBinding()
        }
    }

    private fun checkRemarkFlagImage() {
        // Same presence rule as the insulin image, without a hint.
        val hideImage =
            data?.attachFile.isNullOrEmpty() && data?.attachFileByte == null
        requireView().findViewById<ImageView>(R.id.remark_img)?.isGone = hideImage
    }

    private fun timePickerInsulinMeasureDate() {
        // Opens the picker with the insulin's current measure date and writes the chosen value
        // back to the entry.
        TimePickerManager.showDatePicker(
            childFragmentManager,
            data?.insulin?.measureDate
        ) { cal ->
            data?.insulin?.measureDate = cal
            refreshBinding()
        }
    }

    /**
     * Called after each change to data, so the view, image flags and Save state stay in step with
     * the model.
     */
    private fun refreshBinding() {
        refreshView()

        checkInsulinFlagImage()
        checkRemarkFlagImage()
        checkBtn()
    }

    private fun checkBtn() {
        // With insulin on, Save needs a non-empty name and a non-null, non-zero dose. Example: a
        // name with dose 0f leaves Save disabled. With insulin off, Save is always enabled.
        if(data?.hasInsulin == true){
            requireView().findViewById<Button>(R.id.save_btn)?.apply {
                isEnabled =
                    data?.insulin?.insulinName?.isEmpty() != true && (data?.insulin?.dose != null && data?.insulin?.dose != 0f)
            }
        }else{
            requireView().findViewById<Button>(R.id.save_btn)?.apply {
                isEnabled = true
            }
        }
    }

    private fun callSaveButtonListener() {
        // data is non-null here because initialize dismisses the dialog before wiring Save when it
        // is null.
        mSaveButtonListener.invoke(data!!)
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // Dismisses first, then returns whatever the base class reports.
        dismiss()
        return super.onBackPressed()
    }

    companion object {
        /**
         * Gives the dialog its own BloodSugar so edits stay off the caller's object until Save
         * hands it over.
         */
        fun newInstance(
            value: BloodSugar,
            canEdit: Boolean = false,
            insulinStandardList: ArrayList<InsulinStandard> = arrayListOf()
        ): BloodSugarDialog {
            val dialog = BloodSugarDialog()
            dialog.data = value.copy()
            // These fields are set again explicitly after copy(), so the dialog's object has the
            // same values as value.
            dialog.data?.isHeader = value.isHeader
            dialog.data?.headerName = value.headerName
            dialog.data?.day = value.day
            dialog.data?.suggestion = value.suggestion
            dialog.data?.suggestionColor = value.suggestionColor
            dialog.data?.suggestionIcon = value.suggestionIcon
            // The insulin entry is replaced with its own copy() instead of sharing value's entry.
            dialog.data?.insulin = value.insulin?.copy()
            dialog.data?.defaultInsulinDose = value.defaultInsulinDose
            dialog.data?.defaultInsulinName = value.defaultInsulinName
            dialog.isEdit = canEdit
            // The list is stored by reference, not copied.
            dialog.insulinStandard = insulinStandardList
            // An empty Bundle is set here; the state set above lives only in fields, so a fragment
            // recreated by the system closes (see initialize).
            dialog.arguments = Bundle()
            return dialog
        }
    }
}
