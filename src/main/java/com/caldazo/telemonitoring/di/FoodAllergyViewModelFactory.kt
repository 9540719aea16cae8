/*
 * Koin definition function that pulls the user repository out of the scope and wraps it in a new
 * FoodAllergyViewModel on each invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FoodAllergyViewModelFactory : (Scope, DefinitionParameters) -> FoodAllergyViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): FoodAllergyViewModel {
        // The declared type picks the definition that scope.get() resolves.
        val mIUserRepository: IUserRepository = scope.get()
        return FoodAllergyViewModel(
            mIUserRepository
        )
    }
}
