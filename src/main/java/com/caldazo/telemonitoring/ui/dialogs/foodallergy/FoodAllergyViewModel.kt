/*
 * Holds the food allergy being edited as a LiveData working copy, which setDataFoodAllergy fills
 * and setImageFile updates.
 */
package com.caldazo.telemonitoring.ui.dialogs.foodallergy

import androidx.lifecycle.MutableLiveData
import com.caldazo.telemonitoring.core.base.BaseViewModel
import com.caldazo.telemonitoring.core.utils.notifyObserver
import com.caldazo.telemonitoring.models.PatientFoodAllergy
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.utils.ObjectState
import java.io.File
import java.util.UUID

class FoodAllergyViewModel(
    private val userRepo: IUserRepository
) : BaseViewModel() {

    val foodAllergy = MutableLiveData<PatientFoodAllergy>()

    fun refreshValue() {
        foodAllergy.notifyObserver()
    }

    fun getDataFoodAllergy(): PatientFoodAllergy {
        // Throws if setDataFoodAllergy has not run yet, since the value is still null then.
        return foodAllergy.value!!
    }

    fun setDataFoodAllergy(data: PatientFoodAllergy?) {
        // Null starts a new record with a random guid, state Added and the current user's main
        // patient id, which is null when there is no user.
        if (data == null) {
            // food allergy
            val tempFoodAllergy = PatientFoodAllergy()
            tempFoodAllergy.guid = UUID.randomUUID().toString()
            tempFoodAllergy.objectState = ObjectState.Added
            tempFoodAllergy.patientId = userRepo.getCurrentUser().user?.mainPatientId
            foodAllergy.value = tempFoodAllergy
        } else {
            // food allergy
            val tempFoodAllergy = data.copy()
            tempFoodAllergy.imageFile = data.imageFile
            tempFoodAllergy.objectState = ObjectState.Modified
            foodAllergy.value = tempFoodAllergy
        }

        refreshValue()
    }

    fun setImageFile(data: File) {
        if (foodAllergy.value != null) {
            // Mutates the held object in place rather than assigning a new value, then calls
            // refreshValue. It does nothing when no record is set.
            foodAllergy.value!!.imageFile = data
            refreshValue()
        }
    }
}
