/*
 * Resolves InformationPreference on demand. Each invoke reaches Koin through the
 * ComponentCallbacks and requests the root-scope definition, forwarding the qualifier and
 * parameter definition, either of which may be null.
 */
package com.caldazo.telemonitoring.services

import android.content.ComponentCallbacks
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InjectInformationPreference(val callbacks: ComponentCallbacks, val qualifier: Qualifier?, val function: ParametersDefinition?) : () -> InformationPreference? {
    override fun invoke(): InformationPreference? {
        return callbacks.getKoin()._scopeRegistry.rootScope.get(InformationPreference::class, qualifier, function)
    }
}
