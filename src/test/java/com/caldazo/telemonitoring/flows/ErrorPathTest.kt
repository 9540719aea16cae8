/*
 * Drives the repositories' failure paths against the test backend and checks what reaches the
 * caller. A refused sign-in and a rejected OTP request come back as ERROR results that carry the
 * server's messages and field names. A revoked session gets one token refresh before the
 * authentication listener is told. The listener is set on MainApplication for one test and cleared
 * after each, so the call counts belong to that test alone.
 */
package com.caldazo.telemonitoring.flows

import com.caldazo.telemonitoring.MainApplication
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.core.data.ResultData.Status
import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.network.listeners.IAuthenticationListener
import com.caldazo.telemonitoring.models.Login
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the repositories hand on what went wrong: the server's error envelope and an unauthorised session. */
class ErrorPathTest : FlowTest() {
    /**
     * MainApplication's listener field outlives the test, so it is cleared to keep a later test's
     * 401 from reaching this test's counter.
     */
    @After
    fun dropListener() {
        MainApplication.iAuthenticationListener = null
    }

    @Test
    fun errorEnvelopeReachesTheCallerWithItsMessagesAndFields() {
        // The seeded phone with a PIN the backend refuses; the message is checked both on the
        // result and in the response's errorMessages list.
        val refused = userRepo.signinPin(Login("TH", SEED_PHONE, "000000", "password", "YOUR_CLIENT_ID", "PhoneNumber")).done()
        assertEquals(Status.ERROR, refused.status)
        assertEquals("Phone number or PIN is incorrect", refused.message)
        assertEquals(listOf("Phone number or PIN is incorrect"), (refused.response as ResultsResponse<*>).errorMessages)

        // An empty first name and a two-digit phone: the backend names both fields, in that order.
        val invalid = userRepo.requestOTP("", "Jaidee", "12", "TH").done()
        assertEquals(Status.ERROR, invalid.status)
        assertEquals(listOf("firstname", "contactPhoneNo"), invalid.response!!.errorFieldMessages.map { it.field })
    }

    @Test
    fun revokedSessionCallsTheUnauthorizedListenerAfterTheRefreshFails() {
        signIn()
        var unauthorized = 0
        MainApplication.iAuthenticationListener = object : IAuthenticationListener {
            override fun onUnauthorized() { unauthorized++ }
        }
        backend.revokeTokens()
        // Cleared so the counts below see only the requests made after revocation.
        backend.requests.clear()

        // the refreshed token is refused too: one retry, then unauthorized with the server's 401, not a response already closed
        assertEquals("Unauthorized", userRepo.getUserPatient(userPref.userId).done().message)
        assertEquals(1, unauthorized)
        // Two userpatient requests: the first with the revoked token and the retry with the
        // refreshed one.
        assertEquals(2, backend.requests.count { it.contains("userpatient") })

        // no token comes back from the refresh (signed out of Firebase): unauthorized with no retry
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
        backend.requests.clear()
        assertEquals(Status.ERROR, userRepo.getUserPatient(userPref.userId).done().status)
        assertEquals(2, unauthorized)
        // Only one userpatient request this time: with no token to retry with, the call is not
        // repeated.
        assertEquals(1, backend.requests.count { it.contains("userpatient") })
    }
}
