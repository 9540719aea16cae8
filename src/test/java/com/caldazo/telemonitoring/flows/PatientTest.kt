/*
 * Checks what the signed-in user's data looks like after the app's start-up calls, along with the
 * profile, hospital and sharing jobs built on it. Most tests use the seeded user, who has one
 * patient and six services; the profile test uses a fresh user so its edits stay its own. Sharing
 * runs both sides: the owner finds and invites another account and signs out. The grantee signs
 * in, reads the invitation and confirms it with the owner's phone and grant code, then deletes it,
 * and the owner sees no share left.
 */
package com.caldazo.telemonitoring.flows

import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.models.PatientEmergencyContact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import java.util.Calendar

/** The signed-in user's data: user, patients and services, profile, hospitals, sharing. */
class PatientTest : FlowTest() {
    @Test
    fun userPatientsAndServicesAreCachedAndTheServicesAreActive() {
        signIn()
        loadUserPatient()
        // The backend's main patient for the signed-in user must match what loadUserPatient stored
        // and the user's viewPatientId.
        val patientId = backend.mainPatientId(userPref.userId)
        assertEquals(patientId, userPref.patientId)
        assertEquals(patientId, userRepo.getCurrentUser().user!!.viewPatientId)
        assertEquals("Somchai Jaidee", userPref.patients.single().fullname)
        assertEquals(6, userPref.patientServices.size)

        val status = userRepo.getPatientServiceByPatientId(patientId)
        // All three flags must be false while the seeded services are active.
        assertFalse(status.isAccessDenied || status.isServiceExpired || status.isServiceWillExpire)
    }

    @Test
    fun profileIsReadAndSaved() {
        signIn(phone = newUser())
        loadUserPatient()
        val profile = userRepo.getUserProfile(userPref.userId).done().response!!.data
        assertEquals("Test", profile.mainPatient.firstname)
        // A fresh user's profile starts at 60, and setting the birthdate raises it to 80.
        assertEquals(60, profile.mainPatient.profileProgress)

        // Calendar months count from 0, so 2 is March: 5 March 1980.
        profile.mainPatient.birthdate = Calendar.getInstance().apply { set(1980, 2, 5) }.time
        val saved = userRepo.saveUserProfile(profile).done()
        assertEquals(saved.message, Status.SUCCESS, saved.status)
        assertEquals(80, saved.response!!.data.mainPatient.profileProgress)

        val contact = PatientEmergencyContact(patientId = userPref.patientId, name = "Malee", contactNumber = "0898765432", relationShipCode = "03")
        // The backend answers with the relationship's name for code 03.
        assertEquals("Spouse", userRepo.saveEmergencyContact(contact).done().response!!.data.relationShipName)
        assertEquals("Malee", userRepo.getUserProfile(userPref.userId).done().response!!.data.emergencyContacts.single().name)
    }

    @Test
    fun hospitalsOfThePatientsServicesAndEmergencyAreListed() {
        signIn()
        loadUserPatient()
        // Awaited until three hospitals arrive; the emergency service comes first, then the
        // hospitals.
        val hospitals = userRepo.getHospital("en").await { it.response?.data?.size == 3 }.response!!.data
        assertEquals(listOf("Emergency Medical Service", "Caldazo General Hospital", "Riverside Hospital"), hospitals.map { it.hospitalName })
    }

    @Test
    fun shareIsFoundSentConfirmedByTheGranteeAndDeleted() {
        // The account the seeded user shares with; it is added before sign-in so the search can
        // find it.
        backend.addUser("TH", "0855556666", "222222", "Anan", "Sukdee")
        signIn()
        loadUserPatient()
        val patientId = userPref.patientId
        val found = userRepo.getFindSharedPatient(patientId, "TH", "0855556666", false).done().response!!.data
        val notification = userRepo.sendSharedPatient(found).done().response!!.data
        // Sent but not yet confirmed, so the one share is not granted.
        assertFalse(userRepo.getSharedPatient(patientId).done().response!!.data.single().isGrant)

        userRepo.signOut()
        signIn(phone = "0855556666", pin = "222222")
        val asked = userRepo.getNotificationSharedPatient(notification.id!!).done().response!!.data
        // The grantee does not receive the grant code; it is filled in below from the owner's
        // search result.
        assertNull(asked.grantCode)
        asked.acceptOwnerMobileNo = SEED_PHONE
        asked.acceptCountryCode = "TH"
        asked.acceptGrantCode = found.grantCode
        assertEquals(Status.SUCCESS, userRepo.confirmSharedPatient(asked).done().status)
        loadUserPatient()
        // After confirming, the grantee sees its own patient and the shared one.
        assertEquals(2, userPref.patients.size)

        assertEquals(Status.SUCCESS, userRepo.deleteSharedPatient(asked).done().status)
        userRepo.signOut()
        signIn()
        // Back as the owner: the deleted share is gone from the owner's list too.
        assertEquals(0, userRepo.getSharedPatient(patientId).done().response!!.data.size)
    }
}
