package com.caldazo.telemonitoring.services

import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.UserPatient

// Loads the stored oxygen saturation history of the user's main patient (id 0 when unknown).
fun InformationService.oldDataHistory(user: UserPatient) : List<OxygenSaturation>
{
    // A null user or mainPatientId queries id 0; a null repository result becomes an empty list.
    return this.osRepo.getAllHistory(user.user?.mainPatientId ?: 0) ?: emptyList()
}
