/*
 * Supplies IAppRepository lazily as a no-argument function. Each call gets Koin from the given
 * ComponentCallbacks and asks its root scope for IAppRepository, passing the optional qualifier
 * and parameter definition through unchanged.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IAppRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the dependency from Koin's root scope each time it is invoked.
class InjectAppRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IAppRepository? {
    override fun invoke(): IAppRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IAppRepository::class, qualifier, function)
    }
}
