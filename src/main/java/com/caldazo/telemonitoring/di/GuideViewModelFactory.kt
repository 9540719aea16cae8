/*
 * Builds a GuideViewModel from the Context and AppPreference that the Koin scope provides,
 * creating a new instance per invoke.
 */
package com.caldazo.telemonitoring.di

import android.content.Context
import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.ui.guide.GuideViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GuideViewModelFactory : (Scope, DefinitionParameters) -> GuideViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): GuideViewModel {
        // Resolved by the Context type, so whatever Context the scope registers is the one passed
        // in.
        val mApplication: Context = scope.get()
        val appPreference: AppPreference = scope.get()
        return GuideViewModel(
            mApplication,
            appPreference
        )
    }
}
