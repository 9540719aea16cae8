package com.caldazo.telemonitoring

import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.koin.core.context.KoinContextHandler

/**
 * The README's start command (`mvn -B -Pstart test`), not one of the tests: the stand-in backend
 * runs on this machine, Robolectric creates MainApplication as Android would, and this prints
 * what started.
 */
class StartApp : AppTest() {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("Backend: ${backend.baseUrl(com.caldazo.telemonitoring.backend.StandInBackend.Api.TM)}")
        println("Application started: ${app.javaClass.name}, label \"${app.getString(R.string.app_name)}\"")
        val koin = KoinContextHandler.get()
        println("Koin definitions: ${koin._scopeRegistry._rootScopeDefinition!!.definitions.size}")
    }
}
