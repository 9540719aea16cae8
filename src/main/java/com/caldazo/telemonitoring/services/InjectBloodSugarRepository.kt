/*
 * Gives callers a function that, on each call, obtains Koin from the ComponentCallbacks and
 * resolves IBloodSugarRepository from the root scope using the stored qualifier and parameter
 * definition.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectBloodSugarRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IBloodSugarRepository? {
    override fun invoke(): IBloodSugarRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IBloodSugarRepository::class, qualifier, function)
    }
}
