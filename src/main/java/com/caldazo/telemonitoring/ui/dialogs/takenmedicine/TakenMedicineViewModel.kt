/*
 * Holds the taken-medicine record being edited as LiveData. setDataTakenMedicine either builds a
 * new record (fresh guid, Added state, the current user's main patient id) or stores a copy of an
 * existing one marked Modified. setImageFile changes the held record in place, and refreshValue
 * re-emits it so observers see the change.
 */
package com.caldazo.telemonitoring.ui.dialogs.takenmedicine

import androidx.lifecycle.MutableLiveData

import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.PatientTakenMedicine
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState

import java.io.File
import java.util.UUID

class TakenMedicineViewModel(private val userRepo: IUserRepository
) : BaseViewModel() {

    val takenMedicine = MutableLiveData<PatientTakenMedicine>()

    /**
     * Needed after in-place changes to the record, which LiveData does not report on its own.
     */
    fun refreshValue() {
        takenMedicine.notifyObserver()
    }

    /**
     * Throws if read before setDataTakenMedicine has stored a record.
     */
    val dataTakenMedicine: PatientTakenMedicine
        get() = takenMedicine.value!!

    fun setDataTakenMedicine(medicine: PatientTakenMedicine?) {
        takenMedicine.value = when (medicine) {
            null -> {
                PatientTakenMedicine().also {
                    it.guid = UUID.randomUUID().toString()
                    it.objectState = ObjectState.Added
                    it.patientId = userRepo.getCurrentUser().user?.mainPatientId
                }
            }
            else -> {
                // Edits go to the copy, so the caller's object stays unchanged until the host acts
                // on a callback.
                medicine.copy().also {
                    it.objectState = ObjectState.Modified
                    it.imageFile = medicine.imageFile
                }
            }
        }
        refreshValue()
    }

    fun setImageFile(file: File) {
        when (takenMedicine.value) {
            // With no record held, the picked file is dropped.
            null -> {

            }
            else -> {
                takenMedicine.value!!.imageFile = file
                refreshValue()
            }
        }
    }
}
