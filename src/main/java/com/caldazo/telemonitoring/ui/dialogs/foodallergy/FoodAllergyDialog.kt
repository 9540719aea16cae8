/*
 * Shows a dialog for adding or editing one patient food allergy, backed by a FoodAllergyViewModel
 * that holds a working copy of the record. The dialog must be created through newInstance.
 * setSaveButton and setDeleteButton must be called before the user taps save or delete, because
 * the caller decides what saving and deleting do. initialize wires the buttons, resizes the scroll
 * area on layout changes and observes foodAllergy to switch between the photo and the camera hint.
 * A picked image is compressed and stored on the view model, and setError maps field errors from a
 * response onto the two inputs.
 */
package com.caldazo.telemonitoring.ui.dialogs.foodallergy

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.databinding.DialogFoodAllergyBinding
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.android.ext.android.getKoin

class FoodAllergyDialog : BaseDialogFragment() {

    /**
     * Stays uninitialized until setSaveButton is called, so tapping save before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSaveButtonListener: (PatientFoodAllergy) -> Unit
    /**
     * Same rule as the save listener: setDeleteButton must run before the confirm dialog's yes
     * button can be pressed.
     */
    private lateinit var mDeleteButtonListener: (PatientFoodAllergy) -> Unit
    /**
     * Set only by newInstance and never restored from arguments, so it is null when the dialog is
     * recreated.
     */
    private var vm: FoodAllergyViewModel? = null
    private var imageMediaManager: ImageMediaManager? = null

    override fun getLayoutView(): Int = R.layout.dialog_food_allergy

    companion object {
        fun newInstance(value: PatientFoodAllergy?): FoodAllergyDialog {
            val f = FoodAllergyDialog()
            f.vm = f.getKoin().get<FoodAllergyViewModel>()
            // The dialog edits a copy, so the caller's object is not changed until the save
            // listener receives the result. imageFile is assigned explicitly after copy() so that
            // a picked image carries over.
            val food = value?.copy()
            food?.imageFile = value?.imageFile

            // A null value makes the view model build a new Added record. Any other value is
            // copied again and marked Modified.
            f.vm!!.setDataFoodAllergy(food)
            f.arguments = Bundle()

            return f
        }
    }

    fun setSaveButton(listener: (PatientFoodAllergy) -> Unit) {
        mSaveButtonListener = listener
    }

    fun setDeleteButton(listener: (PatientFoodAllergy) -> Unit) {
        mDeleteButtonListener = listener
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogFoodAllergyBinding).viewModel = vm
    }

    override fun bindNavHost() {}

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        view.addOnLayoutChangeListener { v, _, _, _, _, _, oldTop, _, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {
                // fit the scroll area to its content, limited by the dialog height
                var total = 0
                // Sums the heights of the scroll view's direct children to get the content height.
                val mainScroll = this@FoodAllergyDialog.view!!.findViewById<NestedScrollView>(R.id.main_scroll)
                for (child in mainScroll.children) {
                    total += child.height
                }

                val dpToPx = 160.dpToPx(context!!)
                // Example with children summing to 800 px and 160 dp = 320 px: a 1000 px view is
                // below 1120, so the scroll gets 900 − 320 = 580 px. A 1200 px view gives the
                // scroll exactly 800 px.
                if (v.height < total + dpToPx) {
                    this@FoodAllergyDialog.view!!.findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                        (v.height * 0.9).toInt() - dpToPx
                } else {
                    this@FoodAllergyDialog.view!!.findViewById<NestedScrollView>(R.id.main_scroll).layoutParams.height =
                        total
                }

                this@FoodAllergyDialog.view!!.findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }

        imageMediaManager = ImageMediaManager(baseActivity)

        // camera
        view.findViewById<ConstraintLayout>(R.id.img_con).setOnClickListener(
            OnOneClickListener.new {
                pickImage()
            }
        )

        // A record still in the Added state has nothing stored to delete, so the button is hidden
        // for it.
        view.findViewById<Button>(R.id.delete_btn).visibility =
            if (vm!!.getDataFoodAllergy().objectState == ObjectState.Added) View.GONE else View.VISIBLE

        view.findViewById<Button>(R.id.delete_btn).setOnClickListener(
            OnOneClickListener.new {
                callDeleteButtonListener()
            }
        )

        view.findViewById<Button>(R.id.save_btn).setOnClickListener(
            OnOneClickListener.new {
                callSaveButtonListener()
            }
        )

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(
            OnOneClickListener.new {
                onCancel()
            }
        )

        vm?.apply {
            getObserverDispose().observer(
                "foodAllergy",
                foodAllergy,
                this@FoodAllergyDialog,
                Observer {

                    // With no attachment and no freshly picked file there is no photo to show, so
                    // the camera hint is shown in its place.
                    val hide = it.attachFile.isNullOrEmpty() && it.imageFile == null

                    this@FoodAllergyDialog.view!!.findViewById<ImageView>(R.id.food_img).visibility =
                        if (hide) View.GONE else View.VISIBLE

                    this@FoodAllergyDialog.view!!.findViewById<LinearLayout>(R.id.camera_desc_lin).visibility =
                        if (hide) View.VISIBLE else View.GONE
                }
            )
        }
    }

    private fun pickImage() {
        baseActivity.setImageMediaManager(imageMediaManager!!)
        // The callback compresses the picked file and passes it to setImageFile, which stores it
        // on the current record.
        imageMediaManager!!.pickImage { wrapper ->
            vm?.setImageFile(
                wrapper.file.compressImageSize(context!!)
            )
        }
    }

    private fun callDeleteButtonListener() {
        val dialog = ConfirmDialog.newInstance(resources.getString(R.string.app_confirm_delete_message))
        dialog.setNoButton {
            dialog.dismiss()
        }
        // The delete listener runs only after the user confirms, and it receives the view model's
        // current copy.
        dialog.setYesButton {
            dialog.dismiss()
            mDeleteButtonListener.invoke(vm!!.getDataFoodAllergy())
        }
        dialog.show(childFragmentManager, "confirmDialog")
    }

    private fun callSaveButtonListener() {
        // Hands the edited copy to the caller without dismissing, so the caller either closes the
        // dialog or reports errors through setError.
        mSaveButtonListener.invoke(vm!!.getDataFoodAllergy())
    }

    fun setError(error: ResultsResponse<PatientFoodAllergy>) {
        // The keys "food" and "symptom" tie error field names to the two input views.
        val viewMap: Map<String, Any> =
            mapOf(
                "food" to view!!.findViewById<EditTextFloatLabel>(R.id.food_name_edt),
                "symptom" to view!!.findViewById<EditTextFloatLabel>(R.id.symptom_edt)
            )
        baseActivity.setErrorFieldMap(error.errorFieldMessages, viewMap)
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Dismisses first, then returns whatever the base class reports.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
