/*
 * Defines the app's single Room SQLite database: its entity tables, the DAOs that reach them, and
 * the schema version that is stored in the file. Callers get the one shared instance by writing
 * AppDatabase(context). The first call builds the database under a lock, and every later call
 * returns that same object. On build, Room compares the version stored on disk with VERSION. It
 * then runs the registered Migration objects in ascending order, one step at a time, to reach
 * VERSION, and checks the result against these entity definitions.
 */
package com.caldazo.telemonitoring.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.caldazo.telemonitoring.models.*
import com.caldazo.telemonitoring.room.converters.DateConverter
import com.caldazo.telemonitoring.room.converters.ObjectStateConverter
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

/**
 * Each listed entity class maps to one table. On a fresh install Room creates all of them directly
 * from their annotations, and no migration runs. On an upgrade the tables must already match these
 * classes after the migrations finish, or Room rejects the schema when the database opens.
 */
@Database(
    entities = [
        HealthStandard::class,
        PeriodStandard::class,
        NotificationTemplate::class,
        User::class,
        Patient::class,
        Country::class,
        Relationship::class,
        MyDevice::class,
        SupportDevice::class,
        BloodPressure::class,
        BloodSugar::class,
        Hospital::class,
        Notification::class,
        SupportDeviceDetail::class,
        OxygenSaturation::class,
        Weight::class,
        Temperature::class,
        Insulin::class,
        InsulinStandard::class,
        ListItem::class,
        BloodSugarTypeMapping::class,
        PatientService::class
    ],
    version = AppDatabase.VERSION
)
/**
 * Converters registered at database level apply to every entity and DAO here, so entity fields of
 * the types they handle can be stored without per-field annotations.
 */
@TypeConverters(DateConverter::class, ObjectStateConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room's generated subclass implements every abstract DAO property below. Each one runs its
     * queries against this same database instance.
     */
    abstract val healthStandardDao: HealthStandardDao
    abstract val patientServiceDao: PatientServiceDao
    abstract val periodStandardDao: PeriodStandardDao
    abstract val notificationTemplateDao: NotificationTemplateDao
    abstract val userDao: UserDao
    abstract val patientDao: PatientDao
    abstract val countryDao: CountryDao
    abstract val relationshipDao: RelationshipDao
    abstract val myDeviceDao: MyDeviceDao
    abstract val supportDeviceDao: SupportDeviceDao
    abstract val supportDeviceDetailDao: SupportDeviceDetailDao
    abstract val bloodPressureDao: BloodPressureDao
    abstract val bloodSugarDao: BloodSugarDao
    abstract val hospitalDao: HospitalDao
    abstract val notificationDao: NotificationDao
    abstract val oxygenSaturationDao: OxygenSaturationDao
    abstract val weightDao: WeightDao
    abstract val temperatureDao: TemperatureDao
    abstract val insulinDao: InsulinDao
    abstract val insulinStandardDao: InsulinStandardDao
    abstract val listItemDao: ListItemDao
    /**
     * Listed with the other DAOs and backed by the same shared connection.
     */
    abstract val appDao: AppDao
    abstract val bloodSugarTypeMappingDao: BloodSugarTypeMappingDao

    companion object {

        /**
         * Migrating Database
         * VERSION : increment for migration
         * migration from [VERSION - 1] to [VERSION]
         * **/
        const val VERSION = 6

        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Lets callers write AppDatabase(context) like a constructor. The context is used only by
         * the call that builds the database, and later calls ignore the context they pass. The
         * first null check skips the lock once the instance exists. The second check, inside the
         * lock, stops two threads that both saw null from building two databases.
         */
        operator fun invoke(context: Context): AppDatabase {
            if (instance == null) { // if instance is not null return instance
                synchronized(this) {
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                    // Returning inside the synchronized block hands back the instance that the
                    // lock-holding thread built or found.
                    return instance!!
                }
            }
            return instance!!
        }
       //1-2 สร้าง table supportdevice
        //3-4 add column

        private fun buildDatabase(context: Context): AppDatabase {


            // The file name fixes which on-disk database is opened. Changing it would make Room
            // create a new empty database instead of migrating the existing one.
            val builder =
                Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")

            // Registering a Migration only makes it available. Room chooses which ones to run from
            // the stored version and VERSION. A 1→6 upgrade runs 1→2, 2→3, 3→4, 4→5 and 5→6 in
            // that order, each building on the tables the previous step left.
            return builder
                .addCallback(databaseBuilderCallback())
                .addMigrations(
                    migration_1_to_1(),
                    migration_1_to_2(),
                    migration_2_to_3(),
                    migration_3_to_4(),
                    migration_4_to_5(),
                    migration_5_to_6()


                )
                .build()
        }

        /**
         * onCreate fires only when the database file is first created, and onOpen fires on every
         * open after any migrations. Both overrides here just call the base class.
         */
        private fun databaseBuilderCallback(): RoomDatabase.Callback = object : RoomDatabase.Callback() {
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                super.onOpen(db)
            }
        }


        /**
         * Holds CREATE TABLE IF NOT EXISTS statements for the version-1 tables. The IF NOT EXISTS
         * form leaves any table that already exists untouched. In this layout Patient has
         * patientId alone as its primary key, a cascade-delete foreign key to User, and a separate
         * unique index on (patientId, userId).
         */
        private fun migration_1_to_1(): Migration {
            return object : Migration(1, 1) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `HealthStandard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `standardTypeCode` TEXT NOT NULL, `minValue` REAL NOT NULL, `maxValue` REAL NOT NULL, `suggestion` TEXT, `suggestionColor` TEXT, `suggestionIcon` TEXT, `isIrregular` INTEGER NOT NULL, `languageCode` TEXT NOT NULL)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PeriodStandard` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `serviceCode` TEXT NOT NULL, `periodType` TEXT NOT NULL, `startTime` TEXT NOT NULL, `endTime` TEXT NOT NULL)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `NotificationTemplate` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `templateCode` TEXT, `languageCode` TEXT, `serviceCode` TEXT, `templateName` TEXT, `title` TEXT, `detail` TEXT)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` INTEGER, `displayName` TEXT, `email` TEXT, `mobilePhoneNo` TEXT, `defaultLanguageCode` TEXT, `username` TEXT, `telephoneCountryCode` TEXT, `timezone` INTEGER, `mainPatientId` INTEGER, `access_token` TEXT, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`userId`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Patient` (`patientId` INTEGER, `userId` INTEGER, `firstname` TEXT, `lastname` TEXT, `fullname` TEXT, `telephoneCountryCode` TEXT, `hn` TEXT, `nationalId` TEXT, `contactPhoneNo` TEXT, `birthdate` INTEGER, `profileImage` TEXT, `height` REAL, `passportID` TEXT, `isMain` INTEGER NOT NULL, `profileProgress` INTEGER NOT NULL, `lastSyncData` INTEGER, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`patientId`), FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Patient_patientId_userId` ON `Patient` (`patientId`, `userId`)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`countryCode` TEXT NOT NULL, `countryName` TEXT NOT NULL, `telephonePrefix` TEXT NOT NULL, `flagImage` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`countryCode`, `languageCode`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Relationship` (`relationShipCode` TEXT NOT NULL, `relationShipName` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `sequence` INTEGER NOT NULL, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`relationShipCode`, `languageCode`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `MyDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `lastUsedDate` INTEGER, `deviceTypeCode` TEXT NOT NULL, `serviceUUID` TEXT NOT NULL, `modelName` TEXT, `macAddress` TEXT, `serialNumber` TEXT, `deviceName` TEXT, `bluetoothDeviceName` TEXT, `brandName` TEXT, `languageCode` TEXT NOT NULL, `deviceImage` TEXT NOT NULL, `guid` TEXT, `objectState` INTEGER)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SupportDevice` (`deviceTypeCode` TEXT NOT NULL, `serviceUUID` TEXT NOT NULL, `modelName` TEXT, `macAddress` TEXT, `serialNumber` TEXT, `deviceName` TEXT, `bluetoothDeviceName` TEXT, `brandName` TEXT, `languageCode` TEXT NOT NULL, `deviceImage` TEXT NOT NULL, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`deviceTypeCode`, `languageCode`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `BloodPressure` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `sys` REAL, `dia` REAL, `map` REAL, `heartRate` INTEGER, `remark` TEXT, `measureDate` INTEGER, `isIrregular` INTEGER NOT NULL, `deviceKey` TEXT, `guid` TEXT, `objectState` INTEGER)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugar` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `bloodSugar` REAL, `measureType` TEXT, `measureMeal` TEXT, `remark` TEXT, `measureDate` INTEGER, `isIrregular` INTEGER NOT NULL, `deviceKey` TEXT, `guid` TEXT, `objectState` INTEGER)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Hospital` (`patientId` INTEGER NOT NULL, `hospitalCode` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `sequence` INTEGER, `hospitalName` TEXT, `hospitalShortName` TEXT, `emergencyTelNo` TEXT, `displayEmergencyTelNo` TEXT, `infoCenterTelNo` TEXT, `displayInfoCenterTelNo` TEXT, `latitude` REAL, `longitude` REAL, `address` TEXT, `provinceId` INTEGER, `districtId` INTEGER, `subDistrictId` INTEGER, `faxNo` TEXT, `email` TEXT, `webSiteURL` TEXT, `logoURL` TEXT, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`patientId`, `hospitalCode`, `languageCode`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`running` INTEGER PRIMARY KEY AUTOINCREMENT, `id` INTEGER, `userId` INTEGER, `patientId` INTEGER, `title` TEXT, `detail` TEXT, `sendDate` INTEGER, `isRead` INTEGER NOT NULL, `sendStatus` TEXT, `notificationType` TEXT, `guid` TEXT, `objectState` INTEGER)")
                }
            }
        }

        /**
         * Adds the SupportDeviceDetail table. All of its columns except id are nullable, so the
         * mapped fields in the entity must be nullable too for Room's schema check to pass.
         */
        private fun migration_1_to_2(): Migration {
            return object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `SupportDeviceDetail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `deviceTypeCode` TEXT, `modelName` TEXT, `isPairing` INTEGER, `guid` TEXT, `objectState` INTEGER)")
                }
            }
        }

        /**
         * Adds three measurement tables and rebuilds Patient. It also adds nullable columns to
         * Notification and NotificationTemplate, which existing rows receive as NULL.
         */
        private fun migration_2_to_3(): Migration {
            return object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `OxygenSaturation` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `oxygenPercentage` REAL, `heartRate` INTEGER, `remark` TEXT, `measureDate` INTEGER, `isIrregular` INTEGER NOT NULL, `deviceKey` TEXT, `guid` TEXT, `objectState` INTEGER)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Weight` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `height` REAL, `weight` REAL, `bmi` REAL, `remark` TEXT, `measureDate` INTEGER, `isIrregular` INTEGER NOT NULL, `guid` TEXT, `objectState` INTEGER)")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Temperature` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `temperature` REAL, `remark` TEXT, `measureDate` INTEGER, `isIrregular` INTEGER NOT NULL, `guid` TEXT, `objectState` INTEGER)")
                    // SQLite's ALTER TABLE cannot change a primary key or make columns NOT NULL.
                    // Patient is therefore copied into a new table whose key is the pair
                    // (patientId, userId), with both columns now NOT NULL.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Patient_Temp` (`patientId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `firstname` TEXT, `lastname` TEXT, `fullname` TEXT, `telephoneCountryCode` TEXT, `hn` TEXT, `nationalId` TEXT, `contactPhoneNo` TEXT, `birthdate` INTEGER, `profileImage` TEXT, `height` REAL, `passportID` TEXT, `isMain` INTEGER NOT NULL, `profileProgress` INTEGER NOT NULL, `lastSyncData` INTEGER, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`patientId`, `userId`), FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                    // SELECT * copies columns by position, so Patient_Temp must keep exactly the
                    // column order of the old Patient table. Any existing row with a NULL
                    // patientId or userId breaks the new NOT NULL constraints, and the statement
                    // fails, stopping the upgrade.
                    database.execSQL("INSERT INTO `Patient_Temp` SELECT * FROM `Patient`")
                    // Dropping the old table also removes its indexes in SQLite. That is why the
                    // unique index is created again after the rename.
                    database.execSQL("DROP TABLE `Patient`")
                    database.execSQL("DROP INDEX IF EXISTS `index_Patient_patientId_userId`")
                    // After the rename the rebuilt table carries the name the Patient entity
                    // expects. Its foreign key to User keeps its cascade-delete rule.
                    database.execSQL("ALTER TABLE `Patient_Temp` RENAME TO `Patient`")
                    // The index name must match the one Room derives from the entity's index
                    // definition, or the post-migration schema check fails.
                    database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Patient_patientId_userId` ON `Patient` (`patientId`, `userId`)")
                    // ADD COLUMN without a default fills existing Notification rows with NULL.
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `content` TEXT")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `languageCode` TEXT")
                    database.execSQL("ALTER TABLE `NotificationTemplate` ADD COLUMN `content` TEXT")
                }
            }
        }

        /**
         * A single nullable column added to SupportDevice. Rows already stored get NULL until they
         * are rewritten.
         */
        private fun migration_3_to_4(): Migration {
            return object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE `SupportDevice` ADD COLUMN `nameCriteria` TEXT")
                }
            }
        }

        /**
         * The largest step: three new tables, two mapping and service tables, and new nullable
         * columns on several existing tables. The statement order matters because later ALTERs on
         * Insulin only work after its CREATE earlier in this same method.
         */
        private fun migration_4_to_5(): Migration {
            return object : Migration(4, 5) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `Insulin` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `patientId` INTEGER NOT NULL, `dose` REAL, `bloodSugarId` INTEGER, `measureDate` INTEGER, `remark` TEXT, `attachFile` TEXT, `attachFileByte` BLOB, `isIrregular` INTEGER NOT NULL, `deviceKey` TEXT, `insulinName` TEXT, `insulinId` INTEGER, `bloodSugarGuid` TEXT, `guid` TEXT, `objectState` INTEGER)")
                    // The key (id, languageCode) lets the same id appear once per language code.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `InsulinStandard` (`id` INTEGER NOT NULL, `insulinGroupCode` TEXT, `description` TEXT, `companyName` TEXT, `attachFile` TEXT, `sequence` INTEGER, `insulinName` TEXT, `insulinGroupName` TEXT, `languageCode` TEXT NOT NULL, PRIMARY KEY(`id`, `languageCode`))")
                    // Rows are unique per group code, item code and language together, so one item
                    // code can repeat across groups and languages.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `ListItem` (`listItemGroupCode` TEXT NOT NULL, `listItemCode` TEXT NOT NULL, `languageCode` TEXT NOT NULL, `description` TEXT, `sequence` INTEGER, PRIMARY KEY(`listItemGroupCode`, `listItemCode`, `languageCode`))")




                    // Nullable, so BloodSugar rows written before this version read back with
                    // hasInsulin as NULL rather than false.
                    database.execSQL("ALTER TABLE `BloodSugar` ADD COLUMN `hasInsulin` INTEGER")
                    database.execSQL("ALTER TABLE `HealthStandard` ADD COLUMN `standardSubTypeCode` TEXT")
                    // Every column is NOT NULL and carries no default, so any insert must supply
                    // all four values.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `BloodSugarTypeMapping` (`id` INTEGER PRIMARY KEY NOT NULL, `measureType` TEXT NOT NULL, `measureMeal` TEXT NOT NULL, `standardSubTypeCode` TEXT NOT NULL)")



                    // The cascade rule removes a user's PatientService rows when that User row is
                    // deleted, as long as SQLite foreign-key enforcement is on for the connection.
                    database.execSQL("CREATE TABLE IF NOT EXISTS `PatientService` (`id` INTEGER NOT NULL, `patientId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `serviceCode` TEXT, `hospitalCode` TEXT, `staffId` TEXT, `effectiveDate` INTEGER, `endDate` INTEGER, `guid` TEXT, `objectState` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userId`) REFERENCES `User`(`userId`) ON UPDATE NO ACTION ON DELETE CASCADE )")



                    // createdDate is added to all six measurement tables. Insulin is included
                    // because it was created at the start of this migration without that column.
                    database.execSQL("ALTER TABLE `BloodSugar` ADD COLUMN `createdDate` INTEGER")
                    database.execSQL("ALTER TABLE `Insulin` ADD COLUMN `createdDate` INTEGER")
                    database.execSQL("ALTER TABLE `BloodPressure` ADD COLUMN `createdDate` INTEGER")
                    database.execSQL("ALTER TABLE `OxygenSaturation` ADD COLUMN `createdDate` INTEGER")
                    database.execSQL("ALTER TABLE `Weight` ADD COLUMN `createdDate` INTEGER")
                    database.execSQL("ALTER TABLE `Temperature` ADD COLUMN `createdDate` INTEGER")


                    // isManual goes to the same six tables and is nullable, so older rows hold
                    // NULL.
                    database.execSQL("ALTER TABLE `BloodSugar` ADD COLUMN `isManual` INTEGER")
                    database.execSQL("ALTER TABLE `Insulin` ADD COLUMN `isManual` INTEGER")
                    database.execSQL("ALTER TABLE `BloodPressure` ADD COLUMN `isManual` INTEGER")
                    database.execSQL("ALTER TABLE `OxygenSaturation` ADD COLUMN `isManual` INTEGER")
                    database.execSQL("ALTER TABLE `Weight` ADD COLUMN `isManual` INTEGER")
                    database.execSQL("ALTER TABLE `Temperature` ADD COLUMN `isManual` INTEGER")


                    // SQLite type names are case-insensitive, so the column is declared as Text
                    // but gets TEXT affinity like the others.
                    database.execSQL("ALTER TABLE `BloodSugar` ADD COLUMN `attachFile` Text")
                    database.execSQL("ALTER TABLE `BloodSugar` ADD COLUMN `attachFileByte` BLOB")




                    // Six nullable service-related columns are added to Notification. Existing
                    // notifications hold NULL in each of them.
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `serviceCode` TEXT")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `serviceEffectiveDate` INTEGER")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `serviceEndDate` INTEGER")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `isServiceAlmostExpire` INTEGER")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `isServiceExpired` INTEGER")
                    database.execSQL("ALTER TABLE `Notification` ADD COLUMN `serviceNotificationDay` INTEGER")

                }
            }
        }

        /**
         * Adds two nullable text columns to Patient. Because they are appended with ADD COLUMN,
         * they come after all existing Patient columns in the table's column order.
         */
        private fun migration_5_to_6(): Migration {
            return object : Migration(5, 6) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("ALTER TABLE `Patient` ADD COLUMN `telephonePrefix` TEXT")
                    database.execSQL("ALTER TABLE `Patient` ADD COLUMN `email` TEXT")
                }
            }
        }






    }


}
