/*
 * Builds a RelationshipViewModel for Koin from a Context and an IAppRepository taken from the
 * scope, the same two dependencies the country dialog's definition uses.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RelationshipViewModelDefinition : Function2<Scope, DefinitionParameters, RelationshipViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RelationshipViewModel
    {
        // Both lookups are by type and throw if the type is unregistered.
        val context = scope.get<Context>()
        val appRepository = scope.get<IAppRepository>()
        return RelationshipViewModel(context, appRepository)
    }
}
