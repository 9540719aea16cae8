/*
 * Saves one PatientEmergencyContact through suApi inside getResult; because it is suspend, callers
 * must run it from a coroutine.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.PatientEmergencyContact

suspend fun UserRepository.postEmergencyContact(contact: PatientEmergencyContact) = getResult {
    suApi.postSaveEmergencyContact(contact)
}
