/*
 * Base for tests that drive the app's repositories as its view models do, resolving them from the
 * Koin context the test application starts. done() waits on a repository's LiveData until it
 * leaves LOADING. eventually() polls by idling the main looper, for jobs that return nothing to
 * wait on. io() runs blocking database calls on an IO thread. Each test starts with an empty Room
 * database, and signIn, newUser and loadUserPatient repeat the app's sign-in and start-up calls so
 * a test can begin from a signed-in user with cached patients and services.
 */
package com.caldazo.telemonitoring.flows

import android.os.Looper
import androidx.lifecycle.LiveData
import com.caldazo.telemonitoring.AppTest
import com.caldazo.telemonitoring.backend.SEED_COUNTRY
import com.caldazo.telemonitoring.backend.SEED_PHONE
import com.caldazo.telemonitoring.backend.SEED_PIN
import com.caldazo.telemonitoring.core.data.ResultData
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.models.Login
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.koin.core.context.KoinContextHandler
import org.robolectric.Shadows.shadowOf
import java.util.Date
import java.time.Instant

/** Tests that run the app's jobs through its repositories, as its view models call them. */
abstract class FlowTest : AppTest() {
    /**
     * Looks the type up in whatever Koin context is current; the properties below are getters, so
     * they follow a context started for each test rather than keeping the first one.
     */
    inline fun <reified T : Any> get(): T = KoinContextHandler.get().get()

    val userRepo: IUserRepository get() = get()
    val userPref: UserPreference get() = get()
    val db: AppDatabase get() = get()

    /** AppDatabase is a process-wide singleton that outlives each test's application: start empty. */
    @Before
    fun emptyDatabase() = io { db.clearAllTables() }

    /** The first result that is no longer LOADING. */
    fun <T> LiveData<ResultData<T>>.done(): ResultData<T> = await { it.status != ResultData.Status.LOADING }

    /** Idles the main looper until [condition] holds (fire-and-forget jobs run on Main then IO). */
    fun eventually(condition: () -> Boolean) {
        // A 30-second cap; check throws IllegalStateException with the message if the condition is
        // still false by then.
        val end = Instant.now().plusSeconds(30)
        while (!condition()) {
            check(Instant.now() < end) { "condition not met in time" }
            shadowOf(Looper.getMainLooper()).idle()
            // Idling runs only what is queued on the main looper; the short sleep gives IO threads
            // time to finish and post back.
            Thread.sleep(10)
        }
    }

    /** What SigninFragment does: PIN sign-in, then Firebase with the returned token (claims and access token to prefs). */
    fun signIn(country: String = SEED_COUNTRY, phone: String = SEED_PHONE, pin: String = SEED_PIN): Login {
        val login = Login(country, phone, pin, "password", "YOUR_CLIENT_ID", "PhoneNumber")
        val signedIn = userRepo.signinPin(login).done()
        assertEquals(signedIn.message, ResultData.Status.SUCCESS, signedIn.status)
        // The token from the PIN sign-in response goes to signinFirebase, which must answer true.
        assertEquals(true, userRepo.signinFirebase(signedIn.response!!.data.token!!).done().response)
        return login
    }

    /**
     * runBlocking on Dispatchers.IO keeps Room calls off the main thread, where Room refuses
     * queries unless they are allowed.
     */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** A user of the test's own (the backend lives as long as the test class) with active services; gives the phone. */
    fun newUser(vararg serviceCodes: String): String {
        // The counter sits in the companion and is never reset, so phones stay unique across all
        // flow test classes in the JVM; the first call gives 0900000001.
        val phone = "09%08d".format(++users)
        val patientId = backend.mainPatientId(backend.addUser("TH", phone, SEED_PIN, "Test", "User$users"))
        // 180 days ahead; the 24L makes the product a Long, since 15,552,000,000 ms overflows Int.
        serviceCodes.forEach { backend.addService(patientId, it, Date(System.currentTimeMillis() + 180 * 24L * 3600 * 1000)) }
        return phone
    }

    /** MainActivity.getUserPatient after sign-in: user, patients and services to Room and prefs. */
    fun loadUserPatient() {
        val r = userRepo.getUserPatient(userPref.userId).done()
        assertEquals(r.message, ResultData.Status.SUCCESS, r.status)
    }

    companion object {
        private var users = 0
    }
}
