/*
 * Lets code hold a no-argument function for IOxygenSaturationRepository. Invoking it resolves the
 * repository from Koin's root scope with the stored qualifier and parameters, and the lookup is
 * repeated on every call.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectOxygenSaturationRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IOxygenSaturationRepository? {
    override fun invoke(): IOxygenSaturationRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IOxygenSaturationRepository::class, qualifier, function)
    }
}
