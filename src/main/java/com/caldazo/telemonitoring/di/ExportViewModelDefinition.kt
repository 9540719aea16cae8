/*
 * Builds an ExportViewModel for Koin. Each invocation resolves a Context, the
 * SystemConfigurationPreference, and the user and export repositories from the given scope, then
 * passes them to the constructor in that order.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IExportRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.export.ExportViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExportViewModelDefinition : Function2<Scope, DefinitionParameters, ExportViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExportViewModel
    {
        val context = scope.get<Context>()
        val systemConfigurationPreference = scope.get<SystemConfigurationPreference>()
        val userRepository = scope.get<IUserRepository>()
        val exportRepository = scope.get<IExportRepository>()
        // Arguments are positional, so their order must match the constructor's parameters.
        return ExportViewModel(context, systemConfigurationPreference, userRepository, exportRepository)
    }
}
