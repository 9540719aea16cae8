/*
 * Supplies the shared test base. A backend starts once per class, and its URLs go into system
 * properties before Robolectric builds the application. After each test it resets Koin, the Room
 * singleton, the Firebase sign-in and StandInBleDevice. It also offers a LiveData await helper
 * that drives the main looper.
 */
package com.caldazo.telemonitoring

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.caldazo.telemonitoring.backend.StandInBackend
import com.caldazo.telemonitoring.room.AppDatabase
import com.clj.fastble.StandInBleDevice
import com.google.firebase.auth.FirebaseAuth
import java.time.Instant
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Base of the app's tests: a fresh stand-in backend per test class, the app's base URLs pointed at
 * it before Robolectric creates MainApplication, and the process-wide state reset after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Throws NullPointerException if read in a class whose startBackend has not run.
     */
    val backend: StandInBackend get() = server!!

    @After
    fun resetProcessState() {
        // Stopping Koin first means the next test's application setup finds no Koin context
        // already started.
        stopKoin()
        // Room's database is a process singleton; a fresh one per test keeps an old test's screens
        // (their LiveData observers) from hearing this test's writes.
        AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as AppDatabase?)?.close()
            it.set(null, null)
        }
        FirebaseAuth.getInstance().signOut()
        StandInBleDevice.reset()
    }

    /** Runs the main looper until the LiveData holds a value that [until] accepts (30 s of real time at most). */
    fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
        var last: T? = null
        var seen = false
        // Values rejected by until are ignored, so only an accepted value sets last and seen.
        val observer = Observer<T> { if (until(it)) { last = it; seen = true } }
        observeForever(observer)
        val end = Instant.now().plusSeconds(30)
        while (!seen && Instant.now() < end) {
            // Idling the main looper runs posted tasks, which delivers LiveData values to the
            // observer. The 10 ms sleep gives work on other threads time to post.
            shadowOf(Looper.getMainLooper()).idle()
            if (!seen) Thread.sleep(10)
        }
        removeObserver(observer)
        // On timeout the observer has already been removed, and check throws IllegalStateException
        // with this message.
        check(seen) { "no value in time" }
        @Suppress("UNCHECKED_CAST")
        return last as T
    }

    companion object {
        private var server: StandInBackend? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StandInBackend().start().also {
                System.setProperty("authentication_api_url", it.baseUrl(StandInBackend.Api.AUTH))
                System.setProperty("su_api_url", it.baseUrl(StandInBackend.Api.SU))
                System.setProperty("telemonitoring_api_url", it.baseUrl(StandInBackend.Api.TM))
                System.setProperty("file_api_url", "http://127.0.0.1:${it.port}/")
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
