/*
 * Creates a DeviceRepository for Koin from five dependencies taken from the scope; the definition
 * parameters are ignored.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.DeviceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceRepositoryDefinition : Function2<Scope, DefinitionParameters, DeviceRepository> {
	/**
	 * A new constructor parameter needs one more get() here.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): DeviceRepository =
		DeviceRepository(
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
			_scope.get(),
		)
}
