/*
 * Defers resolving IDeviceRepository until invoke, where the Koin instance reached through
 * callbacks returns the root-scope definition that matches the optional qualifier. Nothing is
 * cached between calls.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectDeviceRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> IDeviceRepository? {
    override fun invoke(): IDeviceRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(IDeviceRepository::class, qualifier, function)
    }
}
