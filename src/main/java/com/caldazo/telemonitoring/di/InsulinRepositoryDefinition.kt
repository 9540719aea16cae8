package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.InsulinRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Depends on AppRepository, so building this also builds AppRepository and its whole dependency
 * set if not yet created.
 */
internal object InsulinRepositoryDefinition : Function2<Scope, DefinitionParameters, InsulinRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InsulinRepository {
        return InsulinRepository(
            context = scope.get(),
            userRepository = scope.get(),
            appRepository = scope.get(),
            systemConfigurationPreference = scope.get(),
            insulinDao = scope.get(),
            insulinStandardDao = scope.get(),
            telemonitoringApi = scope.get(),
        )
    }
}
