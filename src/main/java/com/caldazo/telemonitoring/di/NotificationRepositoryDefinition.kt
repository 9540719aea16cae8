/*
 * Koin definition that creates a NotificationRepository, resolving its three constructor arguments
 * from the scope by their parameter types and ignoring definition parameters.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.NotificationRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationRepositoryDefinition : Function2<Scope, DefinitionParameters, NotificationRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationRepository {
        return NotificationRepository(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
