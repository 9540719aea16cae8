/*
 * Produces a SignupViewModel for Koin by resolving a Context, an IUserRepository, an
 * ISigupRepository and an IAppRepository from the invoking scope, then passing them in that order.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.ISigupRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.signup.SignupViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SignupViewModelDefinition : Function2<Scope, DefinitionParameters, SignupViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SignupViewModel
    {
        val context = scope.get<Context>()
        val userRepository = scope.get<IUserRepository>()
        // Resolved by interface type, so whatever is bound to ISigupRepository gets injected.
        val signupRepository = scope.get<ISigupRepository>()
        val appRepository = scope.get<IAppRepository>()
        return SignupViewModel(context, userRepository, signupRepository, appRepository)
    }
}
