package com.caldazo.telemonitoring

import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.koin.core.context.GlobalContext

/**
 * The README's start command (`mvn -B -Pstart test`), not one of the tests: the stand-in backend
 * runs on this machine, Robolectric creates MainApplication as Android would, and this prints
 * what started.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        println("Backend: ${backend.baseUrl(com.caldazo.telemonitoring.backend.StandInBackend.Api.TM)}")
        println("Application started: ${app.javaClass.name}, label \"${app.getString(R.string.app_name)}\"")
        val koin = GlobalContext.get().koin
        println("Koin definitions: ${koin._scopeRegistry._rootScopeDefinition!!.definitions.size}")
    }
}
