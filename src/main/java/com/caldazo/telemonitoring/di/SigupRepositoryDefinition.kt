/*
 * Creates a SigupRepository for Koin by resolving its single constructor dependency from the
 * scope.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.SigupRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SigupRepositoryDefinition : Function2<Scope, DefinitionParameters, SigupRepository> {
	/**
	 * The caller's definition parameters are not passed on.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): SigupRepository =
		SigupRepository(
			_scope.get(),
		)
}
