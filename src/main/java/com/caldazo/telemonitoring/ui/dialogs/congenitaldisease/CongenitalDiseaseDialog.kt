/*
 * Lets the user edit or delete one patient congenital disease and passes the record back through
 * lambdas. newInstance gets a view model from Koin and hands it a copy of the given record. The
 * caller registers the save and delete listeners, and the buttons pass the view model's current
 * record to them. Delete first asks for confirmation in a nested ConfirmDialog, and setError shows
 * field errors on the form.
 */
package com.caldazo.telemonitoring.ui.dialogs.congenitaldisease

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.databinding.DialogCongenitalDiseaseBinding
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.android.ext.android.getKoin

class CongenitalDiseaseDialog : BaseDialogFragment() {
    private var vm: CongenitalDiseaseViewModel? = null
    /**
     * Both listeners are lateinit and are called without a check, so the caller must set them
     * before the user can press Save or Delete.
     */
    private lateinit var mSaveButtonListener: ((PatientCongenitalDisease) -> Unit)
    private lateinit var mDeleteButtonListener: ((PatientCongenitalDisease) -> Unit)

    companion object {

        fun newInstance(value: PatientCongenitalDisease?): CongenitalDiseaseDialog {
            val dialog = CongenitalDiseaseDialog()
            dialog.apply {
                // The view model is fetched from the Koin root scope inside newInstance, so a
                // dialog built with the bare constructor has a null vm and closes (see initialize).
                vm = getKoin().get<CongenitalDiseaseViewModel>()
                // value?.copy() keeps the caller's object apart from the edits, and a null value
                // is passed on as null.
                vm!!.setDataCongenitalDisease(value?.copy())
            }
            dialog.arguments = Bundle()
            return dialog
        }
    }

    fun setSaveButton(listener: (PatientCongenitalDisease) -> Unit) {
        mSaveButtonListener = listener
    }

    fun setDeleteButton(listener: (PatientCongenitalDisease) -> Unit) {
        mDeleteButtonListener = listener
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogCongenitalDiseaseBinding).run {
            viewModel = vm
        }
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // Shrink the scroll area when its content no longer fits the dialog height
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                v.apply {
                    // This runs only when the dialog height has changed, so a layout pass that
                    // keeps the same height does not resize the scroll area again.
                    if (height != oldBottom - oldTop) {
                        var element = 0
                        // element is the summed height of the scroll view's children, which is the
                        // height its content takes.
                        for (i in requireView().findViewById<NestedScrollView>(R.id.main_scroll).children) {
                            element += i.height
                        }

                        val heightExtra = dpToPx(160, requireContext())

                        // Worked example: with a dialog height of 2000 px, a heightExtra of 320 px
                        // and content of 1800 px, 2000 < 2120, so the scroll area becomes 1800 -
                        // 320 = 1480 px; with content of 1000 px, 2000 >= 1320, so it becomes 1000
                        // px.
                        if (height < element + heightExtra) {
                            requireView().findViewById<NestedScrollView>(R.id.main_scroll).apply {
                                layoutParams.height =
                                    (v.height * 0.9).toInt() - heightExtra
                            }
                        } else {
                            requireView().findViewById<NestedScrollView>(R.id.main_scroll).apply {
                                layoutParams.height = element
                            }
                        }
                        // Changing layoutParams.height does not by itself measure the view again,
                        // so a new layout is requested.
                        requireView().findViewById<NestedScrollView>(R.id.main_scroll)
                            .requestLayout()
                    }
                }
            }
        })

        view.findViewById<Button>(R.id.delete_btn).apply {
            // The delete button is hidden for a record whose state is Added and shown for any
            // other state.
            visibility =
                if (vm!!.getDataCongenitalDisease().objectState == ObjectState.Added) View.GONE else View.VISIBLE
        }
        view.findViewById<Button>(R.id.delete_btn)
            .setOnClickListener(
                OnOneClickListener {
                    callDeleteButtonListener()
                }
            )

        view.findViewById<Button>(R.id.save_btn)
            .setOnClickListener(
                OnOneClickListener {
                    callSaveButtonListener()
                }
            )

        view.findViewById<ImageButton>(R.id.close_btn)
            .setOnClickListener(
                OnOneClickListener {
                    onCancel()
                }
            )
    }

    private fun callDeleteButtonListener() {
        ConfirmDialog.newInstance(resources.getString(R.string.app_confirm_delete_message))
            .apply {
                setNoButton {
                    dismiss()
                }
                setYesButton {
                    // The confirmation closes before the delete listener gets the view model's
                    // current record, and this dialog is left open for the listener to close; No
                    // closes only the confirmation.
                    dismiss()
                    mDeleteButtonListener.invoke(vm!!.getDataCongenitalDisease())
                }
                show(this@CongenitalDiseaseDialog.childFragmentManager, "confirmDialog")
            }
    }

    private fun callSaveButtonListener() {
        // This does not dismiss, so the caller decides whether to close, for example after a
        // successful save or after calling setError.
        mSaveButtonListener.invoke(vm!!.getDataCongenitalDisease())
    }

    fun setError(error: ResultsResponse<List<PatientCongenitalDisease>>) {
        // Only the diseaseName key is mapped to a field here, so error messages under other keys
        // have no field in this map.
        val errors = mapOf(
            "diseaseName" to requireView().findViewById<EditTextFloatLabel>(R.id.disease_name_edt),
        )
        baseActivity.setErrorFieldMap(error.errorFieldMessages, errors)
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * The dialog closes without calling either listener, so edits made to the copy are not passed
     * back.
     */
    override fun onBackPressed(): Boolean {
        this.dismiss()
        return super.onBackPressed()
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_congenital_disease
    }

    override fun bindNavHost() {
    }
}
