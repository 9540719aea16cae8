/*
 * Shows one temperature reading in a dialog, where the value and remark can be edited and a health
 * suggestion is recomputed as the temperature text changes. newInstance stores a copy of the
 * reading, the health standards and the edit flag in fields; bindViewModel binds that copy to the
 * layout, and initialize wires up the views. Each temperature text change goes through
 * editTextChanged, which refreshes the suggestion banner and enables save only for non-empty text.
 * Save passes the same copied object to the callback, so setSaveButton must be called before the
 * user can tap save.
 */
package com.caldazo.telemonitoring.ui.dialogs.temperature

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.databinding.adapters.setColorStringText
import com.caldazo.telemonitoring.core.databinding.adapters.setImageUrl
import com.caldazo.telemonitoring.core.utils.DatePickerManager
import com.caldazo.telemonitoring.core.utils.TimePickerManager
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.databinding.DialogTemperatureBinding
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter

class TemperatureDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(value: Temperature, healthStandard: List<HealthStandard>, canEdit: Boolean = false): TemperatureDialog {
            return TemperatureDialog().apply {
                // The copy is what the dialog edits, and the header, week-range and suggestion
                // fields are set on it one by one from the source after copy().
                data = value.copy().apply {
                    isHeader = value.isHeader
                    headerName = value.headerName
                    startDayOfWeek = value.startDayOfWeek
                    endDayOfWeek = value.endDayOfWeek
                    suggestion = value.suggestion
                    suggestionColor = value.suggestionColor
                    suggestionIcon = value.suggestionIcon
                }
                this.healthStandard = healthStandard
                isEdit = canEdit
                // An empty Bundle is attached as the fragment arguments, while the values
                // themselves are kept only in fields (a recreated dialog closes).
                arguments = Bundle()
            }
        }
    }

    /**
     * Set only through setSaveButton; save reads it without a check.
     */
    private lateinit var mSaveButtonListener: (Temperature) -> Unit
    private var data: Temperature? = null
    private var healthStandard: List<HealthStandard> = emptyList()
    /**
     * Gates recalculation in calculatedEmergency: the second text handler sets it when the text
     * differs from the stored temperature, and calculatedEmergency clears it after each pass.
     */
    private var canCalculatedEmergency = false
    private var isEdit = false

    /**
     * Callback when click save button
     * @param listener (Temperature) Callback function
     */
    fun setSaveButton(listener: (Temperature) -> Unit) {
        mSaveButtonListener = listener
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_temperature
    }

    override fun bindNavHost() {

    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogTemperatureBinding).model = data
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {
                // The scroll view's content height is the sum of its children's heights.
                var mainScrollHeight = 0
                for (view in requireView().findViewById<NestedScrollView>(R.id.main_scroll).children) {
                    mainScrollHeight += view.height
                }
                // 190dp is kept free for the views outside the scroll area. For example, at 2px
                // per dp that is 380px: a 1000px view with 900px of content gives 1000 < 1280, so
                // the scroll view is set to 900 - 380 = 520px; with more room it takes exactly the
                // content height.
                if (v.height < (mainScrollHeight + 190.dpToPx(requireContext()))) {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                            ((v.height * 0.9).toInt() - 190.dpToPx(requireContext()))
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = mainScrollHeight
                }
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }

        // In read-only mode both text fields are disabled, and the date and time buttons below are
        // hidden in every mode.
        view.findViewById<EditTextFloatLabel>(R.id.tp_temperature_edt).setEditTextEnabled(isEdit)

        view.findViewById<EditTextFloatLabel>(R.id.tp_remark_edt).setEditTextEnabled(isEdit)

        view.findViewById<ImageView>(R.id.date_btn).apply {
            isVisible = false
        }

        view.findViewById<ImageView>(R.id.time_btn).apply {
            isVisible = false
        }

        view.findViewById<Button>(R.id.save_btn).apply {
            setOnClickListener(OnOneClickListener.new {
                callSaveButtonListener()
            })
        }

        view.findViewById<ImageButton>(R.id.close_btn).apply {
            setOnClickListener(OnOneClickListener.new {
                onCancel()
            })
        }

        view.findViewById<EditTextFloatLabel>(R.id.tp_temperature_edt).setFilters(arrayOf(
                NumberMinMaxFilter(0, 999, 9, 2)))

        // Applies the save button state and banner visibility for the starting value; the flag is
        // still false here, so the stored suggestion is shown unchanged.
        editTextChanged(data?.temperature?.toString())
        view.findViewById<EditTextFloatLabel>(R.id.tp_temperature_edt).setOnTextChanged {
            editTextChanged(it?.toString())
        }
        view.findViewById<EditTextFloatLabel>(R.id.tp_temperature_edt).setOnTextChanged { s, start, before, count ->
            if (s?.toString()?.toFloatOrNull() != data?.temperature) {
                canCalculatedEmergency = true
            }
        }
    }

    private fun datePickerMeasureDate() {
        DatePickerManager.showDatePicker(context!!, data?.measureDate) {
            // The picked value replaces measureDate on the copy and the view is redrawn from it.
            data?.measureDate = it
            refreshView()
        }
    }

    private fun timePickerMeasureDate() {
        TimePickerManager.showDatePicker(childFragmentManager, data?.measureDate) {
            data?.measureDate = it
            refreshView()
        }
    }

    private fun editTextChanged(s: String?) {
        calculatedEmergency(s)

        requireView().findViewById<Button>(R.id.save_btn).apply {
            // Save is allowed whenever any text is present, including text that does not parse.
            isEnabled = !s.isNullOrEmpty()
        }
    }

    /**
     * Calculate Emergency Suggestion and show to screen
     * @param s Current string in edit text
     */
    private fun calculatedEmergency(s: String?) {
        data?.apply {
            if (canCalculatedEmergency) {
                // The old suggestion is cleared first, so an empty or non-editable input leaves
                // the banner hidden rather than stale.
                suggestion = null
                suggestionColor = null
                suggestionIcon = null
                if (isEdit) {
                    if (s.isNullOrEmpty().not()) {
                        // Resolves to the extension on Temperature that takes the health
                        // standards, not to this method, and fills in suggestion, colour and icon
                        // on data.
                        calculatedEmergency(healthStandard)

                        if (suggestion.isNullOrEmpty().not()) {
                            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con)
                                    .setColorStringText(suggestionColor)
                            requireView().findViewById<ImageView>(R.id.warning_img)
                                    .setImageUrl(suggestionIcon)
                            requireView().findViewById<TextView>(R.id.suggestion_txt).apply {
                                text = suggestion
                            }
                        }
                    }
                }
            }

            // Visibility follows the current suggestion whether or not a recalculation ran in this
            // call.
            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).isVisible = suggestion.isNullOrEmpty().not()

            canCalculatedEmergency = false

        }
    }

    private fun callSaveButtonListener() {
        // Hands over the dialog's own copy, including any suggestion computed here.
        mSaveButtonListener.invoke(data!!)
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        // Dismisses first, then returns whatever the base class reports.
        return super.onBackPressed()
    }
}
