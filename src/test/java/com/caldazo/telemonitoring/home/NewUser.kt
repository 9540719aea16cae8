/*
 * Test helpers on AppTest that seed the in-process backend. newUser makes an account with accepted
 * terms and service rows for its main patient. shareWith takes a share from request to
 * confirmation through the repository. It signs in and out twice, so it leaves the repository
 * signed out and must run before the screen signs anyone in.
 */
package com.caldazo.telemonitoring.home

import com.caldazo.telemonitoring.AppTest
import com.caldazo.telemonitoring.backend.SEED_COUNTRY
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.repositories.IUserRepository
import org.junit.Assert.assertEquals
import org.koin.core.context.KoinContextHandler
import java.util.Date

/**
 * The counter is never reset here, so successive calls get distinct phones.
 */
private var users = 0

/** A user of their own (the backend lives per test class): six running services, terms accepted; returns phone and main patient id. */
internal fun AppTest.newUser(firstname: String = "Test", lastname: String = "User"): Pair<String, Int> {
    // Pre-increment makes the first phone "0700000001": the count is zero-padded to eight digits.
    val phone = "07%08d".format(++users)
    val userId = backend.addUser("TH", phone, SEED_PIN, firstname, lastname)
    backend.accounts.single { it.id == userId }.termAccepted = true
    val patientId = backend.mainPatientId(userId)
    // 180 days ahead. The trailing 1000L turns 15,552,000 seconds into 15,552,000,000 ms as a
    // Long, so it doesn't overflow Int.
    val end = Date(System.currentTimeMillis() + 180 * 24 * 3600 * 1000L)
    listOf("001", "002", "003", "004", "005", "007").forEach { backend.addService(patientId, it, end) }
    return phone to patientId
}

/** The owner shares their patient with a new user (send, then the grantee confirms), as PatientTest does. */
internal fun AppTest.shareWith(owner: Pair<String, Int>, phone: String, pin: String) {
    val granteeId = backend.addUser("TH", phone, pin, "Anan", "Sukdee")
    backend.accounts.single { it.id == granteeId }.termAccepted = true
    val userRepo = KoinContextHandler.get().get<IUserRepository>()
    fun signIn(p: String, code: String) {
        // Each step waits until the status is no longer LOADING, so the Firebase sign-in always
        // gets the token of a finished PIN login.
        val login = userRepo.signinPin(Login(SEED_COUNTRY, p, code, "password", "YOUR_CLIENT_ID", "PhoneNumber"))
            .await { it.status != ResultData.Status.LOADING }
        userRepo.signinFirebase(login.response!!.data.token!!).await { it.status != ResultData.Status.LOADING }
    }
    signIn(owner.first, SEED_PIN)
    // Runs as the owner. The lookup result is what gets sent, and it also supplies the grant code
    // the confirmation needs.
    val found = userRepo.getFindSharedPatient(owner.second, "TH", phone, false)
        .await { it.status != ResultData.Status.LOADING }.response!!.data
    val notification = userRepo.sendSharedPatient(found).await { it.status != ResultData.Status.LOADING }.response!!.data
    // The owner's session ends before the grantee signs in on the same repository.
    userRepo.signOut()
    signIn(phone, pin)
    val asked = userRepo.getNotificationSharedPatient(notification.id!!).await { it.status != ResultData.Status.LOADING }.response!!.data
    asked.acceptOwnerMobileNo = owner.first
    asked.acceptCountryCode = "TH"
    asked.acceptGrantCode = found.grantCode
    assertEquals(ResultData.Status.SUCCESS, userRepo.confirmSharedPatient(asked).await { it.status != ResultData.Status.LOADING }.status)
    userRepo.signOut()
}
