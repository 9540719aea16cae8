/*
 * Resolves the configuration preference plus the user, blood sugar and insulin repositories from a
 * Koin scope and returns a newly built BloodSugarViewModel on every invoke.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object BloodSugarViewModelFactory : (Scope, DefinitionParameters) -> BloodSugarViewModel {
    override fun invoke(scope: Scope, parameterHolder: DefinitionParameters): BloodSugarViewModel {
        // scope.get() infers what to resolve from each local's declared type, so these types
        // select the definitions.
        val systemConfigurationPreference: SystemConfigurationPreference = scope.get()
        val mIUserRepository: IUserRepository = scope.get()
        val bloodSugarRepository: IBloodSugarRepository = scope.get()
        val mIInsulinRepository: IInsulinRepository = scope.get()
        // Arguments are passed by position and must follow the constructor's parameter order.
        return BloodSugarViewModel(
            systemConfigurationPreference,
            mIUserRepository,
            bloodSugarRepository,
            mIInsulinRepository
        )
    }
}
