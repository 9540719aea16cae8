/*
 * Does the same lookup for blood sugar through bsRepo: a missing user queries id 0, and a null
 * result becomes an empty list.
 */
package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.UserPatient

class OldBloodSugarData(private val sendMessage: SendMessageBlock,private val patient: UserPatient) {
    fun load(): List<BloodSugar> = sendMessage.service.bsRepo.getAllHistory(patient.user?.mainPatientId ?: 0) ?: emptyList()
}
