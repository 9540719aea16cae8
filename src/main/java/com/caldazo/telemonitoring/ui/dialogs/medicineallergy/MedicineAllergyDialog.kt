/*
 * Edits one patient medicine allergy in a dialog whose state lives in a view model obtained from
 * Koin. newInstance gives the view model a copy of the passed allergy, so any edits are made on
 * that copy. Before save or delete is pressed, the host must call setSaveButton and
 * setDeleteButton, because both listeners are lateinit and would throw if unset. Save passes the
 * view model's current allergy straight to the host, while delete first asks for confirmation.
 * After a failed save, the host can call setError to show field messages under the name and
 * symptom inputs.
 */
package com.caldazo.telemonitoring.ui.dialogs.medicineallergy

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.databinding.DialogMedicineAllergyBinding
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import kotlinx.android.synthetic.main.dialog_medicine_allergy.view.*
import org.koin.android.ext.android.getKoin

class MedicineAllergyDialog: BaseDialogFragment() {
    companion object {
        fun newInstance(value: PatientMedicineAllergy?): MedicineAllergyDialog {
            val dialog = MedicineAllergyDialog()
            dialog.vm = dialog.getKoin().get<MedicineAllergyViewModel>()
            // imageFile is set on the copy separately from copy().
            val copyObject = value?.copy()
            copyObject?.imageFile = value?.imageFile

            // The non-null assertion holds because vm was assigned two lines above.
            dialog.vm!!.dataMedicineAllergy = copyObject

            dialog.arguments = Bundle()
            return dialog
        }
    }
    private var imageMediaManager: ImageMediaManager? = null
    private var vm: MedicineAllergyViewModel? = null
    private lateinit var mSaveButtonListener: ((PatientMedicineAllergy) -> Unit)
    fun setSaveButton(listener: (PatientMedicineAllergy) -> Unit) {
        mSaveButtonListener = listener
    }
    private lateinit var mDeleteButtonListener: ((PatientMedicineAllergy) -> Unit)
    fun setDeleteButton(listener:(PatientMedicineAllergy) -> Unit) {
        mDeleteButtonListener = listener
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogMedicineAllergyBinding).let {
            it.viewModel = vm
        }
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // Fit the scroll area to its content, limited by the space the dialog has
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (v.height != (oldBottom - oldTop)) {
                var totalHeight = 0
                for (child in requireView().main_scroll.children) {
                    totalHeight += child.height
                }
                // The 160 dp is kept free for the rest of the dialog around the scroll area.
                val spaceBetweenHeight = 160.dpToPx(requireContext())

                // Example at 2 px per dp, so 320 px of spacing: with the root at 1000 px and
                // children totalling 900 px, 1000 < 1220, so the scroll area gets 900 − 320 = 580
                // px. With the root at 1500 px, the scroll area gets its full 900 px.
                if (v.height < (totalHeight) + spaceBetweenHeight) {
                    requireView().main_scroll.layoutParams.height = (v.height * .9).toInt() - spaceBetweenHeight
                } else {
                    requireView().main_scroll.layoutParams.height = totalHeight
                }

                requireView().main_scroll.requestLayout()
            }
        }

        imageMediaManager = ImageMediaManager(baseActivity)

        view.img_con.setOnClickListener(OnOneClickListener {
            pickImage()
        })

        // An allergy whose state is Added has not been saved yet, so there is nothing to delete
        // and the button is hidden.
        view.delete_btn.visibility = if (vm!!.dataMedicineAllergy?.objectState == ObjectState.Added) View.GONE else View.VISIBLE
        view.delete_btn.setOnClickListener(OnOneClickListener {
            callDeleteButtonListener()
        })

        view.save_btn.setOnClickListener(OnOneClickListener {
            callSaveButtonListener()
        })

        view.close_btn.setOnClickListener(OnOneClickListener {
            onCancel()
        })

        vm?.let { viewModel ->
            observerDispose.observer("medicineAllergy", viewModel.medicineAllergy, this, Observer<PatientMedicineAllergy> {
                // The image counts as missing only when there is no non-empty attachFile and also
                // no local imageFile. In that case the camera hint shows in place of the picture.
                val isImageEmpty = (it.attachFile == null || it.attachFile!!.isEmpty()) && it.imageFile == null
                requireView().medicine_img.visibility = if (isImageEmpty) View.GONE else View.VISIBLE
                requireView().camera_desc_lin.visibility = if (isImageEmpty) View.VISIBLE else View.GONE
            })
        }
    }

    private fun pickImage() {
        // The manager is registered with the activity before the pick starts.
        baseActivity.setImageMediaManager(imageMediaManager!!)
        imageMediaManager!!.pickImage {
            // The picked file is compressed before it is stored in the view model.
            vm?.setImageFile(it.file.compressImageSize(requireContext()))
        }
    }

    private fun callDeleteButtonListener() {
        val currentMessage = resources.getString(R.string.app_confirm_delete_message)
        val selectBottomSheet = ConfirmDialog.newInstance(
            currentMessage
        )

        selectBottomSheet.setNoButton {
            selectBottomSheet.dismiss()
        }
        selectBottomSheet.setYesButton {
            // The confirmation is closed first. Then the host gets the view model's current
            // allergy to delete.
            selectBottomSheet.dismiss()
            mDeleteButtonListener(vm!!.dataMedicineAllergy!!)
        }

        selectBottomSheet.show(childFragmentManager, "confirmDialog")
    }

    private fun callSaveButtonListener() {
        mSaveButtonListener(vm!!.dataMedicineAllergy!!)
    }

    /**
     * The keys must match the field names in errorFieldMessages. A key with no entry in this map
     * has no edit text here to show its message.
     */
    fun setError(error: ResultsResponse<PatientMedicineAllergy>) {
        val editTextResources = mapOf<String, EditTextFloatLabel>(
            "medicineName" to requireView().medicine_name_edt,
            "symptom" to requireView().symptom_edt
        )
        baseActivity.setErrorFieldMap(error.errorFieldMessages, editTextResources)
    }

    private fun onCancel() {
        onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    override fun bindNavHost() {

    }

    override fun getLayoutView() = R.layout.dialog_medicine_allergy
}
