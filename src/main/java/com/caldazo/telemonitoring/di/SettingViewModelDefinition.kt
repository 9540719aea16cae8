/*
 * Builds SettingViewModel for Koin by resolving the app and user repositories from the current
 * scope each time the definition runs.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.setting.SettingViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val settingViewModelDefinition: Scope.(DefinitionParameters) -> SettingViewModel = {
    SettingViewModel(get<IAppRepository>(), get<IUserRepository>())
}
