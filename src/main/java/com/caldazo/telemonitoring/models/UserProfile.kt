/*
 * Holds one user, their main patient and that patient's contacts, diseases, allergies and
 * medicines together in memory.
 */
package com.caldazo.telemonitoring.models

class UserProfile {
    /**
     * Both lateinit fields throw if read before being assigned.
     */
    lateinit var user : User
    lateinit var mainPatient : Patient
    var emergencyContacts = ArrayList<PatientEmergencyContact>()
    var congenitalDiseases = ArrayList<PatientCongenitalDisease>()
    var medicineAllergys = ArrayList<PatientMedicineAllergy>()
    var foodAllergys = ArrayList<PatientFoodAllergy>()
    var takenMedicines = ArrayList<PatientTakenMedicine>()
}
