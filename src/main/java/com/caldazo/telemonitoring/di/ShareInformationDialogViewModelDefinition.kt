/*
 * Creates a ShareInformationDialogViewModel for Koin from a Context, an IAppRepository and an
 * IUserRepository resolved by type from the invoking scope.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShareInformationDialogViewModelDefinition : Function2<Scope, DefinitionParameters, ShareInformationDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShareInformationDialogViewModel
    {
        val context = scope.get<Context>()
        val appRepository = scope.get<IAppRepository>()
        val userRepository = scope.get<IUserRepository>()
        // The argument order matches the notification share dialog's definition: context, then app
        // repository, then user repository.
        return ShareInformationDialogViewModel(context, appRepository, userRepository)
    }
}
