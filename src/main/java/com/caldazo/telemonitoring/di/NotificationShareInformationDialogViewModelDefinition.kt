/*
 * Supplies Koin with a NotificationShareInformationDialogViewModel built from a Context, an
 * IAppRepository and an IUserRepository resolved from the invoking scope.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationShareInformationDialogViewModelDefinition : Function2<Scope, DefinitionParameters, NotificationShareInformationDialogViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationShareInformationDialogViewModel
    {
        val context = scope.get<Context>()
        val appRepository = scope.get<IAppRepository>()
        val userRepository = scope.get<IUserRepository>()
        // Here the app repository comes before the user repository, the reverse of
        // ForgotPinViewModel's constructor, so argument order must follow this class's own
        // parameters.
        return NotificationShareInformationDialogViewModel(context, appRepository, userRepository)
    }
}
