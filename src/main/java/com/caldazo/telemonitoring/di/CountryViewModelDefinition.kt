/*
 * Builds a CountryViewModel for Koin by resolving a Context and an IAppRepository from the scope
 * it is invoked with.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CountryViewModelDefinition : Function2<Scope, DefinitionParameters, CountryViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CountryViewModel
    {
        // Resolution is by type, and get throws when no definition for that type is registered.
        val context = scope.get<Context>()
        val appRepository = scope.get<IAppRepository>()
        return CountryViewModel(context, appRepository)
    }
}
