/*
 * Koin definition for TermConditionViewModel. It takes no constructor arguments, so nothing is
 * resolved from the scope and each call makes a new one.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermConditionViewModelDefinition : Function2<Scope, DefinitionParameters, TermConditionViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): TermConditionViewModel = TermConditionViewModel()
}
