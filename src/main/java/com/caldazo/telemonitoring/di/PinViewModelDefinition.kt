/*
 * Gives Koin a PinViewModel. Its constructor takes no arguments, so nothing is read from the scope
 * and each call builds a new one.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PinViewModelDefinition : Function2<Scope, DefinitionParameters, PinViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinViewModel
    {
        return PinViewModel()
    }
}
