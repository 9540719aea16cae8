/*
 * Wraps a Koin lookup of IBloodPressureRepository in a callable. The repository is fetched from
 * the root scope only when invoke runs, using the stored qualifier and parameters.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectBloodPressureRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IBloodPressureRepository? {
    override fun invoke(): IBloodPressureRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IBloodPressureRepository::class, qualifier, function)
    }
}
