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
import com.caldazo.telemonitoring.repositories.Impl.AppRepository
import com.caldazo.telemonitoring.repositories.Impl.BloodPressureRepository
import com.caldazo.telemonitoring.repositories.Impl.BloodSugarRepository
import com.caldazo.telemonitoring.repositories.Impl.DeviceRepository
import com.caldazo.telemonitoring.repositories.Impl.ExportRepository
import com.caldazo.telemonitoring.repositories.Impl.InsulinRepository
import com.caldazo.telemonitoring.repositories.Impl.NotificationRepository
import com.caldazo.telemonitoring.repositories.Impl.OxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.Impl.SigupRepository
import com.caldazo.telemonitoring.repositories.Impl.TemperatureRepository
import com.caldazo.telemonitoring.repositories.Impl.UserRepository
import com.caldazo.telemonitoring.repositories.Impl.WeightRepository

import org.koin.core.module.Module

/**
 * Applied to a Koin module to register every repository as a singleton bound to its interface.
 * Callers must ask for the interface type, since only that type is registered.
 */
internal object RepositoryModuleDeclaration: (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<IAppRepository> {
            AppRepository(get())
        }
        module.single<IUserRepository> {
            UserRepository(get())
        }
        module.single<ISigupRepository> {
            SigupRepository(get())
        }
        module.single<IDeviceRepository> {
            // Built with no dependencies, so nothing else must be registered for it.
            DeviceRepository()
        }
        module.single<IBloodSugarRepository> {
            // Each get() is resolved by parameter type when this singleton is first requested. A
            // missing registration fails then, not at startup.
            BloodSugarRepository(get(),get())
        }
        module.single<IBloodPressureRepository> {
            BloodPressureRepository(get())
        }
        module.single<IOxygenSaturationRepository> {
            OxygenSaturationRepository(get())
        }
        module.single<IWeightRepository> {
            WeightRepository(get())
        }
        module.single<ITemperatureRepository> {
            TemperatureRepository(get())
        }
        module.single<IInsulinRepository> {
            InsulinRepository(get())
        }
        module.single<INotificationRepository> {
            NotificationRepository(get())
        }
        module.single<IExportRepository> {
            // Six dependencies are resolved here, so every one must be registered in the same Koin
            // graph before the export repository is first requested.
            ExportRepository(get(),get(),get(),get(),get(),get())
        }

    }
}
