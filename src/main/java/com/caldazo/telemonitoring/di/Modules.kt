package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.NotificationSharedInformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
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

val repositoryModule = module { RepositoryModuleDeclaration(this) }

val viewModel = module {
}
