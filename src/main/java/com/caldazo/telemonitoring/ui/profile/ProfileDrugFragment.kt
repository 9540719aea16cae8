/*
 * Shows the patient's taken medicines, read from the profile held by the parent fragment's view
 * model, and lets the user add, edit or delete them through a dialog. initialize connects the
 * adapter to the list, observes the profile to refill the list, and sends both the add icon and
 * item taps to openTakenMedicine. The dialog's save and delete buttons both go through
 * savePatientTakenMedicine. That method observes the save result, updates the shared profile
 * state, and calls back so the dialog either closes or shows the errors.
 */
package com.caldazo.telemonitoring.ui.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentProfileDrugBinding
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.ui.adapter.TakenMedicineAdapter
import com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileDrugFragment : BaseFragment() {
    // view model shared with the parent fragment
    private val vm by lazy {
        // Resolved lazily from the parent fragment, so it must first be read after this fragment
        // is attached inside a parent; without a parent fragment the non-null assertion throws.
        parentFragment!!.getViewModel<ProfileViewModel>()
    }

    private var takenMedicineAdapter: TakenMedicineAdapter? = null

    companion object {
        fun newInstance(): ProfileDrugFragment {
            val fragment = ProfileDrugFragment()
            fragment.isPageFragment = true

            val args = Bundle()
            fragment.arguments = args

            return fragment
        }
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentProfileDrugBinding).viewModel = vm
    }

    override fun initialize(view: View) {
        // set adapter
        takenMedicineAdapter = TakenMedicineAdapter().apply {
            // set event item onClick
            setOnItemSelectedListener(onTakenMedicineItemSelectedListener())
        }

        view.findViewById<RecyclerView>(R.id.taken_medicine_data_rev).apply {
            val dividerItemDecoration =
                ListDividerItemDecoration(this@ProfileDrugFragment.context!!)
            layoutManager = LinearLayoutManager(
                this@ProfileDrugFragment.context,
                RecyclerView.VERTICAL,
                false
            )
            addItemDecoration(dividerItemDecoration)
            adapter = takenMedicineAdapter
        }

        // Every profile update replaces the whole list; a null profile or null takenMedicines
        // gives an empty list, and items whose objectState is Deleted are hidden.
        observerDispose.observer("userProfile", vm.userProfile, this, Observer {
            takenMedicineAdapter?.let {treatments ->
                treatments.setListData(it?.takenMedicines?.filter { item -> item.objectState != ObjectState.Deleted } ?: listOf())
            }
        })

        requireView().findViewById<ImageView>(R.id.taken_medicine_add_img).apply {
            // Calls openTakenMedicine with no item, so the dialog opens for a new entry.
            setOnClickListener(OnOneClickListener.new {
                // open taken medicine
                openTakenMedicine()
            })
        }
    }

    private fun onTakenMedicineItemSelectedListener() =
        object : TakenMedicineAdapter.OnItemSelectedListener {
            override fun onSelected(data: PatientTakenMedicine) {
                openTakenMedicine(data)
            }
        }

    /**
     * A null data opens the dialog for a new entry, while a tapped item opens it with that item's
     * data.
     */
    private fun openTakenMedicine(data: PatientTakenMedicine? = null){
        TakenMedicineDialog.newInstance(data).run {
            setSaveButton {
                savePatientTakenMedicine(it) { result ->
                    if (result?.errorMessages == null && result?.errorFieldMessages == null)
                        this.dismiss()
                    else
                        this.setError(result)
                }
            }
            setDeleteButton {
                // Passes the item to the view model with the flag set to true before sending it,
                // so delete reuses the same save request as the save button.
                vm.setTakenMedicineItem(it, true)
                savePatientTakenMedicine(it) { result ->
                    if (result?.errorMessages == null && result?.errorFieldMessages == null)
                        this.dismiss()
                    else
                        this.setError(result)
                }
            }
            show(this@ProfileDrugFragment.childFragmentManager, "takenMedicineDialog")
        }
    }

    private fun savePatientTakenMedicine (patientTakenMedicine: PatientTakenMedicine,
                                          errorListener: ((ResultsResponse<PatientTakenMedicine>?) -> Unit)? = null) {
        observerDispose.observer("savePatientTakenMedicine", vm.savePatientTakenMedicine(patientTakenMedicine), this, Observer {
            // notShowError is true so that errors go back to the dialog through errorListener
            // instead of being shown here; the loading count is keyed by the same name as the
            // observer.
            loadResultData(it, notShowError = true, countLoading = observerDispose.countLoading("savePatientTakenMedicine", it))

            when (it.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { res ->
                        // no data returned: the item was deleted, so remove it
                        if(res.data == null)
                            vm.removeTakenMedicineItem(patientTakenMedicine)
                        else {
                            // Copies the guid of the item that was sent onto the returned data, so
                            // the stored item keeps that guid whatever the response held.
                            res.data!!.guid = patientTakenMedicine.guid
                            vm.setTakenMedicineItem(res.data!!)
                        }
                    }
                    // Called on every success, including one with no response body, so the dialog
                    // closes.
                    errorListener?.invoke(null)
                }
                ResultData.Status.ERROR -> {
                    // Hands the error response to the dialog so it can show the messages it holds.
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }
        })
    }

    override fun getLayoutView() = R.layout.fragment_profile_drug

    override fun getCurrentProgram() = "SVSUMB04"
}
