/*
 * Supplies a Koin definition that creates an AppRepository, resolving all fourteen constructor
 * arguments from the scope and ignoring definition parameters.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.AppRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppRepositoryDefinition : Function2<Scope, DefinitionParameters, AppRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppRepository {
        // Each untyped get() takes the type of the constructor parameter in its position, so any
        // type without a registered definition fails this creation.
        return AppRepository(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
