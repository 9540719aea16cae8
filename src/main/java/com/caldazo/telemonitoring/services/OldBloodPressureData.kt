/*
 * Fetches the patient's blood pressure history from bpRepo; a missing user queries id 0, and a
 * null result becomes an empty list.
 */
package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.UserPatient

class OldBloodPressureData(private val sendMessage: SendMessageBlock, private val patient: UserPatient) {
    fun load(): List<BloodPressure> = sendMessage.service.bpRepo.getAllHistory(patient.user?.mainPatientId ?: 0) ?: emptyList()
}
