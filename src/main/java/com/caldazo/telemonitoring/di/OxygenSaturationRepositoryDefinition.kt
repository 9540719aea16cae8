package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.OxygenSaturationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Arguments are passed by name, so reordering the constructor is harmless, but renaming a
 * parameter breaks this definition at compile time.
 */
internal object OxygenSaturationRepositoryDefinition : Function2<Scope, DefinitionParameters, OxygenSaturationRepository> {
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): OxygenSaturationRepository =
		OxygenSaturationRepository(
			context = _scope.get(),
			userRepository = _scope.get(),
			appRepository = _scope.get(),
			systemConfigurationPreference = _scope.get(),
			nonInvasiveDao = _scope.get(),
			api = _scope.get(),
		)
}
