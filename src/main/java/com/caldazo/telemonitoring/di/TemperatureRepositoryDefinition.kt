/*
 * Creates a TemperatureRepository for Koin by resolving each of its six constructor arguments from
 * the scope by type.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.TemperatureRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TemperatureRepositoryDefinition : Function2<Scope, DefinitionParameters, TemperatureRepository> {
	/**
	 * If any argument has no registered definition, this invocation throws.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): TemperatureRepository =
		TemperatureRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
