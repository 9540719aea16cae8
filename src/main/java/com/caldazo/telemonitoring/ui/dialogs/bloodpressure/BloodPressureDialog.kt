/*
 * Shows one blood pressure record in a dialog. In edit mode the user can change the systolic,
 * diastolic, pulse and remark values before the record is passed to a save callback. newInstance
 * builds the dialog around a copy of the record and the health standards, and setSaveButton
 * supplies the callback. initialize wires the fields: text-change listeners set a flag and
 * recompute mean arterial pressure on the record, and calculatedEmergency, called from
 * editTextChanged, uses that flag to decide whether to rerun the emergency check and refresh the
 * suggestion panel. Save is enabled only while all three numeric values are present.
 */
package com.caldazo.telemonitoring.ui.dialogs.bloodpressure

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.databinding.adapters.setColorStringText
import com.caldazo.telemonitoring.core.databinding.adapters.setImageUrl
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.databinding.DialogBloodPressureBinding
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter

/**
 * Build it through newInstance, which sets the fields directly and leaves the arguments Bundle
 * empty.
 */
class BloodPressureDialog : BaseDialogFragment() {

    /**
     * The record that is shown and edited. It is null only when the fragment was created without
     * newInstance, and initialize then closes the dialog.
     */
    private var data : BloodPressure? = null
    /**
     * Receives the record when Save is pressed. It is lateinit, so pressing Save before
     * setSaveButton has been called throws.
     */
    private lateinit var mSaveButtonListener: (BloodPressure) -> Unit
    private var isEdit = false
    /**
     * Set by the text-change listeners when a field's parsed value differs from the record.
     * calculatedEmergency reruns the check only while this is true.
     */
    private var canCalculatedEmergency : Boolean = false
    /**
     * Passed to the record's emergency check. It stays empty unless newInstance supplies a list.
     */
    private var healthStandard : List<HealthStandard> = emptyList()

    companion object {

        fun newInstance(
            value: BloodPressure,
            healthStandard : List<HealthStandard>,
            canEdit: Boolean = false
        ): BloodPressureDialog {
            val dialog = BloodPressureDialog()
            // The dialog works on the result of copy(). The fields below are then assigned from
            // value one by one, so the dialog's record carries them as well.
            dialog.data = value.copy()
            dialog.data?.apply {
                isHeader = value.isHeader
                headerName = value.headerName
                startDayOfWeek = value.startDayOfWeek
                endDayOfWeek = value.endDayOfWeek
                suggestion = value.suggestion
                suggestionColor = value.suggestionColor
                suggestionIcon = value.suggestionIcon
            }
            dialog.healthStandard = healthStandard
            dialog.isEdit = canEdit
            dialog.arguments = Bundle()
            return dialog
        }

    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_blood_pressure
    }

    override fun bindNavHost() {
    }

    fun setSaveButton(listener: (BloodPressure) -> Unit) {
        mSaveButtonListener = listener
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        with((binding as DialogBloodPressureBinding)) {
            // The layout binding uses the record as its model, so the views display its values.
            model = data
        }
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }
        // Heart rate hint with its unit
        view.findViewById<EditTextFloatLabel>(R.id.bp_pulse_edt).apply {
            val heartRate = String.format(
                "%s (%s)",
                this@BloodPressureDialog.resources.getString(R.string.bp_heart_rate),
                this@BloodPressureDialog.resources.getString(R.string.bp_pulse_unit)
            )
            setHint(heartRate)
        }

        // Fit the scroll view height to the dialog
         view.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            val heightDiff = v.height - (oldBottom - oldTop)
            // oldBottom - oldTop is the root's previous height, so resizing runs only when that
            // height has changed.
            if (heightDiff != 0) {
                val scrollView = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                var value = 0
                scrollView.children.forEach {
                    value += it.height
                }
                // If the root is shorter than the content plus 190 dp (from dpToPx), the scroll
                // view gets 90% of the root height minus those 190 dp. Otherwise it fits its
                // children. Example: root 1000 px, 190 dp = 380 px, children 800 px; 1000 < 1180,
                // so the height is 900 - 380 = 520 px.
                if (v.height < (dpToPx(190, requireContext()) + value)) {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = ((v.height * 0.9).toInt() - dpToPx(190, requireContext()))
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = value
                }

                // New layout params take effect only after a layout pass, so one is requested
                // here.
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }

        // Fields are editable only in edit mode
        view.findViewById<EditTextFloatLabel>(R.id.bp_sys_edt).setEditTextEnabled(isEdit)
        view.findViewById<EditTextFloatLabel>(R.id.bp_dia_edt).setEditTextEnabled(isEdit)
        view.findViewById<EditTextFloatLabel>(R.id.bp_pulse_edt).setEditTextEnabled(isEdit)
        view.findViewById<EditTextFloatLabel>(R.id.bp_remark_edt).setEditTextEnabled(isEdit)

        // This handler passes the record to the callback but does not itself dismiss the dialog.
        view.findViewById<Button>(R.id.save_btn).setOnClickListener(
            OnOneClickListener.new { callSaveButtonListener() }
        )

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener.new { onCancel() }
        )

        // Limit the numeric input of each field
        view.findViewById<EditTextFloatLabel>(R.id.bp_sys_edt).setFilters(arrayOf(
            NumberMinMaxFilter( 0, 999, 9, 0)
        ))
        view.findViewById<EditTextFloatLabel>(R.id.bp_dia_edt).setFilters(arrayOf(
            NumberMinMaxFilter( 0, 999, 9, 0)
        ))
        view.findViewById<EditTextFloatLabel>(R.id.bp_pulse_edt).setFilters(arrayOf(
            NumberMinMaxFilter( 0, 999, 9, 0)
        ))

        // On this first run canCalculatedEmergency is still false. It only sets the Save state and
        // shows or hides the panel based on the record's existing suggestion.
        editTextChanged(data?.sys?.toString(),data?.dia?.toString(),data?.heartRate?.toString())
        // Each field passes its own new text along with the record's stored values for the other
        // two fields.
        view.findViewById<EditTextFloatLabel>(R.id.bp_sys_edt).setOnTextChanged {
            editTextChanged(it?.toString(),data?.dia?.toString(),data?.heartRate?.toString())
        }

        view.findViewById<EditTextFloatLabel>(R.id.bp_dia_edt).setOnTextChanged {
            editTextChanged(data?.sys?.toString(),it?.toString(),data?.heartRate?.toString())
        }

        view.findViewById<EditTextFloatLabel>(R.id.bp_pulse_edt).setOnTextChanged {
            editTextChanged(data?.sys?.toString(),data?.dia?.toString(),it?.toString())
        }

        // Parsed text is compared with the stored value, and text that does not parse becomes
        // null. Only a real change flags a rerun and recomputes MAP from the new systolic value
        // and the stored diastolic value.
        view.findViewById<EditTextFloatLabel>(R.id.bp_sys_edt).setOnTextChanged { s, _, _, _ ->
            if (s?.toString()?.toFloatOrNull() != data?.sys) {
                canCalculatedEmergency = true
                calculateMap(s?.toString()?.toFloatOrNull(),data?.dia)
            }
        }

        view.findViewById<EditTextFloatLabel>(R.id.bp_dia_edt).setOnTextChanged { s, _, _, _ ->
            if (s?.toString()?.toFloatOrNull() != data?.dia) {
                canCalculatedEmergency = true
                calculateMap(data?.sys,s?.toString()?.toFloatOrNull())
            }
        }

        // Pulse does not feed MAP, so a change only sets the flag. The stored value is converted
        // to Float for the comparison.
        view.findViewById<EditTextFloatLabel>(R.id.bp_pulse_edt).setOnTextChanged { s, _, _, _ ->
            if (s?.toString()?.toFloatOrNull() != data?.heartRate?.toFloat()) canCalculatedEmergency = true
        }
    }

    /**
     * Refreshes the emergency suggestion, then enables Save only if all three strings are non-null
     * and non-empty, so one empty field disables it.
     */
    private fun editTextChanged(sys:String?,dia:String?,heartRate:String?) {
        calculatedEmergency(sys,dia,heartRate)
        requireView().findViewById<Button>(R.id.save_btn).apply {
            isEnabled = !sys.isNullOrEmpty() && !dia.isNullOrEmpty() && !heartRate.isNullOrEmpty()
        }
    }

    // Mean arterial pressure
    private fun calculateMap(sys:Float?,dia:Float?) {
        // A missing value counts as 0. Example: 120 and 80 give (120 + 160) / 3 ≈ 93.3, while 120
        // with no diastolic gives 40.
        val map = ((sys ?: 0f) + (dia ?: 0f) * 2) / 3
        data?.map = map
    }

    private fun calculatedEmergency(sys:String?,dia:String?,heartRate:String?) {
        data?.apply {
            // The old suggestion is cleared first, so it stays empty unless the check below sets a
            // new one.
            if (canCalculatedEmergency) {
                suggestion = null
                suggestionColor = null
                suggestionIcon = null
                if (isEdit && !sys.isNullOrEmpty() && !dia.isNullOrEmpty() && !heartRate.isNullOrEmpty()) {
                    // The explicit receiver is the record, so this calls the imported extension on
                    // BloodPressure. Its result is read back from suggestion, suggestionColor and
                    // suggestionIcon.
                    this.calculatedEmergency(healthStandard)
                    if (!suggestion.isNullOrEmpty()) {
                        requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).apply{
                            setColorStringText(suggestionColor)
                        }
                        requireView().findViewById<ImageView>(R.id.warning_img).apply{
                            setImageUrl(suggestionIcon)
                        }
                        requireView().findViewById<TextView>(R.id.suggestion_txt).apply{
                            text = suggestion
                        }
                    }
                }
            }
            // Visibility is set on every call, flagged or not, so an empty suggestion always hides
            // the panel.
            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).apply {
                visibility = if (suggestion.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
            // Cleared so that later calls leave the suggestion alone until a listener flags a
            // change again.
            canCalculatedEmergency = false
        }
    }

    private fun callSaveButtonListener() {
        mSaveButtonListener.let {
            // data is non-null here because initialize dismisses before wiring Save whenever data
            // is null.
            it(data ?: throw NullPointerException())
        }
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Both the close button and onCancel end here. The dialog is dismissed first, then the base
     * class's result is returned.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
