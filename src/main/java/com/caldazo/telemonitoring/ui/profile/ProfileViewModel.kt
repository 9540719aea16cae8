/*
 * Holds one patient profile for the editing screens and turns their edits into in-place changes on
 * it, with lookups and saves passed through to the app and user repositories. The profile lives in
 * userProfile: the item setters and removers change its mutable lists and main patient fields
 * directly, then call refreshValue instead of assigning a new value. Country and relationship
 * lookups arrive as LiveData from the app repository, and the screen copies the loaded country
 * list into countryListTemp. Both setUserProfile and setCountryListTemp run
 * setDefaultCountryProfile, so a default country is filled in whichever of the two arrives last.
 * saveUserProfile needs setUserProfile to have run first.
 */
package com.caldazo.telemonitoring.ui.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.utils.LocaleManager
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.models.UserProfile
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File
import java.util.Date

/**
 * context is used only to read the current language for the two lookup queries below.
 */
class ProfileViewModel(private val context: Context, private val appRepo: IAppRepository, private val userRepo: IUserRepository) : BaseViewModel() {

    /**
     * The profile being edited. Its lists and mainPatient are changed in place by the methods
     * below, so the held reference stays the same across edits.
     */
    val userProfile = MutableLiveData<UserProfile>().also { source ->
        // Mapping that sorts each profile list by id; the mapped LiveData is not kept
        source.map { profile ->
            profile.emergencyContacts.sortedWith(compareBy { it.id }).toCollection(profile.emergencyContacts)
            profile.congenitalDiseases.sortedWith(compareBy { it.id }).toCollection(profile.congenitalDiseases)
            profile.medicineAllergys.sortedWith(compareBy { it.id }).toCollection(profile.medicineAllergys)
            profile.foodAllergys.sortedWith(compareBy { it.id }).toCollection(profile.foodAllergys)
            profile.takenMedicines.sortedWith(compareBy { it.id }).toCollection(profile.takenMedicines)
            profile
        }
    }

    /**
     * Called after most in-place edits, since none of them assign userProfile.value themselves.
     */
    fun refreshValue() {
        userProfile.notifyObserver()
    }

    /**
     * The call is made once, when the view model is built, with the language LocaleManager reports
     * at that moment.
     */
    val countryList = appRepo.getCountry(LocaleManager.getLanguage(context))
    /**
     * Filled by setCountryListTemp. setDefaultCountryProfile reads this copy, not countryList.
     */
    val countryListTemp = MutableLiveData<List<Country>>()
    val countryListTempValue: List<Country>?
        get() {
            return countryListTemp.value
        }

    /**
     * Same pattern as countryList: the language is fixed at construction, and the loaded copy is
     * kept in relationshipListTemp.
     */
    val relationshipList = appRepo.getRelationship(LocaleManager.getLanguage(context))
    val relationshipListTemp = MutableLiveData<List<Relationship>>()
    val relationshipListTempValue: List<Relationship>?
        get() {
            return relationshipListTemp.value
        }

    fun setUserProfile(data: UserProfile) {
        // The value is set before the two helpers because both of them read userProfile.value. The
        // null-argument setCongenitalDiseaseList then drops each incoming disease whose selected
        // is not true, so 4 diseases with 2 selected leave 2.
        userProfile.value = data
        setDefaultCountryProfile()
        setCongenitalDiseaseList()
        refreshValue()
    }

    fun getUserProfileResult(): LiveData<ResultData<ResultsResponse<UserProfile>>> {
        // With no current user, or a null user, the id falls back to 0 and is still passed to the
        // repository.
        val userId = userRepo.getCurrentUser().user?.userId ?: 0
        return userRepo.getUserProfile(userId)
    }

    fun getCheckListCongenitalDisease(): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        // Same fallback: without a user, mainPatientId 0 is sent.
        val mainPatientId = userRepo.getCurrentUser().user?.mainPatientId ?: 0
        return userRepo.getCheckListCongenitalDisease(mainPatientId)
    }

    fun saveUserProfile(): LiveData<ResultData<ResultsResponse<UserProfile>>> {
        // Precondition: a profile must have been set, otherwise the !! throws
        // NullPointerException. What is sent is the object with all in-place edits made so far.
        return userRepo.saveUserProfile(userProfile.value!!)
    }

    /**
     * Like the other single-item saves below, this only forwards to the repository and does not
     * update userProfile. The result comes back through the returned LiveData.
     */
    fun saveEmergencyContact(data: PatientEmergencyContact): LiveData<ResultData<ResultsResponse<PatientEmergencyContact>>> {
        return userRepo.saveEmergencyContact(data)
    }

    fun saveCongenitalDisease(data: PatientCongenitalDisease): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        return userRepo.saveCongenitalDisease(data)
    }

    fun saveCongenitalDiseaseList(dataList: List<PatientCongenitalDisease>): LiveData<ResultData<ResultsResponse<List<PatientCongenitalDisease>>>> {
        return userRepo.saveCongenitalDiseaseList(dataList)
    }

    fun savePatientMedicineAllergy(data: PatientMedicineAllergy): LiveData<ResultData<ResultsResponse<PatientMedicineAllergy>>> {
        return userRepo.savePatientMedicineAllergy(data)
    }

    fun savePatientFoodAllergy(data: PatientFoodAllergy): LiveData<ResultData<ResultsResponse<PatientFoodAllergy>>> {
        return userRepo.savePatientFoodAllergy(data)
    }

    fun savePatientTakenMedicine(data: PatientTakenMedicine): LiveData<ResultData<ResultsResponse<PatientTakenMedicine>>> {
        return userRepo.savePatientTakenMedicine(data)
    }

    fun setProfileImage(data: File) {
        // Skipped entirely when no profile is set. With a profile but a null mainPatient, nothing
        // is stored, yet observers are still refreshed.
        if (userProfile.value != null) {
            userProfile.value?.mainPatient?.profileImageFile = data
            refreshValue()
        }
    }

    fun getBirthdate(): Date? {
        return userProfile.value?.mainPatient?.birthdate
    }

    /**
     * Unlike the other setters this does not call refreshValue. The new date is visible at once
     * through getBirthdate and goes out with the next save.
     */
    fun setBirthdate(date: Date?) {
        userProfile.value?.mainPatient?.birthdate = date
    }

    fun setCountryProfile(data: Country?) {
        if (userProfile.value != null) {
            userProfile.value?.mainPatient?.country = data
            // A null country clears country, telephoneCountryCode and telephonePrefix together,
            // which keeps the three in step.
            userProfile.value?.mainPatient?.telephoneCountryCode = data?.countryCode
            userProfile.value?.mainPatient?.telephonePrefix = data?.telephonePrefix
            refreshValue()
        }
    }

    fun setEmergencyContactItem(data: PatientEmergencyContact, isDelete: Boolean = false) {
        // Deleting only flags the passed object. The list is not searched or changed and nothing
        // is refreshed, so whatever the list holds is left as it is.
        if (isDelete) {
            data.objectState = ObjectState.Deleted
            return
        }

        // An item matches on a nonzero equal id or on a non-null equal guid. For example, data
        // with id 7 replaces the entry with id 7 at its index, while data with id 0 and a null
        // guid never matches and is appended. With no profile, index is null and the add does
        // nothing through the safe call.
        val index = userProfile.value?.emergencyContacts?.indexOfFirst { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (index != null && index >= 0) {
            userProfile.value?.emergencyContacts?.set(index, data)
        } else {
            userProfile.value?.emergencyContacts?.add(data)
        }
        refreshValue()
    }

    fun removeEmergencyContactItem(data: PatientEmergencyContact) {
        // Uses the same matching rule and removes only the first match. Observers are refreshed
        // even when nothing was found.
        val itemRemove = userProfile.value?.emergencyContacts?.find { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (itemRemove != null) {
            userProfile.value?.emergencyContacts?.remove(itemRemove)
        }
        refreshValue()
    }

    /**
     * With a list given, the profile's diseases become just the entries whose selected is true.
     * With null, the current list is cut down to those entries. For example, 3 items with one
     * selected leave 1.
     */
    fun setCongenitalDiseaseList(data: List<PatientCongenitalDisease>? = null) {
        if (data != null) {
            userProfile.value?.congenitalDiseases?.clear()
            userProfile.value?.congenitalDiseases?.addAll(data.filter { it.selected == true })
        } else {
            // Filtering first makes a separate list, so clearing afterwards does not lose the kept
            // entries.
            val items = userProfile.value?.congenitalDiseases?.filter { it.selected == true }
            userProfile.value?.congenitalDiseases?.clear()
            items?.let { userProfile.value?.congenitalDiseases?.addAll(it) }
        }
        refreshValue()
    }

    /**
     * Uses the same delete flag and id-or-guid matching as setEmergencyContactItem.
     */
    fun setMedicineAllergyItem(data: PatientMedicineAllergy, isDelete: Boolean = false) {
        if (isDelete) {
            data.objectState = ObjectState.Deleted
            return
        }

        val index = userProfile.value?.medicineAllergys?.indexOfFirst { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (index != null && index >= 0) {
            userProfile.value?.medicineAllergys?.set(index, data)
        } else {
            userProfile.value?.medicineAllergys?.add(data)
        }
        refreshValue()
    }

    /**
     * Uses the same first-match removal as removeEmergencyContactItem.
     */
    fun removeMedicineAllergyItem(data: PatientMedicineAllergy) {
        val itemRemove = userProfile.value?.medicineAllergys?.find { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (itemRemove != null) {
            userProfile.value?.medicineAllergys?.remove(itemRemove)
        }
        refreshValue()
    }

    /**
     * Uses the same delete flag and matching as setEmergencyContactItem, applied to foodAllergys.
     */
    fun setFoodAllergyItem(data: PatientFoodAllergy, isDelete: Boolean = false) {
        if (isDelete) {
            data.objectState = ObjectState.Deleted
            return
        }

        val index = userProfile.value?.foodAllergys?.indexOfFirst { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (index != null && index >= 0) {
            userProfile.value?.foodAllergys?.set(index, data)
        } else {
            userProfile.value?.foodAllergys?.add(data)
        }
        refreshValue()
    }

    /**
     * Uses the same first-match removal, applied to foodAllergys.
     */
    fun removeFoodAllergyItem(data: PatientFoodAllergy) {
        val itemRemove = userProfile.value?.foodAllergys?.find { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (itemRemove != null) {
            userProfile.value?.foodAllergys?.remove(itemRemove)
        }
        refreshValue()
    }

    /**
     * Uses the same delete flag and matching, applied to takenMedicines.
     */
    fun setTakenMedicineItem(data: PatientTakenMedicine, isDelete: Boolean = false) {
        if (isDelete) {
            data.objectState = ObjectState.Deleted
            return
        }

        val index = userProfile.value?.takenMedicines?.indexOfFirst { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (index != null && index >= 0) {
            userProfile.value?.takenMedicines?.set(index, data)
        } else {
            userProfile.value?.takenMedicines?.add(data)
        }
        refreshValue()
    }

    /**
     * Uses the same first-match removal, applied to takenMedicines.
     */
    fun removeTakenMedicineItem(data: PatientTakenMedicine) {
        val itemRemove = userProfile.value?.takenMedicines?.find { (it.id != 0 && it.id == data.id) || (it.guid != null && it.guid == data.guid) }
        if (itemRemove != null) {
            userProfile.value?.takenMedicines?.remove(itemRemove)
        }
        refreshValue()
    }

    fun setCountryListTemp(data: List<Country>) {
        // Stored before setDefaultCountryProfile runs, since that method reads
        // countryListTempValue.
        this.countryListTemp.value = data
        setDefaultCountryProfile()
        refreshValue()
    }

    fun setRelationshipListTemp(data: List<Relationship>) {
        // No refresh here: the relationship list does not touch the profile.
        this.relationshipListTemp.value = data
    }

    fun setDefaultCountryProfile() {
        val mainPatientCountry = userProfile.value?.mainPatient?.country
        // Acts only when the main patient has no country yet and a country list is loaded.
        // Otherwise it returns without changes.
        if (mainPatientCountry == null) {
            val countryList = this.countryListTempValue
            if (countryList != null) {
                val telephoneCountryCode = userProfile.value?.mainPatient?.telephoneCountryCode
                // A stored code picks the country with the same countryCode, ignoring case, so
                // "us" finds "US". If none matches, find gives null and country stays null. With
                // no code, the first country is used, or null for an empty list. Only country is
                // set here; the telephone fields are left unchanged.
                if (!telephoneCountryCode.isNullOrEmpty()) {
                    userProfile.value?.mainPatient?.country = countryList.find { it.countryCode.equals(telephoneCountryCode, ignoreCase = true) }
                } else {
                    userProfile.value?.mainPatient?.country = countryList.firstOrNull()
                }
            }
        }
    }
}
