/*
 * Acts as a provider function for INotificationRepository. Calling it looks the type up in Koin's
 * root scope, so the lookup happens at call time, not at construction.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.repositories.INotificationRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectNotificationRepository(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> INotificationRepository? {
    override fun invoke(): INotificationRepository? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(INotificationRepository::class, qualifier, function)
    }
}
