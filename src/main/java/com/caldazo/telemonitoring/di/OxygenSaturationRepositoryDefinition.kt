package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.OxygenSaturationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so they follow the constructor's order; each is resolved by
 * its type.
 */
internal object OxygenSaturationRepositoryDefinition : Function2<Scope, DefinitionParameters, OxygenSaturationRepository> {
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): OxygenSaturationRepository =
		OxygenSaturationRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
