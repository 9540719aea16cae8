/*
 * Groups a user with their patients and patient services; it is not a Room entity.
 */
package com.caldazo.telemonitoring.models

class UserPatient {
    var user: User? = null
    var mainPatient: Patient? = null
    var patients: List<Patient>? = null
    var patientServices: List<PatientService>? = null
}
