/*
 * Shows one weight reading in a dialog, lets the user change weight, height and remark when opened
 * for editing, and hands the edited reading to a save callback. newInstance works on a copy of the
 * caller's Weight, and that copy is also the binding model, so edits never touch the original
 * object. Text changes in the weight and height fields recompute BMI, then the health suggestion
 * through calculatedEmergency, then the BMI label and save-button state. The
 * canCalculatedEmergency flag links the text listeners to calculatedEmergency and is cleared after
 * every run. setSaveButton must be called before the user can press save.
 */
package com.caldazo.telemonitoring.ui.dialogs.weight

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
import com.caldazo.telemonitoring.core.utils.DatePickerManager
import com.caldazo.telemonitoring.core.utils.TimePickerManager
import com.caldazo.telemonitoring.core.utils.ble.calculatedBMI
import com.caldazo.telemonitoring.core.utils.ble.calculatedEmergency
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.toString
import com.caldazo.telemonitoring.databinding.DialogWeightBinding
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter

class WeightDialog: BaseDialogFragment() {
  /**
   * Null only when the fragment was built without newInstance; initialize then dismisses at once.
   */
  private var data: Weight? = null
  private var healthStandard: List<HealthStandard> = listOf()
  /**
   * Set by the text listeners when a field no longer matches the stored value and read and cleared
   * by calculatedEmergency, so the suggestion is rebuilt only after a real change.
   */
  private var canCalculatedEmergency = false

  /**
   * lateinit, so pressing save before setSaveButton was called throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mSaveButtonListener: (Weight) -> Unit
  fun setSaveButton(listener: (Weight) -> Unit) {
    this.mSaveButtonListener = listener
  }

  private var isEdit = false

  companion object {
    fun newInstance(value: Weight, healthStandard: List<HealthStandard>,  canEdit: Boolean = false): WeightDialog {
      val dialog = WeightDialog()
      // Header, week-range and suggestion fields are set again after copy(), so the dialog's copy
      // keeps them as well.
      dialog.data = value.copy()
      dialog.data?.isHeader = value.isHeader
      dialog.data?.headerName = value.headerName

      dialog.data?.startDayOfWeek = value.startDayOfWeek
      dialog.data?.endDayOfWeek = value.endDayOfWeek

      dialog.data?.suggestion = value.suggestion
      dialog.data?.suggestionColor = value.suggestionColor
      dialog.data?.suggestionIcon = value.suggestionIcon


      dialog.healthStandard = healthStandard
      dialog.isEdit = canEdit
      // The empty Bundle holds none of these fields, so a recreated dialog has none of them.
      dialog.arguments = Bundle()

      return dialog
    }
  }

  override fun getLayoutView(): Int {
    return R.layout.dialog_weight
  }

  override fun bindViewModel(binding: ViewDataBinding) {
    (binding as DialogWeightBinding).model = data
  }

  override fun bindNavHost() {

  }

  override fun initialize(view: View) {
    // Recreated by the system without newInstance: no data or listeners, so close instead.
    if (data == null) {
      dismiss()
      return
    }

    // set hint value text
    view.findViewById<EditTextFloatLabel>(R.id.wg_weight_edt).setHint(String.format("%s (%s)",
      resources.getString(R.string.wg_weight),
      resources.getString(R.string.wg_weight_unit)
    ))

    view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setHint(String.format("%s (%s)",
      resources.getString(R.string.wg_height),
      resources.getString(R.string.wg_height_unit)
    ))

    // control keyboard resize main scroll to block element and save button on screen
    view.addOnLayoutChangeListener { v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
      // its call when keyboard open/close
      if (v.height != oldBottom - oldTop) {
        // Sums the heights of the scroll's children, which is the height the content needs.
        var viewHeight = 0
        requireView().findViewById<NestedScrollView>(R.id.main_scroll).children.forEach {
          viewHeight += it.height
        }

        val extraHeight = dpToPx(190, requireContext())
        // set main scroll max height to keyboard opened height
        if (v.height < viewHeight + extraHeight) {
          // The content does not fit, so the scroll takes 90% of the view minus extraHeight; e.g.
          // v.height 1000, content 800, extraHeight 380 px: 1180 > 1000, so the height is 900 -
          // 380 = 520.
          requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = (v.height * .9).toInt() - extraHeight
        } else {
          // The content fits, so the scroll is exactly as tall as its children.
          requireView().findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height = viewHeight
        }

        requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
      }

    }

    view.findViewById<EditTextFloatLabel>(R.id.wg_weight_edt).setEditTextEnabled(isEdit)
    // A stored height keeps the height field locked even in edit mode until edit_height_btn is
    // tapped.
    view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setEditTextEnabled(isEdit && data?.height == null)
    view.findViewById<EditTextFloatLabel>(R.id.wg_remark_edt).setEditTextEnabled(isEdit)

    view.findViewById<ImageView>(R.id.edit_height_btn).visibility = when(isEdit) {
      true -> View.VISIBLE
      else -> View.GONE
    }
    view.findViewById<LinearLayout>(R.id.date_btn_lin).visibility = View.GONE
    view.findViewById<LinearLayout>(R.id.time_btn_lin).visibility = View.GONE
    if (isEdit) {
      view.findViewById<ImageView>(R.id.edit_height_btn).setOnClickListener(OnOneClickListener.new {
        view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).focus()
        view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setEditTextEnabled(true)
      })
    }


    view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new { callSaveButtonListener() })
    view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new { onCancel() })

    view.findViewById<EditTextFloatLabel>(R.id.wg_weight_edt).setFilters(
      arrayOf<InputFilter>(
        NumberMinMaxFilter(
          0,
          999,
          9,
          3
        )
      )
    )

    view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setFilters(
      arrayOf<InputFilter>(
        NumberMinMaxFilter(
          0,
          999,
          9,
          3
        )
      )
    )

    // Runs once with the stored values, so the BMI label and save button are correct before any
    // typing; the flag is still false, so the stored suggestion is only shown or hidden.
    editTextChanged(data?.weight?.toString(), data?.height?.toString())
    view.findViewById<EditTextFloatLabel>(R.id.wg_weight_edt).setOnTextChanged {
      editTextChanged(it?.toString(), data?.height?.toString())
    }
    view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setOnTextChanged {
      editTextChanged(data?.weight?.toString(), it?.toString())
    }

    view.findViewById<EditTextFloatLabel>(R.id.wg_weight_edt).setOnTextChanged { text: CharSequence?, start: Int, before: Int, count: Int ->
      val startValue = text?.toString()?.toFloatOrNull()
      if (startValue != data?.weight) {
        canCalculatedEmergency = true
      }
    }
    view.findViewById<EditTextFloatLabel>(R.id.wg_height_edt).setOnTextChanged { text: CharSequence?, start: Int, before: Int, count: Int ->
      val startValue = text?.toString()?.toFloatOrNull()
      if (startValue != data?.height) {
        canCalculatedEmergency = true
      }
    }
  }

  private fun datePickerMeasureDate() {
    DatePickerManager.showDatePicker(requireContext(), data?.measureDate) {
      // Writes the picked date into the copy and redraws the bound views.
      data?.measureDate = it
      refreshView()
    }
  }

  private fun timePickerMeasureDate() {
    TimePickerManager.showDatePicker(childFragmentManager, data?.measureDate) {
      // Same as the date picker, but with the time part chosen through childFragmentManager.
      data?.measureDate = it
      refreshView()
    }
  }

  private fun calculatedEmergency() {
    data?.let {
      // Without a field change the existing suggestion is kept, and only its visibility is updated
      // below.
      if (canCalculatedEmergency) {
        // reset
        it.suggestion = null
        it.suggestionColor = null
        it.suggestionIcon = null

        // A recompute needs edit mode and a positive BMI; a null BMI counts as 0, so the
        // suggestion stays cleared and its panel is hidden.
        if (isEdit && (it.bmi ?: 0f) > 0f) {
          it.calculatedEmergency(
            healthStandard
          )



          // True only when the suggestion is non-null and non-empty.
          if (it.suggestion?.isNullOrEmpty() == false) {
            requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).setColorStringText(it.suggestionColor)
            requireView().findViewById<ImageView>(R.id.warning_img).setImageUrl(it.suggestionIcon)
            requireView().findViewById<TextView>(R.id.suggestion_txt).text = it.suggestion
          }
        }
      }

      requireView().findViewById<ConstraintLayout>(R.id.suggestion_con).visibility = when(it.suggestion?.isNullOrEmpty() == false) {
        true -> View.VISIBLE
        else -> View.GONE
      }

      // Cleared on every call, so the next recompute waits for another text change.
      canCalculatedEmergency = false
    }
  }

  private fun editTextChanged(weight: String?, height: String?) {
    // BMI is recomputed from the copy's stored weight and height, not from the strings passed in.
    data?.also { it.calculatedBMI() }
    calculatedEmergency()

    // Two decimals at most, or "-" while no BMI can be computed.
    requireView().findViewById<TextView>(R.id.wg_bmi_txt).text = data?.bmi?.toString("#.##") ?: "-"

    // Save needs both passed strings to be non-empty; their numeric values are not checked here.
    requireView().findViewById<Button>(R.id.save_btn).isEnabled = (weight.isNullOrEmpty() == false && height.isNullOrEmpty() == false)
  }

  private fun callSaveButtonListener() {
    // data is non-null here, because initialize dismissed the dialog before wiring this button
    // when it was null.
    mSaveButtonListener(data!!)
  }

  private fun onCancel() {
    onBackPressed()
  }

  override fun onBackPressed(): Boolean {
    // Closes the dialog first, then returns whatever the base class reports.
    dismiss()
    return super.onBackPressed()
  }
}
