/*
 * Edits one taken-medicine record in a dialog and hands the result back to the host through save
 * and delete callbacks. newInstance gets a view model from Koin and seeds it with a copy of the
 * record. The host must then call setSaveButton and setDeleteButton before either button is
 * tapped, because both listeners are lateinit and reading one unset throws. initialize wires the
 * buttons, the image picker and a LiveData observer that switches between the medicine image and
 * the camera hint. Picked images flow from ImageMediaManager into the view model, and setError
 * maps field errors onto the two text inputs.
 */
package com.caldazo.telemonitoring.ui.dialogs.takenmedicine

import android.app.Activity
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
import com.caldazo.telemonitoring.databinding.DialogTakenMedicineBinding
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

import org.koin.android.ext.android.getKoin

class TakenMedicineDialog : BaseDialogFragment() {

    private var vm: TakenMedicineViewModel? = null
    /**
     * Set only through setSaveButton; callSaveButtonListener reads it with no check.
     */
    private lateinit var mSaveButtonListener: (PatientTakenMedicine) -> Unit
    private lateinit var mDeleteButtonListener: (PatientTakenMedicine) -> Unit
    private var imageMediaManager: ImageMediaManager? = null
    companion object {
        fun newInstance(data: PatientTakenMedicine?)
                : TakenMedicineDialog {
            val dialog = TakenMedicineDialog()
            // The view model is set only here, so a dialog recreated by the framework without
            // newInstance has a null vm and closes (see initialize).
            dialog.vm =
                dialog.getKoin().get<TakenMedicineViewModel>()
            // imageFile is assigned again after copy() so the copy carries the same file
            // reference; setDataTakenMedicine then copies once more.
            dialog.vm!!.setDataTakenMedicine(data?.copy().also {
                it?.imageFile = data?.imageFile
            })
            dialog.arguments = Bundle()
            return dialog
        }
    }

    override fun getLayoutView(): Int = R.layout.dialog_taken_medicine

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogTakenMedicineBinding).viewModel = vm
    }

    override fun bindNavHost() {

    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // Fit the scroll area to its content, capped to the dialog height minus a 160dp margin
        view.addOnLayoutChangeListener { v: View, _: Int, _: Int, _: Int, bottom: Int, _: Int, oldTop: Int, _: Int, oldBottom: Int ->
            if (v.height != oldBottom - oldTop) {
                var childrenHeight = 0
                val mainScroll = requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                mainScroll.children.forEach {
                    childrenHeight += it.height
                }
                // Example at a density where 160dp is 320px: with a 1000px dialog and 1200px of
                // content, 1000 < 1520, so the scroll gets 900 - 320 = 580px; with 400px of
                // content it gets exactly 400px.
                val dpSize = 160.dpToPx(requireContext())
                if (v.height < childrenHeight + dpSize) {
                    mainScroll.layoutParams.height = (v.height * 0.9).toInt() - dpSize
                } else {
                    mainScroll.layoutParams.height = childrenHeight
                }
                requireView().findViewById<NestedScrollView>(R.id.main_scroll).requestLayout()
            }
        }
        imageMediaManager = ImageMediaManager(baseActivity as Activity)

        view.findViewById<ConstraintLayout>(R.id.img_con).setOnClickListener(
            OnOneClickListener.new {
                pickImage()
            }
        )
        // A record built from null input is marked Added by the view model, so a new entry gets no
        // delete button.
        view.findViewById<Button>(R.id.delete_btn).visibility = if (vm!!.dataTakenMedicine.objectState == ObjectState.Added) View.GONE else View.VISIBLE
        view.findViewById<Button>(R.id.delete_btn).setOnClickListener(OnOneClickListener.new {
            callDeleteButtonListener()
        })
        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener.new {
            callSaveButtonListener()
        })

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener.new {
            onCancel()
        })
        vm?.run {
            getObserverDispose().observer("takenMedicine", takenMedicine, this@TakenMedicineDialog, Observer {
                // The image is shown if there is either a stored attachment or a locally picked
                // file; otherwise the camera hint replaces it.
                val isHideImage = it.attachFile.isNullOrEmpty() && it.imageFile == null
                requireView().findViewById<ImageView>(R.id.medicine_img).visibility = if (isHideImage) View.GONE else View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.camera_desc_lin).visibility = if (isHideImage) View.VISIBLE else View.GONE
            })
        }
    }

    private fun pickImage() {
        baseActivity.setImageMediaManager(imageMediaManager!!)
        // The picked file is compressed before it is stored; setImageFile re-emits the record, so
        // the observer above shows the image.
        imageMediaManager!!.pickImage { mediaFile ->
            vm?.run {
                mediaFile.file.let {
                    setImageFile(it.compressImageSize(requireContext()))
                }
            }
        }
    }

    fun setSaveButton(listener: (PatientTakenMedicine) -> Unit) {
        mSaveButtonListener = listener
    }

    fun setDeleteButton(listener: (PatientTakenMedicine) -> Unit) {
        mDeleteButtonListener = listener
    }

    /**
     * Deleting needs a Yes in the confirm dialog, which is shown on this dialog's child fragment
     * manager; No only closes it and never reaches the listener.
     */
    private fun callDeleteButtonListener() {
        val message = resources.getString(R.string.app_confirm_delete_message)
        val confirmDialog  = ConfirmDialog.newInstance(message)
        confirmDialog.setNoButton {
            confirmDialog.dismiss()
        }
        confirmDialog.setYesButton {
            confirmDialog.dismiss()
            mDeleteButtonListener(vm!!.dataTakenMedicine)
        }
        confirmDialog.show(childFragmentManager, "confirmDialog")
    }

    private fun callSaveButtonListener() {
        // Passes the view model's current record object itself, including any picked image, not a
        // copy.
        mSaveButtonListener(vm!!.dataTakenMedicine)
    }

    /**
     * Only the medicineName and effect keys are linked to input fields here; how any other keys in
     * errorFieldMessages are treated is left to setErrorFieldMap.
     */
    fun setError(error: ResultsResponse<PatientTakenMedicine>) {
        val mapMessage = mapOf(
            Pair("medicineName", requireView().findViewById<EditTextFloatLabel>(
                R.id.medicine_name_edt)),
            Pair("effect", requireView().findViewById<EditTextFloatLabel>(
                R.id.effect_edt))
        )
        baseActivity.setErrorFieldMap(error.errorFieldMessages, mapMessage)
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * The dialog is dismissed first, and the superclass result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
