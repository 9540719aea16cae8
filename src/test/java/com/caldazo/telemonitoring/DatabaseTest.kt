/*
 * Writes rows through two DAOs of the Koin-provided Room database on the IO dispatcher and reads
 * them back. It checks language filtering on one table and a field round trip on the other.
 */
package com.caldazo.telemonitoring

import com.caldazo.telemonitoring.models.BloodSugarTypeMapping
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.KoinContextHandler

class DatabaseTest : AppTest() {
    /**
     * Resolved from Koin on every read, so it is always the database instance of the current test.
     */
    private val db: AppDatabase get() = KoinContextHandler.get().get()

    @Test
    fun rowsRoundTripThroughGeneratedAndGivenDaos() = runBlocking(Dispatchers.IO) {
        // HealthStandardDao is implemented by Room's processor
        db.healthStandardDao.insertAll(listOf(
            HealthStandard(null, "SYS", 90f, 139f, "Normal", "#00FF00", null, false, "en", null),
            HealthStandard(null, "SYS", 90f, 139f, "ปกติ", "#00FF00", null, false, "th", null)))
        // The two rows differ only in language, so findAll("en") returning a single suggestion
        // shows that the filter works.
        assertEquals(listOf("Normal"), db.healthStandardDao.findAll("en").map { it.suggestion })
        // BloodSugarTypeMappingDao is the given BloodSugarTypeMappingDao_Impl
        db.bloodSugarTypeMappingDao.insertAll(listOf(BloodSugarTypeMapping(1, "BeforeMeal", "Lunch", "FBS")))
        assertEquals("FBS", db.bloodSugarTypeMappingDao.findAll().single().standardSubTypeCode)
    }
}
