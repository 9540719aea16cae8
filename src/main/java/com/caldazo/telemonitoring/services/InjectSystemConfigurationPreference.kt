/*
 * Provides SystemConfigurationPreference through a callable. Each time it runs, it gets Koin
 * through the ComponentCallbacks extension and resolves the type from the root scope, passing the
 * qualifier and parameter definition unchanged.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectSystemConfigurationPreference(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> SystemConfigurationPreference? {
    override fun invoke(): SystemConfigurationPreference? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(SystemConfigurationPreference::class, qualifier, function)
    }
}
