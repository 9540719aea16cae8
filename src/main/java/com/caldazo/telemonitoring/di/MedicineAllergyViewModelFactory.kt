/*
 * Koin definition function that resolves the user repository from the scope and builds a new
 * MedicineAllergyViewModel with it on each invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MedicineAllergyViewModelFactory : (Scope, DefinitionParameters) -> MedicineAllergyViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): MedicineAllergyViewModel {
        // The local's declared type is what scope.get() resolves by.
        val mIUserRepository: IUserRepository = scope.get()
        return MedicineAllergyViewModel(
            mIUserRepository
        )
    }
}
