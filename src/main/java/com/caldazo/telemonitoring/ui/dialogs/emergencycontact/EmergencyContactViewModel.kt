/*
 * Holds the emergency contact being edited in a dialog, along with the country and relationship
 * lookups it picks from. Assigning dataEmergencyContact sets up the working contact. With null it
 * creates a fresh record marked Added for the current user's main patient; otherwise it copies the
 * given record and marks it Modified. The screen loads countryList and relationshipList, caches
 * their entries through the temp-list setters, and then calls setCountry and setRelationship,
 * which write the chosen codes into the contact. The contact must be assigned before those setters
 * run, since they dereference it with !!.
 */
package com.caldazo.telemonitoring.ui.dialogs.emergencycontact

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.UUID

class EmergencyContactViewModel(
    private val context: Context,
    private val appRepo: IAppRepository,
    private val userRepo: IUserRepository
) : BaseViewModel() {

    // live-data
    val emergencyContact = MutableLiveData<PatientEmergencyContact>()

    val country = MutableLiveData<Country>()
    /**
     * The language is read from LocaleManager only once, when the view model is built.
     */
    val countryList: LiveData<ResultData<ResultsResponse<List<Country>>>> =
        appRepo.getCountry(LocaleManager.getLanguage(context))
    val countryListTemp = MutableLiveData<List<Country>>()

    val relationship = MutableLiveData<Relationship>()
    val relationshipList: LiveData<ResultData<ResultsResponse<List<Relationship>>>> =
        appRepo.getRelationship(LocaleManager.getLanguage(context))
    val relationshipListTemp = MutableLiveData<List<Relationship>>()

    fun refreshValue() = emergencyContact.notifyObserver()

    /**
     * Reading this property fails unless a contact was assigned first, because the getter uses !!
     * despite the nullable type.
     */
    var dataEmergencyContact: PatientEmergencyContact?
        get() = emergencyContact.value!!
        set(value) {
            when(value) {
                null -> {
                    emergencyContact.value = PatientEmergencyContact().apply {
                        guid = UUID.randomUUID().toString()
                        objectState = ObjectState.Added
                        patientId = userRepo.getCurrentUser().user?.mainPatientId
                    }
                }
                else -> {
                    emergencyContact.value = value.copy().apply {
                        objectState = ObjectState.Modified
                    }
                }
            }
            refreshValue()
        }

    val countryListTempValue: List<Country>?
        get() = countryListTemp.value
    fun setCountryListTemp(data: List<Country>) {
        countryListTemp.value = data
    }
    val currentCountry: Country?
        get() = country.value
    // Unless setNew, the entry matching the contact's stored code wins over data
    fun setCountry(data: Country? = null, setNew: Boolean = false) {
        var countryValue = data
        // With setNew false and a cached entry matching the stored code, that entry is used even
        // if data names another country. With no cached list or no match, data is used, and a null
        // data clears the code.
        if (!setNew) countryValue = countryListTempValue?.firstOrNull { it.countryCode == dataEmergencyContact?.telephoneCountryCode } ?: countryValue

        country.value = countryValue
        emergencyContact.value!!.telephoneCountryCode = countryValue?.countryCode
    }

    val relationshipListTempValue: List<Relationship>?
        get() = relationshipListTemp.value
    fun setRelationshipListTemp(data: List<Relationship>) {
        relationshipListTemp.value = data
    }
    val currentRelationship: Relationship?
        get() = relationship.value
    /**
     * This follows the same matching rule as setCountry, keyed on relationShipCode. Both code and
     * name are written into the contact, so a null choice clears both.
     */
    fun setRelationship(data: Relationship? = null, setNew: Boolean = false) {
        var relationshipValue = data
        if (!setNew) relationshipValue = relationshipListTempValue?.firstOrNull { it.relationShipCode == dataEmergencyContact?.relationShipCode } ?: relationshipValue

        relationship.value = relationshipValue
        emergencyContact.value!!.relationShipCode = relationshipValue?.relationShipCode
        emergencyContact.value!!.relationShipName = relationshipValue?.relationShipName
    }

}
