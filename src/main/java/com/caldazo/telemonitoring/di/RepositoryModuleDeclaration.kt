/*
 * Registers twelve repository singletons in a Koin module that the caller passes in. Each is bound
 * to its interface and built by a matching definition object. Applying this to a module is the
 * only step. Koin then creates each repository lazily when it is first requested and reuses that
 * instance within the same Koin context.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IDeviceRepository
import com.caldazo.telemonitoring.repositories.IExportRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ISigupRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository

import org.koin.core.module.Module

internal object RepositoryModuleDeclaration: (Module) -> Unit {
    /**
     * Call order here does not set creation order, because dependencies between repositories are
     * only resolved when one is first fetched.
     */
    override fun invoke(module: Module) {
        // Each binding is keyed by its interface type alone, so consumers must inject the
        // interface, since the concrete class has no definition of its own.
        module.single<IAppRepository>(definition = AppRepositoryDefinition)
        module.single<IUserRepository>(definition = UserRepositoryDefinition)
        module.single<ISigupRepository>(definition = SigupRepositoryDefinition)
        module.single<IDeviceRepository>(definition = DeviceRepositoryDefinition)
        module.single<IBloodSugarRepository>(definition = BloodSugarRepositoryDefinition)
        module.single<IBloodPressureRepository>(definition = BloodPressureRepositoryDefinition)
        module.single<IOxygenSaturationRepository>(definition = OxygenSaturationRepositoryDefinition)
        module.single<IWeightRepository>(definition = WeightRepositoryDefinition)
        module.single<ITemperatureRepository>(definition = TemperatureRepositoryDefinition)
        module.single<IInsulinRepository>(definition = InsulinRepositoryDefinition)
        module.single<INotificationRepository>(definition = NotificationRepositoryDefinition)
        module.single<IExportRepository>(definition = ExportRepositoryDefinition)
    }
}
