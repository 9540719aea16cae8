/*
 * Creates a WeightRepository for Koin by filling its six constructor arguments from the scope.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.WeightRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object WeightRepositoryDefinition : Function2<Scope, DefinitionParameters, WeightRepository> {
	/**
	 * The definition parameters are not read, so callers cannot supply any argument when the
	 * repository is created.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): WeightRepository =
		WeightRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
