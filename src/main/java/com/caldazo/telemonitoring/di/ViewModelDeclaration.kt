/*
 * Builds one construction function per view model and registers all of them with a Koin module as
 * view-model definitions. Every function has the same shape: a lambda that runs with a Koin Scope
 * as receiver, destructures the request's DefinitionParameters, treats the first value as a
 * SavedStateHandle and passes it to the view model's constructor. No other dependency is resolved
 * from the scope. ViewModelDeclaration is itself a function of Module, so applying it to a module
 * adds all 35 definitions in one call. Nothing is created until a caller asks Koin for one of
 * these types and supplies the handle as the first parameter.
 */
package com.caldazo.telemonitoring.di

import androidx.lifecycle.SavedStateHandle

import com.caldazo.telemonitoring.ui.MainViewModel
import com.caldazo.telemonitoring.ui.devices.DeviceViewModel
import com.caldazo.telemonitoring.ui.dialogs.congenitaldisease.CongenitalDiseaseViewModel
import com.caldazo.telemonitoring.ui.dialogs.country.CountryViewModel
import com.caldazo.telemonitoring.ui.dialogs.emergencycontact.EmergencyContactViewModel
import com.caldazo.telemonitoring.ui.dialogs.foodallergy.FoodAllergyViewModel
import com.caldazo.telemonitoring.ui.dialogs.medicineallergy.MedicineAllergyViewModel
import com.caldazo.telemonitoring.ui.dialogs.pin.PinViewModel
import com.caldazo.telemonitoring.ui.dialogs.relationship.RelationshipViewModel
import com.caldazo.telemonitoring.ui.dialogs.setpin.SetPinViewModel
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.NotificationShareInformationDialogViewModel
import com.caldazo.telemonitoring.ui.dialogs.shareinformation.ShareInformationDialogViewModel
import com.caldazo.telemonitoring.ui.dialogs.takenmedicine.TakenMedicineViewModel
import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionViewModel
import com.caldazo.telemonitoring.ui.dialogs.virtual.VirtualViewModel
import com.caldazo.telemonitoring.ui.emergency.EmergencyViewModel
import com.caldazo.telemonitoring.ui.export.ExportViewModel
import com.caldazo.telemonitoring.ui.forgotpin.ForgotPinViewModel
import com.caldazo.telemonitoring.ui.guide.GuideViewModel
import com.caldazo.telemonitoring.ui.history.HistoryViewModel
import com.caldazo.telemonitoring.ui.home.HomeViewModel
import com.caldazo.telemonitoring.ui.information.InformationViewModel
import com.caldazo.telemonitoring.ui.information.bloodpressure.BloodPressureViewModel
import com.caldazo.telemonitoring.ui.information.bloodsugar.BloodSugarViewModel
import com.caldazo.telemonitoring.ui.information.insulin.InsulinViewModel
import com.caldazo.telemonitoring.ui.information.oxygensaturation.OxygenSaturationViewModel
import com.caldazo.telemonitoring.ui.information.temperature.TemperatureViewModel
import com.caldazo.telemonitoring.ui.information.weight.WeightViewModel
import com.caldazo.telemonitoring.ui.notification.NotificationViewModel
import com.caldazo.telemonitoring.ui.profile.ProfileViewModel
import com.caldazo.telemonitoring.ui.setting.SettingViewModel
import com.caldazo.telemonitoring.ui.shareinformation.ShareInformationViewModel
import com.caldazo.telemonitoring.ui.signin.SigninViewModel
import com.caldazo.telemonitoring.ui.signup.SignupViewModel
import com.caldazo.telemonitoring.ui.splashscreen.SplashScreenViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Destructuring the DefinitionParameters calls its component1, so the handle is read by position.
 * The caller must pass a SavedStateHandle as the first injected parameter, and any further
 * parameters are ignored. The Scope receiver is not used, so the view model gets nothing else from
 * Koin.
 */
private val splashScreenViewModelFactory: Scope.(DefinitionParameters) -> SplashScreenViewModel =
    { (handle: SavedStateHandle) -> SplashScreenViewModel(handle) }

/**
 * The return type in the declared function type fixes the class this definition is registered
 * under once it is passed to viewModel below. It must therefore name the exact class that the
 * lambda builds.
 */
private val mainViewModelFactory: Scope.(DefinitionParameters) -> MainViewModel =
    { (handle: SavedStateHandle) -> MainViewModel(handle) }

private val signinViewModelFactory: Scope.(DefinitionParameters) -> SigninViewModel =
    { (handle: SavedStateHandle) -> SigninViewModel(handle) }

private val signupViewModelFactory: Scope.(DefinitionParameters) -> SignupViewModel =
    { (handle: SavedStateHandle) -> SignupViewModel(handle) }

/**
 * TermConditionViewModel, SetPinViewModel, PinViewModel, CountryViewModel and
 * RelationshipViewModel come from the dialogs package but are built the same way. A dialog that
 * requests one must supply its own SavedStateHandle, just as a full screen does.
 */
private val termConditionViewModelFactory: Scope.(DefinitionParameters) -> TermConditionViewModel =
    { (handle: SavedStateHandle) -> TermConditionViewModel(handle) }

private val setPinViewModelFactory: Scope.(DefinitionParameters) -> SetPinViewModel =
    { (handle: SavedStateHandle) -> SetPinViewModel(handle) }

private val pinViewModelFactory: Scope.(DefinitionParameters) -> PinViewModel =
    { (handle: SavedStateHandle) -> PinViewModel(handle) }

private val countryViewModelFactory: Scope.(DefinitionParameters) -> CountryViewModel =
    { (handle: SavedStateHandle) -> CountryViewModel(handle) }

private val relationshipViewModelFactory: Scope.(DefinitionParameters) -> RelationshipViewModel =
    { (handle: SavedStateHandle) -> RelationshipViewModel(handle) }

/**
 * Settings, emergency, history, home, notification, virtual, device and profile view models follow
 * the same pattern. Each takes only the handle, so any state it needs across recreation must live
 * in that handle or come from outside this file.
 */
private val settingViewModelFactory: Scope.(DefinitionParameters) -> SettingViewModel =
    { (handle: SavedStateHandle) -> SettingViewModel(handle) }
private val emergencyViewModelFactory: Scope.(DefinitionParameters) -> EmergencyViewModel =
    { (handle: SavedStateHandle) -> EmergencyViewModel(handle) }

private val historyViewModelFactory: Scope.(DefinitionParameters) -> HistoryViewModel =
    { (handle: SavedStateHandle) -> HistoryViewModel(handle) }
private val homeViewModelFactory: Scope.(DefinitionParameters) -> HomeViewModel =
    { (handle: SavedStateHandle) -> HomeViewModel(handle) }
private val notificationViewModelFactory: Scope.(DefinitionParameters) -> NotificationViewModel =
    { (handle: SavedStateHandle) -> NotificationViewModel(handle) }
private val virtualViewModelFactory: Scope.(DefinitionParameters) -> VirtualViewModel =
    { (handle: SavedStateHandle) -> VirtualViewModel(handle) }
private val deviceViewModelFactory: Scope.(DefinitionParameters) -> DeviceViewModel =
    { (handle: SavedStateHandle) -> DeviceViewModel(handle) }
private val profileViewModelFactory: Scope.(DefinitionParameters) -> ProfileViewModel =
    { (handle: SavedStateHandle) -> ProfileViewModel(handle) }

/**
 * EmergencyContactViewModel, CongenitalDiseaseViewModel, MedicineAllergyViewModel,
 * FoodAllergyViewModel and TakenMedicineViewModel are further types from the dialogs package. Each
 * gets its own definition, so two dialogs never share an instance through this file.
 */
private val emergencyContactViewModelFactory: Scope.(DefinitionParameters) -> EmergencyContactViewModel =
    { (handle: SavedStateHandle) -> EmergencyContactViewModel(handle) }
private val congenitalDiseaseViewModelFactory: Scope.(DefinitionParameters) -> CongenitalDiseaseViewModel =
    { (handle: SavedStateHandle) -> CongenitalDiseaseViewModel(handle) }

private val medicineAllergyViewModelFactory: Scope.(DefinitionParameters) -> MedicineAllergyViewModel =
    { (handle: SavedStateHandle) -> MedicineAllergyViewModel(handle) }
private val foodAllergyViewModelFactory: Scope.(DefinitionParameters) -> FoodAllergyViewModel =
    { (handle: SavedStateHandle) -> FoodAllergyViewModel(handle) }
private val takenMedicineViewModelFactory: Scope.(DefinitionParameters) -> TakenMedicineViewModel =
    { (handle: SavedStateHandle) -> TakenMedicineViewModel(handle) }
/**
 * InformationViewModel and the readings under ui.information (blood sugar, blood pressure, oxygen
 * saturation, weight, temperature and, further down, insulin) are separate classes with separate
 * factories. A parent and child screen therefore get different instances, each built from whatever
 * handle its requester passes.
 */
private val informationViewModelFactory: Scope.(DefinitionParameters) -> InformationViewModel =
    { (handle: SavedStateHandle) -> InformationViewModel(handle) }
private val bloodSugarViewModelFactory: Scope.(DefinitionParameters) -> BloodSugarViewModel =
    { (handle: SavedStateHandle) -> BloodSugarViewModel(handle) }
private val bloodPressureViewModelFactory: Scope.(DefinitionParameters) -> BloodPressureViewModel =
    { (handle: SavedStateHandle) -> BloodPressureViewModel(handle) }
private val guideViewModelFactory: Scope.(DefinitionParameters) -> GuideViewModel =
    { (handle: SavedStateHandle) -> GuideViewModel(handle) }

private val oxygenSaturationViewModelFactory: Scope.(DefinitionParameters) -> OxygenSaturationViewModel =
    { (handle: SavedStateHandle) -> OxygenSaturationViewModel(handle) }
private val weightViewModelFactory: Scope.(DefinitionParameters) -> WeightViewModel =
    { (handle: SavedStateHandle) -> WeightViewModel(handle) }
private val temperatureViewModelFactory: Scope.(DefinitionParameters) -> TemperatureViewModel =
    { (handle: SavedStateHandle) -> TemperatureViewModel(handle) }

/**
 * ShareInformationViewModel, ShareInformationDialogViewModel and
 * NotificationShareInformationDialogViewModel are three distinct types, two of them in one
 * package. Each is keyed by its own class, so requesting one never returns another.
 */
private val shareInformationViewModelFactory: Scope.(DefinitionParameters) -> ShareInformationViewModel =
    { (handle: SavedStateHandle) -> ShareInformationViewModel(handle) }

private val shareInformationDialogViewModelFactory: Scope.(DefinitionParameters) -> ShareInformationDialogViewModel =
    { (handle: SavedStateHandle) -> ShareInformationDialogViewModel(handle) }
private val notificationShareInformationDialogViewModelFactory: Scope.(DefinitionParameters) -> NotificationShareInformationDialogViewModel =
    { (handle: SavedStateHandle) -> NotificationShareInformationDialogViewModel(handle) }

private val forgotPinViewModelFactory: Scope.(DefinitionParameters) -> ForgotPinViewModel =
    { (handle: SavedStateHandle) -> ForgotPinViewModel(handle) }

private val insulinViewModelFactory: Scope.(DefinitionParameters) -> InsulinViewModel =
    { (handle: SavedStateHandle) -> InsulinViewModel(handle) }

/**
 * Adding a view model takes both a factory here and a matching viewModel call in invoke. A factory
 * value that is never passed to viewModel registers nothing.
 */
private val exportViewModelFactory: Scope.(DefinitionParameters) -> ExportViewModel =
    { (handle: SavedStateHandle) -> ExportViewModel(handle) }

// Declares every screen's view model as a Koin factory definition.
internal object ViewModelDeclaration : (Module) -> Unit {
    /**
     * module.run makes the module the receiver, so each viewModel call below adds a definition to
     * that same module instance.
     */
    override fun invoke(module: Module): Unit = module.run {
        // Each call passes no qualifier, so the definition is keyed by class alone. Each of the 35
        // classes appears once in this list. The order of the calls does not change lookup,
        // because Koin finds definitions by type when a view model is requested.
        viewModel(definition = splashScreenViewModelFactory)
        viewModel(definition = mainViewModelFactory)
        viewModel(definition = signinViewModelFactory)
        viewModel(definition = signupViewModelFactory)
        viewModel(definition = termConditionViewModelFactory)
        viewModel(definition = setPinViewModelFactory)
        viewModel(definition = pinViewModelFactory)
        viewModel(definition = countryViewModelFactory)
        viewModel(definition = relationshipViewModelFactory)
        viewModel(definition = settingViewModelFactory)
        viewModel(definition = emergencyViewModelFactory)
        viewModel(definition = historyViewModelFactory)
        viewModel(definition = homeViewModelFactory)
        viewModel(definition = notificationViewModelFactory)
        viewModel(definition = virtualViewModelFactory)
        viewModel(definition = deviceViewModelFactory)
        viewModel(definition = profileViewModelFactory)
        viewModel(definition = emergencyContactViewModelFactory)
        viewModel(definition = congenitalDiseaseViewModelFactory)
        viewModel(definition = medicineAllergyViewModelFactory)
        viewModel(definition = foodAllergyViewModelFactory)
        viewModel(definition = takenMedicineViewModelFactory)
        viewModel(definition = informationViewModelFactory)
        viewModel(definition = bloodSugarViewModelFactory)
        viewModel(definition = bloodPressureViewModelFactory)
        viewModel(definition = guideViewModelFactory)
        viewModel(definition = oxygenSaturationViewModelFactory)
        viewModel(definition = weightViewModelFactory)
        viewModel(definition = temperatureViewModelFactory)
        viewModel(definition = shareInformationViewModelFactory)
        viewModel(definition = shareInformationDialogViewModelFactory)
        viewModel(definition = notificationShareInformationDialogViewModelFactory)
        viewModel(definition = forgotPinViewModelFactory)
        viewModel(definition = insulinViewModelFactory)
        // The calls run in sequence with no branching, so every invocation registers the same 35
        // definitions on the module it is given.
        viewModel(definition = exportViewModelFactory)
    }
}
