package com.caldazo.telemonitoring.home

import com.caldazo.telemonitoring.AppTest
import com.caldazo.telemonitoring.backend.SEED_PIN
import java.util.Date

private var users = 0

/** A user of their own (the backend lives per test class): six running services, terms accepted; returns phone and main patient id. */
internal fun AppTest.newUser(firstname: String = "Test", lastname: String = "User"): Pair<String, Int> {
    val phone = "07%08d".format(++users)
    val userId = backend.addUser("TH", phone, SEED_PIN, firstname, lastname)
    backend.accounts.single { it.id == userId }.termAccepted = true
    val patientId = backend.mainPatientId(userId)
    val end = Date(System.currentTimeMillis() + 180 * 24 * 3600 * 1000L)
    listOf("001", "002", "003", "004", "005", "007").forEach { backend.addService(patientId, it, end) }
    return phone to patientId
}
