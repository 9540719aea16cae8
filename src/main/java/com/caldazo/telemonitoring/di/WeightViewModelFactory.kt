/*
 * Resolves the configuration preference and the user, weight and notification repositories from
 * the Koin scope and builds a new WeightViewModel from them on every invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import com.caldazo.telemonitoring.ui.information.weight.WeightViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WeightViewModelFactory : (Scope, DefinitionParameters) -> WeightViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): WeightViewModel {
        // The declared types pick the definitions; an unregistered type makes get() throw.
        val preference: SystemConfigurationPreference = scope.get()
        val userRepository: IUserRepository = scope.get()
        val weightRepository: IWeightRepository = scope.get()
        val mINotificationRepository: INotificationRepository = scope.get()
        // Order must match the WeightViewModel constructor's parameters.
        return WeightViewModel(preference,userRepository, weightRepository, mINotificationRepository)
    }
}
