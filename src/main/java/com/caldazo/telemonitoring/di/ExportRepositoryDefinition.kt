/*
 * Koin definition creating an ExportRepository from a single dependency resolved from the scope;
 * definition parameters are unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.ExportRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportRepositoryDefinition : Function2<Scope, DefinitionParameters, ExportRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportRepository {
        // The type requested by get() is inferred from the constructor's parameter type.
        return ExportRepository(
            scope.get(),
        )
    }
}
