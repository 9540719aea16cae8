/*
 * Registers the Room database and every DAO listed here with Koin as singletons, so each get<T>()
 * for one of these types returns one shared instance for the life of the Koin container. Each type
 * is built by its own named definition lambda instead of inline code. Koin creates a single lazily
 * on its first request and resolves that definition's dependencies then, so the order of these
 * lines does not limit what a definition may ask for.
 */
package com.caldazo.telemonitoring.di

import com.caldazo.telemonitoring.room.AppDatabase
import com.caldazo.telemonitoring.room.dao.AppDao
import com.caldazo.telemonitoring.room.dao.BloodPressureDao
import com.caldazo.telemonitoring.room.dao.BloodSugarDao
import com.caldazo.telemonitoring.room.dao.BloodSugarTypeMappingDao
import com.caldazo.telemonitoring.room.dao.CountryDao
import com.caldazo.telemonitoring.room.dao.HealthStandardDao
import com.caldazo.telemonitoring.room.dao.HospitalDao
import com.caldazo.telemonitoring.room.dao.InsulinDao
import com.caldazo.telemonitoring.room.dao.InsulinStandardDao
import com.caldazo.telemonitoring.room.dao.ListItemDao
import com.caldazo.telemonitoring.room.dao.MyDeviceDao
import com.caldazo.telemonitoring.room.dao.NotificationDao
import com.caldazo.telemonitoring.room.dao.NotificationTemplateDao
import com.caldazo.telemonitoring.room.dao.OxygenSaturationDao
import com.caldazo.telemonitoring.room.dao.PatientDao
import com.caldazo.telemonitoring.room.dao.PatientServiceDao
import com.caldazo.telemonitoring.room.dao.PeriodStandardDao
import com.caldazo.telemonitoring.room.dao.RelationshipDao
import com.caldazo.telemonitoring.room.dao.SupportDeviceDao
import com.caldazo.telemonitoring.room.dao.SupportDeviceDetailDao
import com.caldazo.telemonitoring.room.dao.TemperatureDao
import com.caldazo.telemonitoring.room.dao.UserDao
import com.caldazo.telemonitoring.room.dao.WeightDao

import org.koin.dsl.module

// Room Modules
internal val roomModule = module {
    // App Database
    single<AppDatabase>(definition = appDatabaseDefinition)
    // App Daos
    single<AppDao>(definition = appDaoDefinition)
    // The explicit type argument is the lookup key, so a consumer must ask for exactly
    // HealthStandardDao; asking for a subtype or supertype would not match this binding.
    single<HealthStandardDao>(definition = healthStandardDaoDefinition)
    single<PeriodStandardDao>(definition = periodStandardDaoDefinition)
    single<UserDao>(definition = userDaoDefinition)
    single<PatientDao>(definition = patientDaoDefinition)
    single<MyDeviceDao>(definition = myDeviceDaoDefinition)
    single<SupportDeviceDao>(definition = supportDeviceDaoDefinition)
    single<CountryDao>(definition = countryDaoDefinition)
    single<RelationshipDao>(definition = relationshipDaoDefinition)
    // To add a DAO, follow the same pattern: one single line with its type argument and its own
    // definition value. Nothing else in this module needs to change.
    single<BloodPressureDao>(definition = bloodPressureDaoDefinition)
    single<BloodSugarDao>(definition = bloodSugarDaoDefinition)
    single<OxygenSaturationDao>(definition = oxygenSaturationDaoDefinition)
    single<WeightDao>(definition = weightDaoDefinition)
    single<TemperatureDao>(definition = temperatureDaoDefinition)
    single<InsulinDao>(definition = insulinDaoDefinition)
    single<HospitalDao>(definition = hospitalDaoDefinition)
    single<NotificationTemplateDao>(definition = notificationTemplateDaoDefinition)
    single<NotificationDao>(definition = notificationDaoDefinition)
    single<SupportDeviceDetailDao>(definition = supportDeviceDetailDaoDefinition)
    single<InsulinStandardDao>(definition = insulinStandardDaoDefinition)
    single<ListItemDao>(definition = listItemDaoDefinition)
    single<BloodSugarTypeMappingDao>(definition = bloodSugarTypeMappingDaoDefinition)
    single<PatientServiceDao>(definition = patientServiceDaoDefinition)
}
