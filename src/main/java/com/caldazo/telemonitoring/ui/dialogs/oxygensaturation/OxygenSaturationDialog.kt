/*
 * Shows one oxygen saturation reading in a dialog, either read-only or editable, and recalculates
 * its emergency suggestion when the values change. Use newInstance to create it: the reading,
 * health standards and edit flag live in fields, not in arguments. The caller must also call
 * setSaveButton before save can be tapped. initialize sizes the scroll area, applies input filters
 * and registers text listeners. The four-argument listeners raise canCalculatedEmergency, which
 * calculatedEmergency consumes and resets, so only a value that differs from the stored one clears
 * and rebuilds the suggestion shown in suggestion_con.
 */
package com.caldazo.telemonitoring.ui.dialogs.oxygensaturation

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.databinding.adapters.setColorStringText
import com.caldazo.telemonitoring.core.databinding.adapters.setImageUrl
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.databinding.DialogOxygenSaturationBinding
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter
import kotlinx.android.synthetic.main.dialog_oxygen_saturation.view.*

class OxygenSaturationDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(
            value: OxygenSaturation,
            healthStandard: List<HealthStandard>,
            canEdit: Boolean = false
        ): OxygenSaturationDialog {
            val fragment = OxygenSaturationDialog()
            // After copy(), the header, week bounds and suggestion fields are also set from the
            // source, so the dialog starts with the source's values. Every later change goes to
            // this copy, not to value.
            fragment.data = value.copy()
            fragment.data?.isHeader = value.isHeader
            fragment.data?.headerName = value.headerName
            fragment.data?.startDayOfWeek = value.startDayOfWeek
            fragment.data?.endDayOfWeek = value.endDayOfWeek
            fragment.data?.suggestion = value.suggestion
            fragment.data?.suggestionColor = value.suggestionColor
            fragment.data?.suggestionIcon = value.suggestionIcon
            fragment.healthStandard = healthStandard
            fragment.isEdit = canEdit
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    private var data: OxygenSaturation? = null
    // Because this is lateinit, tapping save before setSaveButton throws
    // UninitializedPropertyAccessException.
    private lateinit var mSaveButtonListener: (OxygenSaturation) -> Unit
    private var healthStandard:List<HealthStandard> = listOf()
    private var isEdit = false
    // Set by the four-argument text listeners when a field no longer matches the stored reading,
    // and cleared at the end of every calculatedEmergency run.
    private var canCalculatedEmergency = false

    fun setSaveButton(listener: (OxygenSaturation) -> Unit) {
        this.mSaveButtonListener = listener
    }

    override fun bindNavHost() {

    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_oxygen_saturation
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogOxygenSaturationBinding).model = data
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }
        // Builds the pulse hint as "<heart rate label> (<unit>)".
        view.os_pulse_edt.setHint(java.lang.String.format(
            "%s (%s)",
            resources.getString(R.string.os_heart_rate),
            resources.getString(R.string.os_pulse_unit)
        ))

        // Shrink the scroll area when its content plus the 190dp reserve doesn't fit the dialog
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {

                // Adds up the heights of the scroll view's children to get the height its content
                // needs.
                var childHeightContent = 0
                val mainScroll = requireView().main_scroll
                for (child in mainScroll.children) {
                    childHeightContent += child.height
                }

                // Example: with a 1000px dialog, 800px of content, and 190dp coming to 380px,
                // 800+380 is more than 1000, so the scroll height becomes 900-380 = 520px. If the
                // content fits, the scroll area is exactly as tall as its content.
                if (v.height < (childHeightContent + dpToPx(190, requireContext()))) {

                    mainScroll.layoutParams.height = ((v.height * 0.9).toInt()) - dpToPx(
                        190,
                        requireContext()
                    )
                } else {
                    mainScroll.layoutParams.height = (childHeightContent)
                }

                mainScroll.requestLayout()
            }
        }

        // The fields can be edited only when newInstance was given canEdit=true; the default is
        // read-only.
        view.os_oxygen_edt.setEditTextEnabled(isEdit)
        view.os_pulse_edt.setEditTextEnabled(isEdit)
        view.os_remark_edt.setEditTextEnabled(isEdit)
        view.save_btn.setOnClickListener(
            OnOneClickListener {
                callSaveButtonListener()
            }
        )
        view.close_btn.setOnClickListener(
            OnOneClickListener {
                onCancel()
            }
        )
        view.os_oxygen_edt.setFilters(
            arrayOf<InputFilter>(NumberMinMaxFilter(0, 100, 9, 2)))
        view.os_pulse_edt.setFilters(
            arrayOf<InputFilter>(NumberMinMaxFilter(0, 999, 9, 0)))

        // The first call runs while canCalculatedEmergency is still false, so it only shows or
        // hides the existing suggestion and sets the save button's state.
        editTextChanged(this.data?.oxygenPercentage?.toString(),this.data?.heartRate?.toString())
        // Each listener passes the new text for its own field and the stored value for the other
        // field.
        view.os_oxygen_edt.setOnTextChanged { text: CharSequence? ->
            editTextChanged(text?.toString(),this.data?.heartRate?.toString())
        }
        view.os_pulse_edt.setOnTextChanged { text: CharSequence? ->
            editTextChanged(this.data?.oxygenPercentage?.toString(),text?.toString())
        }
        // Any change from the stored values triggers a new emergency calculation
        view.os_oxygen_edt.setOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            if(text.toString().toFloatOrNull()!=this.data?.oxygenPercentage){
                canCalculatedEmergency = true
            }
        }
        view.os_pulse_edt.setOnTextChanged { text: CharSequence?, _: Int, _: Int, _: Int ->
            if(text.toString().toIntOrNull()!=this.data?.heartRate){
                canCalculatedEmergency = true
            }
        }
    }

    // Save is enabled only when both strings are non-empty; for example, oxygen "97" with pulse ""
    // leaves it disabled.
    private fun editTextChanged(oxygenStr:String?,pulseStr:String?){
        calculatedEmergency(oxygenStr,pulseStr)
        requireView().save_btn.isEnabled =
            !(oxygenStr.isNullOrEmpty() || pulseStr.isNullOrEmpty())
    }

    private fun calculatedEmergency(oxygenStr:String?,pulseStr:String?){
        // When the flag is set, the old suggestion is cleared first. A new one is calculated only
        // in edit mode and only when both values are present, so clearing either field hides the
        // suggestion.
        data?.let { oxygenSaturation ->

            if(canCalculatedEmergency){
                oxygenSaturation.suggestion = null
                oxygenSaturation.suggestionColor = null
                oxygenSaturation.suggestionIcon = null
                if(isEdit){
                    if (!(oxygenStr.isNullOrEmpty() || pulseStr.isNullOrEmpty())) {
                        oxygenSaturation.calculatedEmergency(
                            healthStandard
                        )
                        // The colour, icon and text views are updated only if the calculation
                        // leaves a non-empty suggestion.
                        if(!oxygenSaturation.suggestion.isNullOrEmpty()) {
                            requireView().suggestion_con.setColorStringText(oxygenSaturation.suggestionColor)
                            requireView().warning_img.setImageUrl(oxygenSaturation.suggestionIcon)
                            requireView().suggestion_txt.text  = oxygenSaturation.suggestion

                        }
                    }
                }

            }
            // Visibility follows the current suggestion whether or not a recalculation ran, which
            // is what makes the first call from initialize show a suggestion already present in
            // the reading.
            requireView().suggestion_con.visibility = if(!oxygenSaturation.suggestion.isNullOrEmpty()){
                View.VISIBLE
            }else{
                View.GONE
            }
            // Resetting the flag means a later call with no new change keeps the current
            // suggestion instead of clearing it.
            canCalculatedEmergency = false
        }
    }

    private fun callSaveButtonListener() {
        // The non-null assertion holds because initialize dismisses the dialog before wiring the
        // save button when data is null.
        mSaveButtonListener.invoke(data!!)
    }

    private fun onCancel() {
        onBackPressed()

    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
