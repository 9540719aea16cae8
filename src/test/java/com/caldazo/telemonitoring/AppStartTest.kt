package com.caldazo.telemonitoring

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

class AppStartTest : AppTest() {
    @Test
    fun applicationStartsKoinAndEveryDefinitionResolves() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is MainApplication)
        val koin = GlobalContext.get().koin
        val definitions = koin._scopeRegistry._rootScopeDefinition!!.definitions
        assertTrue(definitions.size > 30)
        definitions.forEach { assertNotNull(koin.get<Any>(it.primaryType, it.qualifier, null)) }
        // the base URL setting points the APIs at this machine
        assertEquals(backend.baseUrl(com.caldazo.telemonitoring.backend.StandInBackend.Api.TM),
            koin.getProperty("telemonitoring_api_url"))
    }
}
