/*
 * Resolves IUserRepository from Koin's root scope whenever invoke is called, using the qualifier
 * and parameter definition captured at construction. The constructor itself performs no lookup.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IUserRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectUserRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IUserRepository? {
    override fun invoke(): IUserRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IUserRepository::class, qualifier, function)
    }
}
