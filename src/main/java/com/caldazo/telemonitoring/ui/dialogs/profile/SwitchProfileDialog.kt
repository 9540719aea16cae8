/*
 * Shows a dialog that lists a user's patients in two vertical lists, split by their isMain flag.
 * newInstance stores the user and the two filtered lists in fields, and initialize builds one
 * adapter per list, fills it and wires its item callbacks. Tapping a patient in either list, or
 * the edit action in the main list, first closes the dialog and then hands the patient to the
 * callback set through setSelected or setEditProfile. Both callbacks must be set before the dialog
 * is shown, because they are lateinit.
 */
package com.caldazo.telemonitoring.ui.dialogs.profile

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.databinding.DialogSwitchProfileBinding
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.UserPatient
import com.caldazo.telemonitoring.ui.adapter.MainSwitchProfileAdapter
import com.caldazo.telemonitoring.ui.adapter.SubSwitchProfileAdapter
import com.caldazo.telemonitoring.utils.custom.CustomRecyclerView
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener

class SwitchProfileDialog : BaseDialogFragment() {

    companion object {
        fun newInstance(userPatient: UserPatient): SwitchProfileDialog {
            return SwitchProfileDialog().apply {
                this.data = userPatient
                // Patients whose isMain is null match neither filter, so they appear in neither
                // list. If patients is null, both fields stay null and no list data is set.
                this.mainUser = userPatient.patients?.filter { it.isMain == true }
                this.subUser = userPatient.patients?.filter { it.isMain == false }
                // The patient data lives only in fields, not in this Bundle, so a dialog recreated
                // by the system after process death or rotation closes (see initialize).
                this.arguments = Bundle().apply {
                }
            }
        }
    }

    private var data: UserPatient? = null
    private var mainUser: List<Patient>? = null
    private var subUser: List<Patient>? = null
    private var mainSwitchProfileAdapter: MainSwitchProfileAdapter? = null
    private var subSwitchProfileAdapter: SubSwitchProfileAdapter? = null
    /**
     * These are lateinit. If an item is tapped before setSelected or setEditProfile has run,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var mSelectedListener: (Patient) -> Unit
    private lateinit var mEditProfileListener: (Patient) -> Unit

    fun setSelected(listener: (Patient) -> Unit) {
        mSelectedListener = listener
    }

    fun setEditProfile(listener: (Patient) -> Unit) {
        mEditProfileListener = listener
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_switch_profile
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        // The cast only asserts the binding type. It fails with ClassCastException if the layout
        // produces a different binding.
        binding as DialogSwitchProfileBinding
    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (data == null) {
            dismiss()
            return
        }
        mainSwitchProfileAdapter  = MainSwitchProfileAdapter()
        // The listener is attached before setListData, so items are already wired when they are
        // first bound.
        mainSwitchProfileAdapter!!.setOnItemListener(onMainItemSelectedListener())
        mainUser?.let { mainSwitchProfileAdapter!!.setListData(it) }
        subSwitchProfileAdapter = SubSwitchProfileAdapter()
        subSwitchProfileAdapter!!.setOnItemListener(onSubItemSelectedListener())
        subUser?.let { subSwitchProfileAdapter!!.setListData(it) }

        view.findViewById<CustomRecyclerView>(R.id.data_main_rev).apply {
            layoutManager = LinearLayoutManager(this@SwitchProfileDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = mainSwitchProfileAdapter
        }

        view.findViewById<CustomRecyclerView>(R.id.data_sub_rev).apply {
            layoutManager = LinearLayoutManager(this@SwitchProfileDialog.context, LinearLayoutManager.VERTICAL, false)
            adapter = subSwitchProfileAdapter
        }

        view.findViewById<ImageView>(R.id.close_btn).setOnClickListener(OnOneClickListener {
            onCancel()
        })
    }

    override fun bindNavHost() {

    }

    private fun onMainItemSelectedListener(): MainSwitchProfileAdapter.OnItemListener {
        return object : MainSwitchProfileAdapter.OnItemListener {
            override fun onSelected(data: Patient) {
                // The dismiss is requested before the callback runs, so the callback can open
                // another screen without this dialog staying on top.
                onCancel()
                mSelectedListener(data)
            }
            /**
             * Only the main list exposes edit; the sub adapter's listener has no onEditProfile.
             */
            override fun onEditProfile(data: Patient) {
                onCancel()
                mEditProfileListener(data)
            }

        }
    }

    private fun onSubItemSelectedListener(): SubSwitchProfileAdapter.OnItemListener {
        return object : SubSwitchProfileAdapter.OnItemListener {
            override fun onSelected(data: Patient) {
                onCancel()
                mSelectedListener(data)
            }
        }
    }

    /**
     * The close button and both lists' item callbacks all end here, so every exit goes through the
     * same dismiss path.
     */
    private fun onCancel() {
        onBackPressed()
    }

    /**
     * This dismisses the dialog first and then returns whatever the base class reports for back
     * handling.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }
}
