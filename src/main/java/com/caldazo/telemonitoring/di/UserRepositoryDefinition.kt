/*
 * Creates a UserRepository for Koin by resolving all ten of its constructor arguments from the
 * scope.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserRepositoryDefinition : Function2<Scope, DefinitionParameters, UserRepository> {
	/**
	 * The definition parameters are ignored, so every argument must come from the scope.
	 */
	override fun invoke(_scope: Scope, _parameters: DefinitionParameters): UserRepository = UserRepository(
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
		_scope.get(),
	)
}
