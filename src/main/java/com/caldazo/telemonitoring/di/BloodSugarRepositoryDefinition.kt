/*
 * Creates a BloodSugarRepository for Koin by resolving its seven constructor arguments from the
 * scope, without reading the definition parameters.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.BloodSugarRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodSugarRepositoryDefinition : Function2<Scope, DefinitionParameters, BloodSugarRepository> {
	/**
	 * The number of get() calls must match the constructor's parameter count.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): BloodSugarRepository =
		BloodSugarRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
