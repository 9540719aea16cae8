/*
 * Resolves the configuration preference and three repositories from a Koin scope and builds a new
 * BloodPressureViewModel from them on every invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodPressureViewModelFactory :
    (Scope, DefinitionParameters) -> BloodPressureViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): BloodPressureViewModel {
        // Each local's declared type is what scope.get() looks up, so the annotation cannot be
        // dropped; a type with no definition in the scope makes the lookup throw.
        val preference: SystemConfigurationPreference = scope.get()
        val userRepository: IUserRepository = scope.get()
        val repository: IBloodPressureRepository = scope.get()
        val mINotificationRepository: INotificationRepository = scope.get()
        // Arguments are positional and must keep the constructor's parameter order.
        return BloodPressureViewModel(
            preference,
            userRepository,
            repository,
            mINotificationRepository
        )
    }
}
