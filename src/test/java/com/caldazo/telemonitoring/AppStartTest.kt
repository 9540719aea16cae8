/*
 * Checks that the app starts under Robolectric with MainApplication and that every definition in
 * Koin's root scope resolves to a non-null instance. It also checks that the telemonitoring API
 * URL property equals the address of the backend the base class started.
 */
package com.caldazo.telemonitoring

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.KoinContextHandler

class AppStartTest : AppTest() {
    @Test
    fun applicationStartsKoinAndEveryDefinitionResolves() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        val koin = KoinContextHandler.get()
        val definitions = koin._scopeRegistry._rootScopeDefinition!!.definitions
        assertTrue(definitions.size > 30)
        definitions.forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier, null)) }
        // the base URL setting points the APIs at this machine
        assertEquals(backend.baseUrl(com.caldazo.telemonitoring.backend.StandInBackend.Api.TM),
            koin.getProperty("telemonitoring_api_url"))
    }
}
