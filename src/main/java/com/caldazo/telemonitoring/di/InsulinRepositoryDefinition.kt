/*
 * Koin definition building an InsulinRepository from seven arguments resolved from the scope by
 * type; passed definition parameters are ignored.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.InsulinRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InsulinRepositoryDefinition : Function2<Scope, DefinitionParameters, InsulinRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsulinRepository {
        // Each get() takes the type of the parameter in its position, so these calls follow the
        // constructor's parameter order.
        return InsulinRepository(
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
