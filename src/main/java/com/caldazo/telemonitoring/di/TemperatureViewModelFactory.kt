/*
 * Builds a TemperatureViewModel from the configuration preference and the user, temperature and
 * notification repositories resolved out of the Koin scope, a new instance per invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TemperatureViewModelFactory : (Scope, DefinitionParameters) -> TemperatureViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): TemperatureViewModel {
        // Each get() resolves the local's declared type, and throws if the scope has no matching
        // definition.
        val preference: SystemConfigurationPreference = scope.get()
        val userRepository: IUserRepository = scope.get()
        val repository: ITemperatureRepository = scope.get()
        val mINotificationRepository: INotificationRepository = scope.get()
        // Arguments are positional and follow the constructor's order.
        return TemperatureViewModel(preference,userRepository, repository, mINotificationRepository)
    }
}
