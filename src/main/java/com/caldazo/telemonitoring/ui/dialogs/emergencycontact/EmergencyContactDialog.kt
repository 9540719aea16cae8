/*
 * Shows an editable form for one patient emergency contact, backed by a view model that
 * newInstance fills with a copy of the contact. initialize wires country and relationship pickers
 * as child dialogs and fetches their lists through observers only when the view model has none
 * cached. It also sizes the scroll area to fit its content. Save and delete pass the view model's
 * contact to callbacks the caller sets beforehand, and delete asks for confirmation first.
 * setError shows server field errors on the matching inputs.
 */
package com.caldazo.telemonitoring.ui.dialogs.emergencycontact

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDialogFragment
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.dpToPx
import com.caldazo.telemonitoring.databinding.DialogEmergencyContactBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import org.koin.android.ext.android.getKoin

class EmergencyContactDialog : BaseDialogFragment() {

    /**
     * Assigned only in newInstance; every later use dereferences it with !!, so the null check in
     * initialize guards all of them.
     */
    private var vm: EmergencyContactViewModel? = null

    private var countryDialog: CountryDialog? = null
    private var relationshipDialog: RelationshipDialog? = null

    /**
     * Must be set before the save button can be pressed, because reading an unset lateinit
     * property throws.
     */
    private lateinit var mSaveButtonListener: (PatientEmergencyContact?) -> Unit
    fun setSaveButton(listener: (PatientEmergencyContact?) -> Unit) {
        mSaveButtonListener = listener
    }

    /**
     * Same rule as the save callback: it must be set before a delete is confirmed.
     */
    private lateinit var mDeleteButtonListener: (PatientEmergencyContact?) -> Unit
    fun setDeleteButton(listener: (PatientEmergencyContact?) -> Unit) {
        mDeleteButtonListener = listener
    }

    override fun getLayoutView(): Int {
        return R.layout.dialog_emergency_contact
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        (binding as DialogEmergencyContactBinding).viewModel = vm
    }

    override fun bindNavHost() {

    }

    override fun initialize(view: View) {
        // Recreated by the system without newInstance: no data or listeners, so close instead.
        if (vm == null) {
            dismiss()
            return
        }
        // Fit the scroll area to its content, limited by the dialog height
        view.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if(v.height != oldBottom-oldTop){
                var childrenHeight = 0
                val mainScroll = this@EmergencyContactDialog.view!!.findViewById<NestedScrollView>(R.id.main_scroll)
                for (child in mainScroll!!.children){
                    childrenHeight += child.height
                }
                // 160dp is kept free for the rest of the dialog. Example at density 2: 160dp is
                // 320px, so with v.height 1000 and children 900, 1000 < 1220 caps the scroll at
                // 900 - 320 = 580px; with v.height 2000 the scroll takes its full 900px.
                if(v.height < childrenHeight+(dpToPx(160,context!!))){
                    mainScroll!!.layoutParams.height = ((v.height*0.9).toInt())-(dpToPx(160,context!!))

                } else {
                    mainScroll!!.layoutParams.height = childrenHeight
                }

                mainScroll!!.requestLayout()
            }
        }
        // The pickers receive the view model's cached lists, so a list fetched earlier is reused
        // instead of requested again.
        countryDialog = CountryDialog.newInstance()
        countryDialog!!.setCountry(vm!!.countryListTempValue)
        countryDialog!!.setOnCountryListerner(onCountrySelected())
        if(vm!!.countryListTempValue.isNullOrEmpty()) {
            getCountry()
        }

        relationshipDialog = RelationshipDialog.newInstance()
        relationshipDialog!!.setRelationship(vm!!.relationshipListTempValue)
        relationshipDialog!!.setOnRelationshipListerner(onRelationshipSelected())
        if(vm!!.relationshipListTempValue.isNullOrEmpty()) {
            getRelationship()
        }

        view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener {
            countryOnClickListener()
        })
        view.findViewById<EditTextFloatLabel>(R.id.profile_relation_ship_edt).setOnClickListener(
            OnOneClickListener {
            relationshipOnClickListener()
        })

        // Delete is hidden only for contacts in the Added state; a null contact still shows it,
        // because null is not equal to Added.
        view.findViewById<Button>(R.id.delete_btn).visibility =
                if(vm!!.dataEmergencyContact?.objectState != ObjectState.Added) View.VISIBLE
                else View.GONE
        view.findViewById<Button>(R.id.delete_btn).setOnClickListener(OnOneClickListener {
            callDeleteButtonListener()
        })

        view.findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener {
            callSaveButtonListener()
        })

        view.findViewById<ImageButton>(R.id.close_btn).setOnClickListener(OnOneClickListener {
            onCancel()
        })
    }

    /**
     * Stores the list and preselects its first entry; an empty list makes first() throw, while
     * null does nothing.
     */
    fun setCountry(data: List<Country>?) {
        data?.let {
            vm!!.setCountryListTemp(it)
            vm!!.setCountry(it.first())
        }
    }

    /**
     * Unlike setCountry, this makes no explicit choice of entry and calls the view model's
     * no-argument setRelationship instead.
     */
    fun setRelationship(data: List<Relationship>?) {
        data?.let {
            vm!!.setRelationshipListTemp(it)
            vm!!.setRelationship()
        }
    }

    /**
     * Registers under the key "countryList", and countLoading uses the same key to track the
     * loading state of this request.
     */
    private fun getCountry() {
        observerDispose.observer(
                "countryList", vm!!.countryList,
                this,
                androidx.lifecycle.Observer { data ->
                    loadResultData(data, null, false,
                            observerDispose.countLoading("countryList", data))
                    // On success the first country becomes the default selection; any other status
                    // only updates the loading display.
                    when (data.status) {
                        ResultData.Status.SUCCESS -> {
                            data?.response?.data?.let {
                                vm!!.setCountryListTemp(it)
                                vm!!.setCountry(it.first())
                            }
                        }
                        else -> {}
                    }
                }
        )
    }

    private fun getRelationship() {
        observerDispose.observer(
                "relationshipList", vm!!.relationshipList,
                this,
                androidx.lifecycle.Observer { data ->
                    loadResultData(data, null, false,
                            observerDispose.countLoading("relationshipList", data))
                    // Success only caches the relationship list; nothing is preselected here,
                    // unlike the country flow.
                    when (data.status) {
                        ResultData.Status.SUCCESS -> {
                            data?.response?.data?.let {
                                vm!!.setRelationshipListTemp(it)
                            }
                        }
                        else -> {}
                    }
                }
        )
    }

    private fun onCountrySelected(): CountryDialog.OnCountryListerner {
        return object : CountryDialog.OnCountryListerner {
            /**
             * isDismiss decides whether the picker closes; any non-null choice is applied with the
             * flag set to true.
             */
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                if (isDismiss) {
                    countryDialog?.dismiss()
                }
                data?.let {
                    vm!!.setCountry(it, true)
                }
            }
        }
    }

    private fun onRelationshipSelected(): RelationshipDialog.OnRelationshipListerner {
        return object : RelationshipDialog.OnRelationshipListerner {
            /**
             * Mirrors the country listener: it closes the picker only when asked to and ignores a
             * null selection.
             */
            override fun onSelected(data: Relationship?, isDismiss: Boolean) {
                if (isDismiss) {
                    relationshipDialog?.dismiss()
                }
                data?.let {
                    vm!!.setRelationship(it, true)
                }
            }
        }
    }

    private fun countryOnClickListener() {
        // Shows the same picker instance each time, which was created in initialize.
        countryDialog!!.show(this.childFragmentManager, "countryDialog")
    }

    private fun relationshipOnClickListener() {
        relationshipDialog!!.show(this.childFragmentManager, "relationshipDialog")
    }

    private fun callDeleteButtonListener(){
        val message = resources.getString(R.string.app_confirm_delete_message)
        // The delete callback runs only after Yes. The confirmation closes first, and the callback
        // receives the current edited contact.
        val dialog = ConfirmDialog.newInstance(message)
        dialog.setNoButton() {
            dialog.dismiss()
        }
        dialog.setYesButton(){
            dialog.dismiss()
            mDeleteButtonListener(vm!!.dataEmergencyContact)
        }
        dialog.show(this.childFragmentManager, "confirmDialog")
    }

    private fun callSaveButtonListener() {
        // Hands over the view model's current contact, which may be null; the caller handles
        // persisting it and closing this dialog.
        mSaveButtonListener(vm!!.dataEmergencyContact)
    }

    /**
     * Requires the view to exist. Both contactNumber and telephoneCountryCode errors are shown on
     * the contact number field, because no separate country code input is mapped.
     */
    fun setError(error: ResultsResponse<PatientEmergencyContact>) {
        val errorFieldMap = mapOf(
                "name" to view!!.findViewById<EditTextFloatLabel>(R.id.name_edt),
                "contactNumber" to view!!.findViewById<EditTextFloatLabel>(R.id.contactNumber_edt),
                "telephoneCountryCode" to view!!.findViewById<EditTextFloatLabel>(R.id.contactNumber_edt),
                "relationShipCode" to view!!.findViewById<EditTextFloatLabel>(R.id.profile_relation_ship_edt)
        )

        baseActivity.setErrorFieldMap(error.errorFieldMessages, errorFieldMap)
    }

    private fun onCancel() {
        onBackPressed()
    }

    /**
     * Closes the dialog first and then returns whatever the base class decides.
     */
    override fun onBackPressed(): Boolean {
        dismiss()
        return super.onBackPressed()
    }

    companion object {
        fun newInstance(
            data: PatientEmergencyContact?
        ): EmergencyContactDialog {
            val newInstance = EmergencyContactDialog()
            // The view model comes from Koin and is kept in a plain field, so a system-recreated
            // instance has none; that is why initialize dismisses when vm is null.
            newInstance.vm = newInstance.getKoin().get<EmergencyContactViewModel>()
            // The view model gets a copy rather than the caller's instance, and a null contact
            // stays null.
            val copy = data?.copy()
            newInstance.vm!!.dataEmergencyContact = copy
            // The arguments are left empty, so nothing needed to rebuild the dialog is stored in
            // them.
            newInstance.arguments = Bundle()

            return newInstance
        }
    }

}
