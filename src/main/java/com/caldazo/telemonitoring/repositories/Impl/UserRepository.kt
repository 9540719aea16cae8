package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.core.data.resultLiveData
import com.caldazo.telemonitoring.core.utils.ApplyAll
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.models.PatientService
import com.caldazo.telemonitoring.utils.ObjectState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRepository {
    /**
     * Has no saveCallResult, so the profile is fetched but never written to the local cache.
     */
    fun getUserProfile(userId: Int) = resultLiveData(
        networkCall = {
            getResult {
                suApi.getUserProfile(userId)
            }
        }
    )

    /**
     * When the response has no user, the whole save step returns early and main patient, patients
     * and services are not cached either.
     */
    suspend fun getUserPatient(userId: Int) = resultLiveData(
        networkCall = {
            getResult {
                suApi.getUserPatient(userId)
            }
        },
        saveCallResult = { result ->
            // save user profile into local cache.
            val userProfile = result.data.user ?: return@resultLiveData
            userProfile.objectState = ObjectState.Normal
            withContext(Dispatchers.IO) {
                userDao.deleteAndInsert(userProfile)
            }
            result.data.mainPatient?.let {
                userPref.patientId = it.patientId
                // Only fills viewPatientId when it is still 0, so a patient already picked for
                // viewing is kept across refreshes.
                if (userPref.viewPatientId == 0) {
                    userPref.viewPatientId = it.patientId
                }
                userPref.telephoneCountryCode = it.telephoneCountryCode
                userPref.fullName = it.fullname
            }
            result.data.patients?.let {
                // Patients are marked Normal before caching so the stored rows carry that state.
                it.ApplyAll(Patient::objectState, ObjectState.Normal)
                // save patients into local cache.
                withContext(Dispatchers.IO) {
                    // userProfile.userId must be non-null here, or the !! throws before any
                    // patients are stored.
                    patientDao.deleteByUserIdAndInsertAll(
                        userProfile.userId!!,
                        it,
                        insertFromServer = false,
                        insertAssignment = false
                    )
                }
                userPref.patients = it
            }
            result.data.patientServices?.let {
                // Services are marked Normal before caching, as with patients.
                it.ApplyAll(PatientService::objectState, ObjectState.Normal)
                withContext(Dispatchers.IO) {
                    // save patient services into local cache.
                    patientServiceDao.deleteAndInsertAll(
                        it,
                        insertFromServer = false,
                        insertAssignment = false
                    )
                }
                userPref.patientServices = it
            }
        }
    )
}
