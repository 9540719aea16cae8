/*
 * Koin definition function that returns a new InformationViewModel; it resolves nothing from the
 * scope because the constructor takes no arguments.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.ui.information.InformationViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InformationViewModelFactory : (Scope, DefinitionParameters) -> InformationViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): InformationViewModel {

        return InformationViewModel()
    }
}
