/*
 * Gives each database type a typed Koin definition. The first nine values are provider objects
 * assigned as they are, which compiles only if each one is a function of Scope and
 * DefinitionParameters that returns exactly the declared type. The rest are lambdas with Scope as
 * receiver. Each resolves AppDatabase from Koin and reads one DAO property from it, so all of them
 * need an AppDatabase definition registered, and they return DAOs of whichever database instance
 * that definition yields.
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
import org.koin.core.definition.Definition

// The definitions roomModule registers: the providers written as objects, and the other DAOs
// read from the one AppDatabase the same way.
internal val appDatabaseDefinition: Definition<AppDatabase> = AppDatabaseProvider
/**
 * Declaring the type as Definition<BloodPressureDao> turns a provider that returns some other type
 * into a compile error instead of a wrong binding at run time.
 */
internal val bloodPressureDaoDefinition: Definition<BloodPressureDao> = BloodPressureDaoProvider
internal val bloodSugarDaoDefinition: Definition<BloodSugarDao> = BloodSugarDaoProvider
internal val hospitalDaoDefinition: Definition<HospitalDao> = HospitalDaoProvider
internal val insulinDaoDefinition: Definition<InsulinDao> = InsulinDaoProvider
internal val oxygenSaturationDaoDefinition: Definition<OxygenSaturationDao> = OxygenSaturationDaoProvider
internal val relationshipDaoDefinition: Definition<RelationshipDao> = RelationshipDaoProvider
internal val temperatureDaoDefinition: Definition<TemperatureDao> = TemperatureDaoProvider
internal val weightDaoDefinition: Definition<WeightDao> = WeightDaoProvider
/**
 * get<AppDatabase>() runs on each invocation of this lambda; if AppDatabase is registered as a
 * single, repeated invocations still read the same database.
 */
internal val appDaoDefinition: Definition<AppDao> = { get<AppDatabase>().appDao }
internal val healthStandardDaoDefinition: Definition<HealthStandardDao> = { get<AppDatabase>().healthStandardDao }
internal val periodStandardDaoDefinition: Definition<PeriodStandardDao> = { get<AppDatabase>().periodStandardDao }
/**
 * These lambdas ignore their DefinitionParameters, so parameters passed by a caller have no effect
 * on which DAO comes back.
 */
internal val userDaoDefinition: Definition<UserDao> = { get<AppDatabase>().userDao }
internal val patientDaoDefinition: Definition<PatientDao> = { get<AppDatabase>().patientDao }
internal val myDeviceDaoDefinition: Definition<MyDeviceDao> = { get<AppDatabase>().myDeviceDao }
internal val supportDeviceDaoDefinition: Definition<SupportDeviceDao> = { get<AppDatabase>().supportDeviceDao }
internal val countryDaoDefinition: Definition<CountryDao> = { get<AppDatabase>().countryDao }
internal val notificationTemplateDaoDefinition: Definition<NotificationTemplateDao> = { get<AppDatabase>().notificationTemplateDao }
internal val notificationDaoDefinition: Definition<NotificationDao> = { get<AppDatabase>().notificationDao }
internal val supportDeviceDetailDaoDefinition: Definition<SupportDeviceDetailDao> = { get<AppDatabase>().supportDeviceDetailDao }
internal val insulinStandardDaoDefinition: Definition<InsulinStandardDao> = { get<AppDatabase>().insulinStandardDao }
internal val listItemDaoDefinition: Definition<ListItemDao> = { get<AppDatabase>().listItemDao }
internal val bloodSugarTypeMappingDaoDefinition: Definition<BloodSugarTypeMappingDao> = { get<AppDatabase>().bloodSugarTypeMappingDao }
internal val patientServiceDaoDefinition: Definition<PatientServiceDao> = { get<AppDatabase>().patientServiceDao }
