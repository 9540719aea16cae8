package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.Impl.AppRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Resolves all fourteen constructor arguments from the scope on first request; any binding missing
 * from the modules fails here at resolution time.
 */
internal object AppRepositoryDefinition : Function2<Scope, DefinitionParameters, AppRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppRepository {
        return AppRepository(
            context = scope.get(),
            systemConfigurationPreference = scope.get(),
            userRepository = scope.get(),
            appDao = scope.get(),
            healthStandardDao = scope.get(),
            periodStandardDao = scope.get(),
            notificationTemplateDao = scope.get(),
            countryDao = scope.get(),
            relationshipDao = scope.get(),
            listItemDao = scope.get(),
            insulinStandardDao = scope.get(),
            bloodSugarTypeMappingDao = scope.get(),
            systemUtilitiesApi = scope.get(),
            telemonitoringApi = scope.get(),
        )
    }
}
