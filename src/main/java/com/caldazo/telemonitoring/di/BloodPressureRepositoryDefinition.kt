/*
 * Creates a BloodPressureRepository for Koin by filling its six constructor arguments from the
 * scope; the definition parameters go unused.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.BloodPressureRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodPressureRepositoryDefinition : Function2<Scope, DefinitionParameters, BloodPressureRepository> {
	/**
	 * Koin throws here if any argument type has no definition in the scope.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): BloodPressureRepository =
		BloodPressureRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
