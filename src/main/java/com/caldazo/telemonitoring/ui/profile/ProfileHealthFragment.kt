/*
 * Shows a patient's congenital diseases, medicine allergies and food allergies in three lists, and
 * lets the user add, edit or remove entries in each. Data is read from the ProfileViewModel owned
 * by the parent fragment: the observed userProfile feeds the three list adapters. Edits go through
 * a checklist popup or dialogs, then through one of the save methods. Each save method asks the
 * view model for a result, observes it under a fixed key through observerDispose, and on success
 * writes the server's data back into the view model. Congenital diseases are saved as a batch of
 * changed checklist items, while allergies are saved one item at a time.
 */
package com.caldazo.telemonitoring.ui.profile

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.databinding.FragmentProfileHealthBinding
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.models.UserProfile
import com.caldazo.telemonitoring.ui.adapter.CheckListAdapter
import com.caldazo.telemonitoring.ui.adapter.CongenitalDiseaseAdapter
import com.caldazo.telemonitoring.ui.adapter.FoodAllergyAdapter
import com.caldazo.telemonitoring.ui.adapter.MedicineAllergyAdapter
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseDialog
import com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyDialog
import com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration

import kotlinx.android.synthetic.main.dialog_checklist.view.*
import kotlinx.android.synthetic.main.fragment_profile_health.view.*

import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileHealthFragment: BaseFragment() {
    companion object {
        /**
         * Marks the instance as a page fragment and gives it an empty argument Bundle.
         */
        fun newInstance(): ProfileHealthFragment {
            val fragment = ProfileHealthFragment()
            fragment.isPageFragment = true
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Resolved lazily from the parent fragment, so this fragment shares the parent's view model.
     * The first access throws if there is no parent fragment.
     */
    internal val vm by lazy { parentFragment!!.getViewModel<ProfileViewModel>() }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as FragmentProfileHealthBinding).viewModel = vm
    }

    override fun getLayoutView(): Int = R.layout.fragment_profile_health

    /**
     * Fixed program identifier returned to BaseFragment.
     */
    override fun getCurrentProgram(): String = "SVSUMB04"

    // Adapter
    private var congenitalDiseaseAdapter : CongenitalDiseaseAdapter? = null
    /**
     * Holds every candidate congenital disease with its selected flag. The popup and the save
     * methods share it. It stays null until initialize runs, so each use is null-safe.
     */
    internal var congenitalDiseaseCheckListAdapter: CheckListAdapter<PatientCongenitalDisease>? = null
    private var medicineAllergyAdapter: MedicineAllergyAdapter? = null
    private var foodAllergyAdapter: FoodAllergyAdapter? = null

    /**
     * Relies on this.view!! and context!!, so it must only run once the fragment's view exists and
     * the fragment is attached.
     */
    override fun initialize(view: View) {
        congenitalDiseaseCheckListAdapter = CheckListAdapter()
        congenitalDiseaseAdapter = CongenitalDiseaseAdapter()
        congenitalDiseaseAdapter?.setOnItemDeleteListener(deleteCongenitalDisease())
        view.congenital_disease_data_rev.apply {
            layoutManager = LinearLayoutManager(this@ProfileHealthFragment.context,
                RecyclerView.VERTICAL, false)
            addItemDecoration(ListDividerItemDecoration(this@ProfileHealthFragment.context!!))
            adapter = congenitalDiseaseAdapter
        }

        medicineAllergyAdapter = MedicineAllergyAdapter()
        medicineAllergyAdapter!!.setOnItemSelectedListener(onMedicineAllergyItemSelectedListener())
        view.medicine_allergy_data_rev.apply {
            layoutManager = LinearLayoutManager(this@ProfileHealthFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(ListDividerItemDecoration(this@ProfileHealthFragment.context!!))
            adapter = medicineAllergyAdapter
        }

        foodAllergyAdapter = FoodAllergyAdapter()
        foodAllergyAdapter!!.setOnItemSelectedListener(onFoodAllergyItemSelectedListener())
        view.food_allergy_data_rev.apply {
            layoutManager = LinearLayoutManager(this@ProfileHealthFragment.context, RecyclerView.VERTICAL, false)
            addItemDecoration(ListDividerItemDecoration(this@ProfileHealthFragment.context!!))
            adapter = foodAllergyAdapter
        }

        // Items marked Deleted are hidden. A null profile or a null list shows an empty list. For
        // example, three food allergies with one Deleted show two rows.
        observerDispose.observer("userProfile", vm.userProfile, this, Observer<UserProfile?> {
            congenitalDiseaseAdapter?.setListData(it?.congenitalDiseases?.filter{ data -> data.objectState != ObjectState.Deleted } ?: emptyList())
            medicineAllergyAdapter?.setListData(it?.medicineAllergys?.filter{ data -> data.objectState != ObjectState.Deleted } ?: emptyList())
            foodAllergyAdapter?.setListData(it?.foodAllergys?.filter{ data -> data.objectState != ObjectState.Deleted } ?: emptyList())
        })

        // The congenital-disease add button first loads the checklist from the view model. The
        // popup only opens after that load succeeds.
        this.view!!.findViewById<ImageView>(R.id.congenital_disease_add_img).setOnClickListener(OnOneClickListener.new {
            getCheckListCongenitalDisease()
        })

        this.view!!.findViewById<ImageView>(R.id.medicine_allergy_add_img).setOnClickListener(OnOneClickListener.new {
            openMedicineAllergy()
        })

        this.view!!.findViewById<ImageView>(R.id.food_allergy_add_img).setOnClickListener(OnOneClickListener.new {
            openFoodAllergy()
        })
    }

    /**
     * Each tap asks the view model for a fresh result and observes it under the same key. The
     * popup opens only on SUCCESS with non-null data, after the adapter has been filled. Any other
     * status just updates the loading state through loadResultData.
     */
    private fun getCheckListCongenitalDisease() {
        val resultData = vm.getCheckListCongenitalDisease()
        observerDispose.observer("getCheckListCongenitalDisease", resultData, this, Observer {
            loadResultData(it, isLoading = observerDispose.countLoading("getCheckListCongenitalDisease", it))
            when (it?.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.data?.let { data ->
                        congenitalDiseaseCheckListAdapter?.setListData(data)
                        openCongenitalDiseaseCheckList()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * Tapping a listed medicine allergy opens the edit dialog for that item.
     */
    private fun onMedicineAllergyItemSelectedListener(): MedicineAllergyAdapter.OnItemSelectedListener =
        object : MedicineAllergyAdapter.OnItemSelectedListener {
            override fun onSelected(data: PatientMedicineAllergy) {
                openMedicineAllergy(data)
            }
        }

    /**
     * Tapping a listed food allergy opens the edit dialog for that item.
     */
    private fun onFoodAllergyItemSelectedListener(): FoodAllergyAdapter.OnItemSelectedListener =
        object : FoodAllergyAdapter.OnItemSelectedListener {
            override fun onSelected(data: PatientFoodAllergy) {
                openFoodAllergy(data)
            }
        }

    /**
     * A new popup is built on every call. The item click listener is set again each time because
     * it captures this popup in order to dismiss it.
     */
    private fun openCongenitalDiseaseCheckList() {
        val muPopup = PopupWindow(context!!)

        congenitalDiseaseCheckListAdapter?.setOnItemClickListener(object : CheckListAdapter.OnItemClickListener<PatientCongenitalDisease> {
            override fun onItemClick(position: Int, data: PatientCongenitalDisease) {
                congenitalDiseaseCheckListAdapter?.getItem(position)?.let {
                    // the entry with id -1 opens the dialog for adding a new disease
                    if (it.id == -1) {
                        // Pending checklist toggles are saved before the new-disease dialog opens,
                        // so they are not left unsaved while the popup closes.
                        muPopup.dismiss()
                        saveCongenitalDiseaseCheckList()
                        // Passing null opens the dialog for a new entry. If a save returns
                        // errorMessages or errorFieldMessages, the dialog stays open and shows
                        // them. Any other outcome closes it.
                        val dialog = CongenitalDiseaseDialog.newInstance(null)
                        dialog.setSaveButton { data ->
                            saveCongenitalDisease(data) { errorResponse ->
                                if (errorResponse?.errorMessages != null || errorResponse?.errorFieldMessages != null) {
                                    dialog.setError(errorResponse)
                                } else {
                                    dialog.dismiss()
                                }
                            }
                        }
                        dialog.show(childFragmentManager, "congenitalDiseaseDialog")
                    } else {
                        // A null selected flag counts as unselected, so null or false becomes true
                        // and true becomes false. Marking the item Modified is what lets
                        // saveCongenitalDiseaseCheckList pick it up.
                        it.selected = !(it.selected == true)
                        it.objectState = ObjectState.Modified
                        // Refreshes the checklist so the toggled checkbox is redrawn.
                        congenitalDiseaseCheckListAdapter?.onNotifyDataSetChanged()
                    }
                }
            }
        })

        // Inflated with no parent because the PopupWindow becomes its container.
        val customView = layoutInflater.inflate(R.layout.dialog_checklist, null)
        customView.data_rev.apply {
            layoutManager = LinearLayoutManager(this@ProfileHealthFragment.context, RecyclerView.VERTICAL, false)
            adapter = congenitalDiseaseCheckListAdapter
        }
        // Closes the popup and sends every toggled item in one batch.
        customView.save_btn.setOnClickListener(OnOneClickListener.new {
            muPopup.dismiss()
            saveCongenitalDiseaseCheckList()
        })
        muPopup.contentView = customView
        muPopup.width = LinearLayout.LayoutParams.MATCH_PARENT
        muPopup.height = LinearLayout.LayoutParams.WRAP_CONTENT
        // With both flags set, a touch outside closes the popup and the popup takes focus. Closing
        // it this way does not call saveCongenitalDiseaseCheckList.
        muPopup.isOutsideTouchable = true
        muPopup.isFocusable = true
        muPopup.elevation = 20f
        muPopup.setBackgroundDrawable(ResourcesCompat.getDrawable(context!!.resources, R.drawable.app_checklist_bg, null))
        // Drops the popup below the checklist anchor view at zero offset.
        muPopup.showAsDropDown(view!!.findViewById<View>(R.id.congenital_disease_checklist_view), 0, 0, Gravity.BOTTOM)
    }

    /**
     * Deleting does not remove the item locally. After confirmation it is marked unselected and
     * Modified, then sent as a one-item list. The list that comes back from the server replaces
     * the view model's list and the checklist.
     */
    private fun deleteCongenitalDisease() =
        object: CongenitalDiseaseAdapter.OnItemDeleteListener {
            override fun onDelete(data: PatientCongenitalDisease) {
                val message = resources.getString(R.string.app_confirm_delete_message)
                val dialog = ConfirmDialog.newInstance(message)
                dialog.setNoButton{ dialog.dismiss() }
                dialog.setYesButton{
                    dialog.dismiss()
                    data.selected = false
                    data.objectState = ObjectState.Modified
                    saveCongenitalDiseaseList(listOf(data))
                }
                dialog.show(childFragmentManager, "confirmDialog")
            }
        }

    /**
     * Only items whose objectState is set and is not Normal are sent. For example, five items with
     * two toggled send two. If nothing changed, no request is made.
     */
    internal fun saveCongenitalDiseaseCheckList() {
        congenitalDiseaseCheckListAdapter?.getAllItem()?.let {
            val dataList = arrayListOf<PatientCongenitalDisease>()
            for (data in it) {
                if (data.objectState != null && data.objectState != ObjectState.Normal)
                    dataList.add(data)
            }
            if (dataList.size > 0) {
                saveCongenitalDiseaseList(dataList)
            }
        }
    }

    /**
     * A null argument opens the dialog for a new allergy. A tapped list item opens it for editing.
     * Save and delete share the same error handling: the dialog stays open while the response
     * carries error messages.
     */
    private fun openMedicineAllergy(data: PatientMedicineAllergy? = null) {
        val dialog = MedicineAllergyDialog.newInstance(data)
        dialog.setSaveButton { data ->
            savePatientMedicineAllergy(data) { errorResponse ->
                if (errorResponse?.errorMessages != null || errorResponse?.errorFieldMessages != null) {
                    dialog.setError(errorResponse)
                } else {
                    dialog.dismiss()
                }
            }
        }
        // The item is passed to the view model with the flag true before the same save path runs.
        dialog.setDeleteButton { data ->
            vm.setMedicineAllergyItem(data, true)
            savePatientMedicineAllergy(data) { errorResponse ->
                if (errorResponse?.errorMessages != null || errorResponse?.errorFieldMessages != null) {
                    dialog.setError(errorResponse)
                } else {
                    dialog.dismiss()
                }
            }
        }
        dialog.show(childFragmentManager, "medicineAllergyDialog")
    }

    /**
     * Works like openMedicineAllergy, but uses the food-allergy dialog and save path.
     */
    private fun openFoodAllergy(data: PatientFoodAllergy? = null) {
        val dialog = FoodAllergyDialog.newInstance(data)
        dialog.setSaveButton { data ->
            savePatientFoodAllergy(data){ errorResponse ->
                if (errorResponse?.errorMessages != null || errorResponse?.errorFieldMessages != null) {
                    dialog.setError(errorResponse)
                } else {
                    dialog.dismiss()
                }
            }
        }
        // The item is passed to the view model with the flag true before the same save path runs.
        dialog.setDeleteButton { data ->
            vm.setFoodAllergyItem(data, true)
            savePatientFoodAllergy(data){ errorResponse ->
                if (errorResponse?.errorMessages != null || errorResponse?.errorFieldMessages != null) {
                    dialog.setError(errorResponse)
                } else {
                    dialog.dismiss()
                }
            }
        }
        dialog.show(childFragmentManager, "foodAllergyDialog")
    }

    /**
     * Passes notShowError = true so that errors reach the dialog through errorListener. On success
     * the returned list replaces both the view model's list and the checklist adapter's data, and
     * the listener is called with null. Statuses other than SUCCESS and ERROR are ignored apart
     * from loadResultData.
     */
    internal fun saveCongenitalDisease(data: PatientCongenitalDisease, errorListener: ((errorResponse: ResultsResponse<List<PatientCongenitalDisease>>?) -> Unit)? = null) {
        val resultData = vm.saveCongenitalDisease(data)
        observerDispose.observer("saveCongenitalDisease", resultData, this, Observer {
            loadResultData(it, notShowError = true, countLoading = observerDispose.countLoading("saveCongenitalDisease", it))
            when (it?.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { data ->
                        vm.setCongenitalDiseaseList(data.data)
                        congenitalDiseaseCheckListAdapter?.setListData(data.data)
                    }
                    errorListener?.invoke(null)
                }
                ResultData.Status.ERROR -> {
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }
        })
    }

    /**
     * Used for checklist batches and single deletes, with no errorListener from those callers.
     * Unlike saveCongenitalDisease, it passes isLoading and does not pass notShowError. On success
     * the returned list replaces both the view model's list and the checklist data.
     */
    private fun saveCongenitalDiseaseList(dataList: List<PatientCongenitalDisease>, errorListener: ((errorResponse: ResultsResponse<List<PatientCongenitalDisease>>?) -> Unit)? = null) {
        val resultData = vm.saveCongenitalDiseaseList(dataList)
        observerDispose.observer("saveCongenitalDiseaseList", resultData, this, Observer {
            loadResultData(it, isLoading = observerDispose.countLoading("saveCongenitalDiseaseList", it))
            when (it?.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { data ->
                        vm.setCongenitalDiseaseList(data.data)
                        congenitalDiseaseCheckListAdapter?.setListData(data.data)
                    }
                    errorListener?.invoke(null)
                }
                ResultData.Status.ERROR -> {
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }
        })
    }

    /**
     * On success with null data, the item that was sent is removed from the view model. Otherwise
     * the returned item takes the sent item's guid before it is stored, so both carry the same
     * guid. Errors are passed to errorListener with the raw response.
     */
    internal fun savePatientMedicineAllergy(data: PatientMedicineAllergy, errorListener: ((errorResponse: ResultsResponse<PatientMedicineAllergy>?) -> Unit)? = null) {
        val resultData = vm.savePatientMedicineAllergy(data)
        observerDispose.observer("savePatientMedicineAllergy", resultData, this, Observer {
            loadResultData(it, notShowError = true, countLoading = observerDispose.countLoading("savePatientMedicineAllergy", it))
            when (it?.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { response ->
                        if (response.data == null) {
                            vm.removeMedicineAllergyItem(data)
                        } else {
                            response.data!!.guid = data.guid
                            vm.setMedicineAllergyItem(response.data!!)
                        }
                    }
                    errorListener?.invoke(null)
                }
                ResultData.Status.ERROR -> {
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }
        })
    }

    /**
     * Works like savePatientMedicineAllergy for food allergies. Null data from the server removes
     * the sent item. Otherwise the returned item keeps the sent item's guid before it is stored in
     * the view model.
     */
    internal fun savePatientFoodAllergy(data: PatientFoodAllergy, errorListener: ((errorResponse: ResultsResponse<PatientFoodAllergy>?) -> Unit)? = null) {
        val resultData = vm.savePatientFoodAllergy(data)
        observerDispose.observer("savePatientFoodAllergy", resultData, this, Observer {
            loadResultData(it, notShowError = true, countLoading = observerDispose.countLoading("savePatientFoodAllergy", it))
            when (it?.status) {
                ResultData.Status.SUCCESS -> {
                    it.response?.let { response ->
                        if (response.data == null) {
                            vm.removeFoodAllergyItem(data)
                        } else {
                            response.data!!.guid = data.guid
                            vm.setFoodAllergyItem(response.data!!)
                        }
                    }
                    errorListener?.invoke(null)
                }
                ResultData.Status.ERROR -> {
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }
        })
    }
}
