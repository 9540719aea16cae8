/*
 * Builds a SigninViewModel from the scope's Context together with the user and app repositories,
 * producing a new instance each time Koin invokes it.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.signin.SigninViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SigninViewModelFactory : (Scope, DefinitionParameters) -> SigninViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): SigninViewModel {
        // Resolved by the Context type, so the view model receives whichever Context the scope has
        // registered.
        val mContext: Context = scope.get()
        val mIUserRepository: IUserRepository = scope.get()
        val mIAppRepository: IAppRepository = scope.get()
        return SigninViewModel(
            mContext,
            mIUserRepository,
            mIAppRepository
        )
    }
}
