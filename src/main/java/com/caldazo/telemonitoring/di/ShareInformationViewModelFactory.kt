/*
 * Koin definition function that resolves the configuration preference and user repository from the
 * scope and passes them, in that order, to a new ShareInformationViewModel.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.shareinformation.ShareInformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareInformationViewModelFactory : (Scope, DefinitionParameters) -> ShareInformationViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): ShareInformationViewModel {
        // Type annotations on these locals select which definitions scope.get() resolves.
        val systemConfigurationPreference: SystemConfigurationPreference = scope.get()
        val mIUserRepository: IUserRepository = scope.get()
        return ShareInformationViewModel(
            systemConfigurationPreference,
            mIUserRepository
        )
    }
}
