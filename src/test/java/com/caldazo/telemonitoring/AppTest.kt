package com.caldazo.telemonitoring

import com.caldazo.telemonitoring.backend.StandInBackend
import com.clj.fastble.StandInBleDevice
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * Base of the app's tests: a fresh stand-in backend per test class, the app's base URLs pointed at
 * it before Robolectric creates MainApplication, and the process-wide state reset after each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val backend: StandInBackend get() = server!!

    @After
    fun resetProcessState() {
        stopKoin()
        FirebaseAuth.getInstance().signOut()
        StandInBleDevice.reset()
    }

    companion object {
        private var server: StandInBackend? = null

        @BeforeClass @JvmStatic
        fun startBackend() {
            server = StandInBackend().start().also {
                System.setProperty("authentication_api_url", it.baseUrl(StandInBackend.Api.AUTH))
                System.setProperty("su_api_url", it.baseUrl(StandInBackend.Api.SU))
                System.setProperty("telemonitoring_api_url", it.baseUrl(StandInBackend.Api.TM))
            }
        }

        @AfterClass @JvmStatic
        fun stopBackend() {
            server?.stop()
        }
    }
}
