package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.NotificationSharedInformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.repositories.IAppRepository
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IExportRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.INotificationRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ISigupRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IUserRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The modules MainApplication starts Koin with, built from this package's definitions
 * (roomModule stands in RoomModule.kt).
 */
val mainModule = module {
    single { UserPreference(androidContext()) }
    single { SystemConfigurationPreference(androidContext()) }
    single { InformationPreference(androidContext()) }
    single { AppPreference(androidContext()) }
    single { NotificationSharedInformationPreference(androidContext()) }
}

val networkModule = module { NetworkModule(this) }

// RepositoryModuleDeclaration (which adds the device repository) joins with the shell
val repositoryModule = module {
    single<IAppRepository>(definition = AppRepositoryDefinition)
    single<IUserRepository>(definition = UserRepositoryDefinition)
    single<ISigupRepository>(definition = SigupRepositoryDefinition)
    single<IBloodSugarRepository>(definition = BloodSugarRepositoryDefinition)
    single<IBloodPressureRepository>(definition = BloodPressureRepositoryDefinition)
    single<IOxygenSaturationRepository>(definition = OxygenSaturationRepositoryDefinition)
    single<IWeightRepository>(definition = WeightRepositoryDefinition)
    single<ITemperatureRepository>(definition = TemperatureRepositoryDefinition)
    single<IInsulinRepository>(definition = InsulinRepositoryDefinition)
    single<INotificationRepository>(definition = NotificationRepositoryDefinition)
    single<IExportRepository>(definition = ExportRepositoryDefinition)
}

val viewModel = module {
}
