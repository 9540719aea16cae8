/*
 * Shows one insulin record in a dialog and lets the user edit it when canEdit is set. newInstance
 * gives the dialog two copies of the record and the lookup lists, and initialize wires the views.
 * Every change to the working copy goes through refreshBinding, which redraws the views, shows or
 * hides the image placeholder and re-checks the save button. A change to the dose recomputes the
 * suggestion from the health standards. Save and delete pass the working copy to the listener from
 * setSaveButton, and delete asks for confirmation first.
 */
package com.caldazo.telemonitoring.ui.dialogs.Insulin

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.databinding.adapters.setColorStringText
import com.caldazo.telemonitoring.core.databinding.adapters.setImageUrl
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.core.utils.TimePickerManager
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.databinding.DialogInsulinBinding
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.ui.adapter.InsulinAutoCompleteAdapter
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.AutoCompleteTextViewFloatLabel
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter

class InsulinDialog : BaseDialogFragment() {

    override fun getLayoutView(): Int {
        return R.layout.dialog_insulin
    }

    companion object {
        /**
         * data and oldData are separate copies, so edits to data leave oldData as the comparison
         * baseline for dose changes. The header and suggestion fields are set explicitly on the
         * working copy so it carries them whatever copy() includes. The state lives only in fields
         * and the Bundle is empty, so a dialog recreated by the system has a null data, which
         * initialize handles.
         */
        fun newInstance(
            value: Insulin,
            insulinStandard: ArrayList<InsulinStandard>,
            healthStandard: List<HealthStandard>,
            canEdit: Boolean = false
        ): InsulinDialog {
            val frm = InsulinDialog()
            frm.apply {
                data = value.copy()
                oldData = value.copy()
                data?.apply {
                    this.isHeader = value.isHeader
                    this.headerName = value.headerName
                    this.suggestion =value.suggestion
                    this.suggestionColor =value.suggestionColor
                    this.suggestionIcon =value.suggestionIcon
                }
                this.healthStandard = healthStandard
                this.insulinStandard = insulinStandard
                isEdit = canEdit
            }
            frm.arguments = Bundle()
            return frm
        }
    }

    private var data: Insulin? = null
    private var oldData: Insulin? = null
    private var isEdit = false
    /**
     * Set by the dose text listener when the typed dose differs from oldData's dose.
     * calculatedEmergency reads it and resets it to false.
     */
    private var canCalculatedEmergency = false
    private var insulinAutoCompleteAdapter : InsulinAutoCompleteAdapter? =null

    private var healthStandard: List<HealthStandard> = emptyList()
    private var insulinStandard: ArrayList<InsulinStandard> = arrayListOf()

    /**
     * This must be called before the user can press save or delete, because mSaveButtonListener is
     * lateinit and reading it unset throws.
     */
    fun setSaveButton(listener: (Insulin) -> Unit) {
        mSaveButtonListener = listener
    }

    override fun bindNavHost() {

    }

    override fun bindViewModel(binding: ViewDataBinding) {
        val binding = binding as DialogInsulinBinding
        binding.apply { model = data }
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }

        //region Soft keyboard setup
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != oldBottom - oldTop) {
                var childrenZise = 0

                val con = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                for (child in con.children) {
                    childrenZise += child.height
                }
                val offSet = childrenZise + dpToPx(190, context!!)

                if (v.height < offSet) {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = (v.height * .90).toInt() - (dpToPx(190, context!!))
                } else {
                    requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                        childrenZise
                }
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }

        // The adapter suggests names from insulinStandard, and picking one only copies its
        // insulinName into the record.
        insulinAutoCompleteAdapter = InsulinAutoCompleteAdapter( insulinStandard)
        insulinAutoCompleteAdapter?.setOnItemClickListener(onInsulinItemSelectedListener())
        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setAdapter(insulinAutoCompleteAdapter!!)

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setDropDownHeight(dpToPx(100,context!!))

        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setEditTextEnabled(isEdit)

        // Typing clears the adapter's show-all flag, and opening the drop-down sets it again. The
        // save button is re-checked because the name affects it.
        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setOnTextChanged { s ->
            insulinAutoCompleteAdapter?.setForceShowAll(false)
            checkBtn()
        }
        view.findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto).setOnAutoCompleteOpen {
            insulinAutoCompleteAdapter?.setForceShowAll(true)

        }

        // The plus, minus and date buttons are hidden when the dialog is read-only, so only typing
        // or picking changes values in edit mode.
        view.findViewById<ImageButton>(R.id.insulin_minus_btn).visibility = if (isEdit) View.VISIBLE else View.GONE


        
        view.findViewById<ImageButton>(R.id.insulin_minus_btn).setOnClickListener {
            adjustInsulinDose(-1)
        }
        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).setEditTextEnabled(isEdit)

        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).setFilters(
            arrayOf<InputFilter>(NumberMinMaxFilter(0, 999, 9, 2))
        )

        // The parsed text is compared with oldData's dose, and unparsable text gives null.
        // Example: oldData dose 2.0 and text "2.5" sets the flag, text "abc" also sets it (null
        // differs from 2.0), and text "2" does not.
        view.findViewById<EditTextFloatLabel>(R.id.insulin_dose_edt).setOnTextChanged { s ->

            val text = s?.toString()
            val dose: Float? = text?.toFloatOrNull()
            val oldDose: Float? = oldData?.dose
            if (dose != oldDose) {
                canCalculatedEmergency = true
            }
            calculatedEmergency()

            checkBtn()
        }

        view.findViewById<ImageButton>(R.id.insulin_puls_btn).visibility = if (isEdit) View.VISIBLE else View.GONE

        view.findViewById<ImageButton>(R.id.insulin_puls_btn).setOnClickListener {
            adjustInsulinDose(+1)
        }

        view.findViewById<ImageView>(R.id.insulin_date_btn).visibility = if (isEdit) View.VISIBLE else View.GONE

        view.findViewById<ImageView>(R.id.insulin_date_btn).setOnClickListener(OnOneClickListener.new {
            timePickerInsulinMeasureDate()
        })

        imageMediaManager = ImageMediaManager(baseActivity)
        // In read-only mode the image container is disabled, so no new image can be picked.
        view.findViewById<ConstraintLayout>(R.id.insulin_img_con).isEnabled = isEdit
        view.findViewById<ConstraintLayout>(R.id.insulin_img_con).setOnClickListener(OnOneClickListener.new {
            pickInsulinImage()
        })

        view.findViewById<EditTextFloatLabel>(R.id.il_remark_edt).setEditTextEnabled(isEdit)


        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {

            onCancel()

        })

        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new {

            callSaveButtonListener()

        })

        // Delete is offered only in edit mode and only when the record already has a non-null
        // objectState.
        view.findViewById<Button>(R.id.delete_btn).visibility = if (isEdit && data?.objectState != null) View.VISIBLE else View.GONE

        view.findViewById<Button>(R.id.delete_btn).setOnClickListener(OnOneClickListener.new {
            callSaveButtonListener(true)
        })

        refreshBinding()
    }

    //region Insulin
    private fun onInsulinItemSelectedListener() = object : InsulinAutoCompleteAdapter.OnItemClickListener<InsulinStandard> {
        // After the name is set, the keyboard is hidden, focus is cleared and the drop-down is
        // closed before the views are refreshed.
        override fun onItemClick(valueSave: InsulinStandard) {

            data?.apply {
                data?.insulinName = valueSave.insulinName
                hideKeyboard()
                dialog?.window?.decorView?.clearFocus()
                requireView().findViewById<AutoCompleteTextViewFloatLabel>(R.id.insulin_auto)?.dismissDropDown()
                refreshBinding()
            }

        }
    }

    /**
     * A null dose is treated as 0, the step is added, and the result is clamped at 0. Example: 0.5
     * - 1 = -0.5 becomes 0, and 0 + 1 = 1. A dose that is already negative is left unchanged.
     */
    private fun adjustInsulinDose(pusOrMinusOne: Int) {
        data?.apply {
            if (data?.dose == null) {
                data?.dose = 0f
            }
            data?.dose?.let {
                if (it >= 0) {
                    data?.dose = it.plus(pusOrMinusOne)
                    if (data?.dose!! < 0f) {
                        data?.dose = 0f
                    }
                    refreshBinding()
                }
            }
        }
    }


    /**
     * The order matters: the views are redrawn first, then image visibility and the save button
     * are derived from the same data.
     */
    private fun refreshBinding() {
        refreshView()
        checkInsulinFlagImage()
        checkBtn()
    }


    private fun checkBtn() {
        requireView().findViewById<Button>(R.id.save_btn).apply {
            // an empty name disables saving; otherwise a non-zero dose is required
            isEnabled = if (data?.insulinName?.isEmpty() != true) {
                !(data?.dose == 0f || data?.dose == null)
            } else {
                false
            }

        }

    }

    //endregion

    //region Image

    private var imageMediaManager: ImageMediaManager? = null

    /**
     * The dialog's manager is handed to the activity before picking. The chosen file is compressed
     * and its bytes are stored in attachFileByte, and refreshBinding then shows the image.
     */
    private fun pickInsulinImage() {
        baseActivity.imageMediaManager = imageMediaManager!!
        imageMediaManager!!.pickImage { mediaFile ->
            data?.apply {
                this.attachFileByte = mediaFile.file.compressImageSize(context!!).readBytes()
            }
            refreshBinding()
        }
    }

    private fun checkInsulinFlagImage() {
        // The image is hidden only when there is neither a non-empty attachFile nor any
        // attachFileByte. The camera placeholder appears only when the image is hidden and the
        // dialog is editable.
        val isHiddenImg = (data?.attachFile == null || data?.attachFile?.isEmpty() == true) && data?.attachFileByte == null
        requireView().findViewById<ImageView>(R.id.insulin_img).visibility = if (isHiddenImg) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.insulin_camera_desc_lin).visibility  = if (isHiddenImg&& isEdit) View.VISIBLE else View.GONE
    }

    //endregion

    private fun timePickerInsulinMeasureDate() {
        // The picker opens on the record's current measureDate, and the chosen value replaces it
        // before the views refresh.
        TimePickerManager.showDatePicker(childFragmentManager, data?.measureDate) {
            data?.measureDate = it
            refreshBinding()
        }
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * The dialog is dismissed first, and the result is whatever the base class returns.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    /**
     * The listener receives the working instance itself, not a new copy, so any edits made before
     * pressing save go with it.
     */
    private fun callSaveButtonListener(isDelete : Boolean = false) {

        data!!.apply {
            // The object state is set to Deleted when the user confirms. Choosing No only closes
            // the confirmation, and the listener is called only on Yes.
            if (isDelete){
                val m = resources.getString(R.string.app_confirm_delete_message)
                val confirm = ConfirmDialog.newInstance(m)
                confirm.setNoButton {
                    confirm.dismiss()
                }
                confirm.setYesButton {
                    confirm.dismiss()
                    this.objectState = ObjectState.Deleted
                    mSaveButtonListener(this)
                }
                confirm.show(childFragmentManager, "confirmDialog")
            }else{
                mSaveButtonListener(this)
            }

        }
    }

    /**
     * oldData's dose is first set to the current dose, so later comparisons are made against the
     * last dose seen here. When the flag is set, the old suggestion is cleared. A new suggestion
     * is computed from healthStandard only when editing with a dose above 0. Otherwise it stays
     * cleared and the container is hidden.
     */
    private fun calculatedEmergency() {
        oldData?.dose = data?.dose
        data?.apply {

            if (canCalculatedEmergency) {
                this.suggestion = null
                this.suggestionColor = null
                this.suggestionIcon = null

                if (isEdit && (this.dose ?: 0f) > 0f) {

                    this.calculatedEmergency(healthStandard)

                    if (!this.suggestion.isNullOrEmpty()) {
                        // The colour, icon and text are pushed straight into the views before
                        // refreshBinding redraws the rest.
                        requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).setColorStringText(this.suggestionColor)
                        requireView().findViewById<ImageView>(R.id.warning_img).setImageUrl(this.suggestionIcon)
                        requireView().findViewById<TextView>(R.id.suggestion_txt).text = this.suggestion

                        refreshBinding()

                    }
                }
            }
            // This runs even when the flag is off, so the suggestion passed in through newInstance
            // decides the initial visibility.
            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).visibility = if (this.suggestion.isNullOrEmpty()) View.GONE else View.VISIBLE
            canCalculatedEmergency = false
        }

    }

    //region Dialog Setup
    private lateinit var mSaveButtonListener: (Insulin) -> Unit
    //endregion
}
