package com.caldazo.telemonitoring.di

import android.content.Context

import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.emergency.EmergencyViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Emergency View Model definition
internal val emergencyViewModelDefinition: Scope.(DefinitionParameters) -> EmergencyViewModel = {
    EmergencyViewModel(get<Context>(), get<IUserRepository>())
}
