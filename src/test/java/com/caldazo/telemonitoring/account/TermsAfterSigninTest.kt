/*
 * Tests the terms dialog that signing in shows to a user who has not accepted them. Declining
 * signs out without an accept request. Accepting sends one and lets setup finish, and a recreation
 * closes the dialog.
 */
package com.caldazo.telemonitoring.account

import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.backend.SEED_PIN
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The terms a signed-in user has not accepted yet (a new user; the seed user has accepted them). */
class TermsAfterSigninTest : AccountScreenTest() {
    /**
     * The dialog lives in the activity's fragment manager, not the current fragment's, hence the
     * lookup passed in.
     */
    private fun terms() = dialog("termCondition") { activity.supportFragmentManager }.requireView()

    @Test
    fun declineSignsOutAndAcceptLetsTheSetupGoOn() {
        backend.addUser("TH", "0875556666", SEED_PIN, "Somchai", "Jaidee")
        signedIn(phone = "0875556666")
        tap(terms().findViewById(R.id.decline_btn))
        at(R.id.signin)
        assertFalse(userRepo.isLogin())
        // Declining must not send the accept request.
        assertTrue(backend.requests.none { it.endsWith("termandcondition/accept") })

        // Signing in again shows the terms again, since none were accepted.
        signedIn(phone = "0875556666")
        tap(terms().findViewById(R.id.accept_btn))
        waitUntil { activity.getInitializeLoginSuccess() }
        assertTrue(backend.requests.any { it == "PATCH /su/api/termandcondition/accept" })
        assertTrue(userRepo.isLogin())
    }

    @Test
    fun aScreenTurnKeepsTheSetupAndClosesTheTermsInsteadOfCrashing() {
        signedIn()
        waitUntil { activity.getInitializeLoginSuccess() }
        turn()
        assertTrue(activity.getInitializeLoginSuccess())
        assertTrue("the measurement service is bound again", shadowOf(app).boundServiceConnections.isNotEmpty())

        backend.addUser("TH", "0875556666", SEED_PIN, "Somchai", "Jaidee")
        signedIn(phone = "0875556666")
        terms()
        turn()
        assertNull(activity.supportFragmentManager.findFragmentByTag("termCondition"))
    }
}
