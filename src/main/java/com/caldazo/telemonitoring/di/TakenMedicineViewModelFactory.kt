/*
 * Koin definition function that fetches the user repository from the scope and hands it to a new
 * TakenMedicineViewModel on each invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TakenMedicineViewModelFactory : (Scope, DefinitionParameters) -> TakenMedicineViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): TakenMedicineViewModel {
        // scope.get() resolves by this declared type.
        val mIUserRepository: IUserRepository = scope.get()
        return TakenMedicineViewModel(
            mIUserRepository
        )
    }
}
