package com.caldazo.telemonitoring.di

import android.content.Context

import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.splashscreen.SplashScreenViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Splash Screen View Model definition
internal val splashScreenViewModelDefinition: Scope.(DefinitionParameters) -> SplashScreenViewModel = {
    SplashScreenViewModel(
        get<Context>(),
        get<SystemConfigurationPreference>(),
        get<AppPreference>(),
        get<IUserRepository>(),
        get<IAppRepository>()
    )
}
