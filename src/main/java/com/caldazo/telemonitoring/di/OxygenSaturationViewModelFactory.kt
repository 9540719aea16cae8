/*
 * Builds an OxygenSaturationViewModel from the configuration preference and the user, oxygen
 * saturation and notification repositories, all resolved from the Koin scope on each invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OxygenSaturationViewModelFactory : (Scope, DefinitionParameters) -> OxygenSaturationViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): OxygenSaturationViewModel {
        // Each lookup is keyed by the local's declared type; a type with no definition in the
        // scope makes get() throw.
        val preference: SystemConfigurationPreference = scope.get()
        val userRepository: IUserRepository = scope.get()
        val repository: IOxygenSaturationRepository = scope.get()
        val mINotificationRepository: INotificationRepository = scope.get()
        // Positional arguments, so the order must match the constructor's.
        return OxygenSaturationViewModel(preference,userRepository, repository, mINotificationRepository)
    }
}
