/*
 * Shows and edits the patient's general profile as a page inside a parent profile fragment,
 * sharing the parent's ProfileViewModel so every page reads and writes the same userProfile.
 * initialize wires the click handlers for image, birthdate, emergency contacts, country and save,
 * and observes userProfile to refill the emergency-contact list. Saving goes through
 * vm.saveUserProfile or vm.saveEmergencyContact. Their results are observed under fixed keys in
 * observerDispose and passed to loadResultData before the success or error branch runs.
 * Emergency-contact dialogs report back through callbacks that either dismiss the dialog or hand
 * it the error response.
 */
package com.caldazo.telemonitoring.ui.profile

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseFragment
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.DatePickerManager
import com.caldazo.telemonitoring.core.utils.ImageMediaManager
import com.caldazo.telemonitoring.core.utils.compressImageSize
import com.caldazo.telemonitoring.core.utils.toCalendar
import com.caldazo.telemonitoring.databinding.FragmentProfileGeneralBinding
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.ui.MainActivity
import com.caldazo.telemonitoring.ui.adapter.EmergencyContactAdapter
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog
import com.caldazo.telemonitoring.ui.dialogs.country.CountryDialog
import com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactDialog
import com.caldazo.telemonitoring.utils.ObjectState
import com.caldazo.telemonitoring.utils.custom.EditTextFloatLabel
import com.caldazo.telemonitoring.utils.custom.OnOneClickListener
import com.caldazo.telemonitoring.utils.decoration.ListDividerItemDecoration
import com.caldazo.telemonitoring.utils.inputFilters.NumberMinMaxFilter
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileGeneralFragment : BaseFragment() {

    /**
     * Resolved from the parent fragment rather than this one, so the view model is shared with the
     * parent; being lazy, first access must come after attachment to a parent or parentFragment!!
     * throws.
     */
    private val vm: ProfileViewModel by lazy {
        parentFragment!!.getViewModel<ProfileViewModel>()
    }
    /**
     * Created in initialize and assigned to the activity at the start of each pickImage call.
     */
    private var imageMediaManager: ImageMediaManager? = null
    /**
     * A single dialog instance is created in initialize and reused for every tap on the country
     * row; its listener is set once there.
     */
    private var countryProfileDialog: CountryDialog? = null
    private var emergencyContactAdapter: EmergencyContactAdapter? = null

    companion object {
        fun newInstance(): ProfileGeneralFragment {
            val args = Bundle()
            val fragment = ProfileGeneralFragment()
            // isPageFragment is set before returning, and the arguments bundle is attached empty.
            fragment.isPageFragment = true
            fragment.arguments = args
            return fragment
        }
    }

    override fun getCurrentProgram(): String = "SVSUMB04"

    override fun getLayoutView(): Int {
        return R.layout.fragment_profile_general
    }

    override fun bindViewModel(binding: ViewDataBinding) {
        // The cast relies on getLayoutView returning the layout that generates
        // FragmentProfileGeneralBinding; layout expressions then read from vm.
        val viewDataBinding: FragmentProfileGeneralBinding = binding as FragmentProfileGeneralBinding
        viewDataBinding.viewModel = vm
    }

    override fun initialize(view: View) {
        // The adapter and its selection listener are set up before the userProfile observer is
        // registered, so the first profile value has an adapter to fill.
        emergencyContactAdapter = EmergencyContactAdapter()
        emergencyContactAdapter!!.setOnItemSelectedListener(onItemSelectedListener())

        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        view.findViewById<RecyclerView>(R.id.data_rev).layoutManager = linearLayoutManager
        view.findViewById<RecyclerView>(R.id.data_rev).addItemDecoration(ListDividerItemDecoration(context!!))
        view.findViewById<RecyclerView>(R.id.data_rev)?.adapter = emergencyContactAdapter
        imageMediaManager = ImageMediaManager(baseActivity)
        view.findViewById<EditTextFloatLabel>(R.id.profile_height_edt).setFilters(arrayOf<InputFilter>(NumberMinMaxFilter(0,999,9,3)))

        requireView().findViewById<ConstraintLayout>(R.id.img_con).setOnClickListener(OnOneClickListener {
            pickImage()
        })

        requireView().findViewById<EditTextFloatLabel>(R.id.profile_birthdate_edt).setOnClickListener(OnOneClickListener {
            datePickerBirthdate()
        })

        requireView().findViewById<ImageView>(R.id.emergency_contact_add_img).setOnClickListener(OnOneClickListener {
            openEmergencyContact()
        })

        requireView().findViewById<Button>(R.id.save_btn).setOnClickListener(OnOneClickListener {
            saveUserProfile()
        })

        // Contacts whose objectState is Deleted stay in the profile but are hidden from the list,
        // and a null profile or contact list shows an empty list; for example, three contacts with
        // one marked Deleted show two rows.
        observerDispose.observer("userProfile", vm.userProfile, this, Observer {
            emergencyContactAdapter?.setListData(it?.emergencyContacts?.filter { f-> f.objectState != ObjectState.Deleted }
                    ?: emptyList())
        })
        requireView().findViewById<EditTextFloatLabel>(R.id.profile_nationalid_edt).setInformation(null)
        // Runs only once a profile is loaded, pairing the typed national id with the passport ID
        // currently stored in the profile.
        requireView().findViewById<EditTextFloatLabel>(R.id.profile_nationalid_edt).setOnTextChanged { s, _, _, _ ->
            vm.userProfile.value?.let {
                setEdtMsg(s.toString(), passportID = vm.userProfile.value?.mainPatient?.passportID)
            }
        }

        // Mirror of the national id handler: the typed passport ID is paired with the stored
        // national id.
        requireView().findViewById<EditTextFloatLabel>(R.id.profile_passport_edt).setOnTextChanged { s, _, _, _ ->
            vm.userProfile.value?.let {
                setEdtMsg(nationalId = vm.userProfile.value?.mainPatient?.nationalId, passportID = s.toString())
            }
        }

        // The country dialog is built before the click handler that shows it is attached.
        countryProfileDialog = CountryDialog.newInstance()
        countryProfileDialog!!.setOnCountryListerner(onCountrySelected())
        view.findViewById<LinearLayout>(R.id.country_lin).setOnClickListener(OnOneClickListener {
            countryProfileOnClickListener()
        })

    }

    private fun setEdtMsg(nationalId: String? = null, passportID: String? = null) {
        if (nationalId.isNullOrEmpty() && passportID.isNullOrEmpty()) {
        }
    }

    private fun pickImage() {
        // The activity receives this fragment's ImageMediaManager before the pick starts; the
        // picked file is compressed with the fragment context and the result is stored through
        // vm.setProfileImage.
        baseActivity.also {
            it.imageMediaManager = imageMediaManager!!
            imageMediaManager!!.pickImage { mediaFile ->
                val file = mediaFile.file
                vm.setProfileImage(file.compressImageSize(context!!))
            }
        }
    }

    private fun onItemSelectedListener(): EmergencyContactAdapter.OnItemSelectedListener {
        // Tapping an existing row opens the same dialog as the add icon, prefilled with that
        // contact.
        return object : EmergencyContactAdapter.OnItemSelectedListener {
            override fun onSelected(data: PatientEmergencyContact) {
                openEmergencyContact(data)
            }
        }
    }

    /**
     * A null data opens the dialog for a new contact. Country and relationship choices come from
     * the view model's cached lists. Both save and delete dismiss the dialog only when the
     * returned error is null or has neither errorMessages nor errorFieldMessages; otherwise the
     * dialog stays open and shows the error.
     */
    private fun openEmergencyContact(data: PatientEmergencyContact? = null) {
        val emergencyContactDialog = EmergencyContactDialog.newInstance(data)
        emergencyContactDialog.setCountry(vm.countryListTempValue)
        emergencyContactDialog.setRelationship(vm.relationshipListTempValue)

        emergencyContactDialog.setSaveButton {
            saveEmergencyContact(it!!) { error ->
                if (error?.errorMessages == null && error?.errorFieldMessages == null) emergencyContactDialog.dismiss()
                else emergencyContactDialog.setError(error)
            }
        }

        emergencyContactDialog.setDeleteButton {
            // The contact is first passed to vm.setEmergencyContactItem with true, then sent
            // through the same save call as an edit.
            vm.setEmergencyContactItem(it!!, true)

            saveEmergencyContact(it) { error ->
                if (error?.errorMessages == null && error?.errorFieldMessages == null) emergencyContactDialog.dismiss()
                else emergencyContactDialog.setError(error)
            }
        }

        emergencyContactDialog.show(childFragmentManager, "emergencyContactDialog")
    }

    private fun saveUserProfile() {
        // Each tap observes a new LiveData from vm.saveUserProfile under the "saveUserProfile"
        // key. The map pairs field keys with their inputs and goes to loadResultData together with
        // the loading count for that key.
        observerDispose.observer("saveUserProfile", vm.saveUserProfile(), this, Observer {

            loadResultData(it, mapOf("firstname" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_name_edt),
                    "lastname" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_lastname_edt),
                    "nationalId" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_nationalid_edt),
                    "passportID" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_passport_edt),
                    "birthdate" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_birthdate_edt),
                    "height" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_height_edt),
                    "contactPhoneNo" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_phone_edt),
                    "email" to requireView().findViewById<EditTextFloatLabel>(R.id.profile_email_edt)),
                    countLoading = observerDispose.countLoading("saveUserProfile", it))

            when (it.status) {
                // With a response, getUserPatient is called when the host is a MainActivity, then
                // a confirm dialog with only an OK button is shown. Focus moves to edt_lin on
                // every success, even without a response.
                Status.SUCCESS -> {
                    it.response?.let {
                        (activity as? MainActivity)?.getUserPatient()

                        val confirmDialog = ConfirmDialog.newInstance(resources.getString(R.string.app_confirm_save_success))
                        confirmDialog.setNoButton(isShow = false) { confirmDialog.dismiss() }
                        confirmDialog.setYesButton(resources.getString(R.string.app_ok)) {
                            confirmDialog.dismiss()
                        }
                        confirmDialog.show(childFragmentManager, "confirmDialog")
                    }

                    requireView().findViewById<LinearLayout>(R.id.edt_lin).requestFocus()
                }
                Status.ERROR -> {
                    // Messages from every field entry are flattened and joined with the platform
                    // line separator into one warning. For example, fields holding ["a"] and
                    // ["b","c"] give a three-line message. An empty or missing list shows no
                    // dialog, and entries without messages leave the message null.
                    it.response?.errorFieldMessages?.takeIf { it.isNotEmpty() }?.also { fields ->
                        val errorMsg = fields.flatMap { it.errorMessages }.takeIf { it.isNotEmpty() }?.joinToString(System.lineSeparator())
                        val builder = AlertDialog.Builder(baseActivity)
                        builder.setTitle(resources.getString(R.string.app_warning))
                        builder.setMessage(errorMsg)
                        builder.setPositiveButton(resources.getString(R.string.app_ok)) { _, _ -> }
                        builder.create().show()
                    }
                }
                else -> {}
            }
        })
    }

    /**
     * errorListener gets null on success and the response on error; other statuses call nothing.
     * loadResultData gets no field map here, only the flag and this key's loading count.
     */
    fun saveEmergencyContact(contact: PatientEmergencyContact, errorListener: ((error: ResultsResponse<PatientEmergencyContact>?) -> Unit)? = null) {
        observerDispose.observer("saveEmergencyContact", vm.saveEmergencyContact(contact), this, Observer {
            loadResultData(it, null, true, observerDispose.countLoading("saveEmergencyContact", it))

            when (it.status) {
                Status.SUCCESS -> {
                    it.response?.let {
                        // A response with null data removes the sent contact from the view model.
                        // Otherwise the returned item takes the sent contact's guid before being
                        // stored, so it carries the same guid as the local entry.
                        if (it.data == null) {
                            vm.removeEmergencyContactItem(contact)
                        } else {
                            it.data!!.guid = contact.guid
                            vm.setEmergencyContactItem(it.data!!)
                        }
                    }

                    errorListener?.invoke(null)
                }
                Status.ERROR -> {
                    errorListener?.invoke(it.response)
                }
                else -> {}
            }

        })
    }

    private fun datePickerBirthdate() {
        // The picker opens at the stored birthdate. The chosen value is converted with
        // toCalendar(true) and stored as a Date, or as null when the conversion yields null, and
        // refreshView then redraws the fields.
        DatePickerManager.showDatePicker(context!!, vm.getBirthdate()) {
            vm.setBirthdate(it.toCalendar(true)?.time)
            refreshView()
        }
    }

    private fun countryProfileOnClickListener(){
        countryProfileDialog!!.show(childFragmentManager, "countryDialog")
    }

    private fun onCountrySelected(): CountryDialog.OnCountryListerner{
        return object : CountryDialog.OnCountryListerner {
            /**
             * isDismiss alone decides whether the dialog closes; a null country leaves the profile
             * unchanged but can still close it.
             */
            override fun onSelected(data: Country?, isDismiss: Boolean) {
                if(isDismiss){
                    countryProfileDialog?.dismiss()
                }
                data?.let {
                    vm.setCountryProfile(it)
                }
            }
        }
    }

}
