/*
 * Creates a ForgotPinViewModel for Koin from a Context and the user and app repositories, all
 * looked up by type in the invoking scope.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ForgotPinViewModelDefinition : Function2<Scope, DefinitionParameters, ForgotPinViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ForgotPinViewModel
    {
        // Lookups run on each call, so every view model gets whatever the scope holds at that
        // moment.
        val context = scope.get<Context>()
        val userRepository = scope.get<IUserRepository>()
        val appRepository = scope.get<IAppRepository>()
        return ForgotPinViewModel(context, userRepository, appRepository)
    }
}
