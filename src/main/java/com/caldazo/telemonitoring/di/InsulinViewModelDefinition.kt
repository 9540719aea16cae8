/*
 * Wires an InsulinViewModel for Koin from five dependencies resolved by type: the
 * SystemConfigurationPreference and the user, insulin, blood sugar and notification repositories.
 * No Context is requested.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsulinViewModelDefinition : Function2<Scope, DefinitionParameters, InsulinViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsulinViewModel {
        // All five lookups must succeed before construction. If any type has no definition in the
        // scope, get throws and no view model is made.
        val systemConfigurationPreference = scope.get<SystemConfigurationPreference>()
        val userRepository = scope.get<IUserRepository>()
        val insulinRepository = scope.get<IInsulinRepository>()
        val bloodsSugarRepository = scope.get<IBloodSugarRepository>()
        val notificationRepository = scope.get<INotificationRepository>()
        return InsulinViewModel(
            systemConfigurationPreference,
            userRepository,
            insulinRepository,
            bloodsSugarRepository,
            notificationRepository
        )
    }
}
