/*
 * Holds the medicine allergy being created or edited as LiveData. Assigning dataMedicineAllergy
 * starts the flow: null builds a fresh Added record for the current user's main patient, and any
 * other value stores a Modified copy. The getter reads that LiveData with a non-null assertion, so
 * it may only be read after an assignment. setImageFile and refreshValue then change and
 * re-publish that same stored object.
 */
package com.caldazo.telemonitoring.ui.dialogs.medicineallergy

import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.PatientMedicineAllergy
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File
import java.util.UUID

class MedicineAllergyViewModel(private val userRepo: IUserRepository) : BaseViewModel() {

    val medicineAllergy = MutableLiveData<PatientMedicineAllergy>()


    var dataMedicineAllergy: PatientMedicineAllergy?
        set(value) {
            if (value == null) {
                medicineAllergy.value = PatientMedicineAllergy().also {
                    it.guid = UUID.randomUUID().toString()
                    it.objectState = ObjectState.Added
                    // patientId is left null when the current user has no user object, because of
                    // the safe call.
                    it.patientId = userRepo.getCurrentUser().user?.mainPatientId
                }
            } else {
                // Works on a copy so the caller's object is not changed until the edit is saved;
                // the copy is marked Modified and keeps any picked image.
                medicineAllergy.value = value.copy().also {
                    it.objectState = ObjectState.Modified
                    it.imageFile = value.imageFile
                }
            }
            // Runs after both branches, so observers are told about the new record as well as the
            // copied one.
            refreshValue()
        }
        get() = medicineAllergy.value!!

    fun refreshValue() {
        medicineAllergy.notifyObserver()
    }

    fun setImageFile(data: File) {
        if(medicineAllergy.value!=null){
            // The image is set on the stored object in place, which does not replace the LiveData
            // value, so refreshValue follows to let observers react.
            dataMedicineAllergy!!.imageFile=data
            refreshValue()
        }
    }

}
