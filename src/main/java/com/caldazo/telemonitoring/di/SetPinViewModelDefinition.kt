/*
 * Expression-bodied Koin definition for SetPinViewModel. It needs no dependencies, so the scope is
 * not consulted and each call yields a fresh instance.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SetPinViewModelDefinition : Function2<Scope, DefinitionParameters, SetPinViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetPinViewModel = SetPinViewModel()
}
