/*
 * Declares the Koin modules the app loads. mainModule holds the preference stores as singletons
 * built from the Android context, networkModule and repositoryModule hand the module under
 * construction to builder functions, and viewModel registers every screen's view model. A view
 * model comes either from an inline lambda that fills each constructor parameter with get(), or
 * from a definition value of this package. Each get() is resolved only when the view model is
 * first requested, so a type that no loaded module registers fails then, not at startup.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.core.preferences.AppPreference
import com.caldazo.telemonitoring.core.preferences.InformationPreference
import com.caldazo.telemonitoring.core.preferences.NotificationSharedInformationPreference
import com.caldazo.telemonitoring.core.preferences.SystemConfigurationPreference
import com.caldazo.telemonitoring.core.preferences.UserPreference
import com.caldazo.telemonitoring.ui.MainViewModel
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel
import com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel
import com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel
import com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel
import com.caldazo.telemonitoring.ui.history.HistoryViewModel
import com.caldazo.telemonitoring.ui.home.HomeViewModel
import com.caldazo.telemonitoring.ui.notification.NotificationViewModel
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The modules MainApplication starts Koin with, built from this package's definitions
 * (roomModule stands in RoomModule.kt).
 */
val mainModule = module {
    // single keeps one instance per Koin start, so every consumer shares the same preference
    // object; androidContext() throws unless Koin was started with a context.
    single { UserPreference(androidContext()) }
    single { SystemConfigurationPreference(androidContext()) }
    single { InformationPreference(androidContext()) }
    single { AppPreference(androidContext()) }
    single { NotificationSharedInformationPreference(androidContext()) }
}

/**
 * The lambda only passes this module to NetworkModule, so whatever NetworkModule declares on it
 * ends up in networkModule; repositoryModule works the same way.
 */
val networkModule = module { NetworkModule(this) }

val repositoryModule = module { RepositoryModuleDeclaration(this) }

// The 9 view models with no definition object of their own take only registered types, in order
val viewModel = module {
    viewModel(definition = splashScreenViewModelDefinition)
    // Each get() infers the wanted type from the constructor parameter at its position, so the
    // number of calls must equal the parameter count, here 15.
    viewModel { MainViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // definition = takes a ready function value of type Scope.(DefinitionParameters) -> T, such as
    // the objects in NetworkDefinitions, in place of an inline lambda.
    viewModel(definition = SigninViewModelFactory)
    viewModel(definition = SignupViewModelDefinition)
    viewModel(definition = TermConditionViewModelDefinition)
    viewModel(definition = SetPinViewModelDefinition)
    viewModel(definition = PinViewModelDefinition)
    viewModel(definition = CountryViewModelDefinition)
    viewModel(definition = RelationshipViewModelDefinition)
    viewModel(definition = settingViewModelDefinition)
    viewModel(definition = emergencyViewModelDefinition)
    viewModel { HistoryViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { NotificationViewModel(get(), get(), get()) }
    viewModel { VirtualViewModel(get()) }
    viewModel { DeviceViewModel(get(), get()) }
    viewModel { ProfileViewModel(get(), get(), get()) }
    viewModel { EmergencyContactViewModel(get(), get(), get()) }
    viewModel { CongenitalDiseaseViewModel(get()) }
    viewModel(definition = MedicineAllergyViewModelFactory)
    viewModel(definition = FoodAllergyViewModelFactory)
    viewModel(definition = TakenMedicineViewModelFactory)
    viewModel(definition = InformationViewModelFactory)
    viewModel(definition = BloodSugarViewModelFactory)
    viewModel(definition = BloodPressureViewModelFactory)
    viewModel(definition = GuideViewModelFactory)
    viewModel(definition = OxygenSaturationViewModelFactory)
    viewModel(definition = WeightViewModelFactory)
    viewModel(definition = TemperatureViewModelFactory)
    viewModel(definition = ShareInformationViewModelFactory)
    viewModel(definition = ShareInformationDialogViewModelDefinition)
    viewModel(definition = NotificationShareInformationDialogViewModelDefinition)
    viewModel(definition = ForgotPinViewModelDefinition)
    viewModel(definition = InsulinViewModelDefinition)
    viewModel(definition = ExportViewModelDefinition)
}
