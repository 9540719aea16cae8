/*
 * Holds the single congenital-disease record a dialog edits: setDataCongenitalDisease fills it,
 * either as a new record or as a marked copy of an existing one, and getDataCongenitalDisease
 * reads it back.
 */
package com.caldazo.telemonitoring.ui.dialogs.congenitaldisease

import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.PatientCongenitalDisease
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.UUID

class CongenitalDiseaseViewModel(
    private val userRepo: IUserRepository
): BaseViewModel() {

    val congenitalDisease = MutableLiveData<PatientCongenitalDisease>()

    fun refreshValue(){
        congenitalDisease.notifyObserver()
    }

    /**
     * Call only after setDataCongenitalDisease; while the LiveData is still empty the !! throws.
     */
    fun getDataCongenitalDisease(): PatientCongenitalDisease {
        return congenitalDisease.value!!
    }

    fun setDataCongenitalDisease(data: PatientCongenitalDisease?) {
        if(data == null){
            // A null input means a new record: marked Added, pre-selected, given a random GUID and
            // the current user's main patient id, which is null when there is no user.
            congenitalDisease.value = PatientCongenitalDisease().apply {
                selected = true
                guid = UUID.randomUUID().toString()
                objectState = ObjectState.Added
                patientId = userRepo.getCurrentUser().user?.mainPatientId
            }
        }else{
            congenitalDisease.value = data.copy().apply {
                objectState = ObjectState.Modified
            }
        }
        refreshValue()
    }

}
