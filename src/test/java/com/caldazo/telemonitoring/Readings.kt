/*
 * Saves one fixed reading of each of six measurement types for a patient through the repositories
 * held by the global Koin container, and returns what each save call gave back. Every reading
 * carries the same patient id and measure date, so they all fall on one point in time.
 */
package com.caldazo.telemonitoring

import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.repositories.IBloodPressureRepository
import com.caldazo.telemonitoring.repositories.IBloodSugarRepository
import com.caldazo.telemonitoring.repositories.IInsulinRepository
import com.caldazo.telemonitoring.repositories.IOxygenSaturationRepository
import com.caldazo.telemonitoring.repositories.ITemperatureRepository
import com.caldazo.telemonitoring.repositories.IWeightRepository
import java.util.Date
import org.koin.core.context.KoinContextHandler

/** One manual reading of each of the six types, measured at [measured], saved through the app's repositories: their results. */
internal fun saveOneReadingOfEachType(patientId: Int, measured: Date) = KoinContextHandler.get().run {
    // The result list always runs in this order: blood pressure, blood sugar, insulin, oxygen
    // saturation, temperature, weight. Each save gets true as its second argument. run makes
    // get<T>() resolve on the current Koin instance, so Koin must already be started before this
    // is called.
    listOf(
        get<IBloodPressureRepository>().saveBloodPressure(BloodPressure(patientId = patientId, sys = 120f, dia = 80f, heartRate = 70, measureDate = measured, isManual = true), true),
        get<IBloodSugarRepository>().saveBloodSugar(BloodSugar(patientId = patientId, bloodSugar = 110f, measureType = "BeforeMeal", measureMeal = "Lunch", measureDate = measured), true),
        get<IInsulinRepository>().saveInsulin(Insulin(patientId = patientId, dose = 4f, insulinName = "Rapid-acting A", measureDate = measured), true),
        get<IOxygenSaturationRepository>().saveOxygenSaturation(OxygenSaturation(patientId = patientId, oxygenPercentage = 97f, heartRate = 70, measureDate = measured, isManual = true), true),
        get<ITemperatureRepository>().saveTemperature(Temperature(patientId = patientId, temperature = 36.5f, measureDate = measured, isManual = true), true),
        get<IWeightRepository>().saveWeight(Weight(patientId = patientId, weight = 60f, height = 170f, measureDate = measured, isManual = true), true))
}
