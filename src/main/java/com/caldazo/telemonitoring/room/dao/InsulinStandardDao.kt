/*
 * Reads the InsulinStandard rows for one language code, sorted by their sequence column; all other
 * access comes from the shared base DAO.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Query
import com.caldazo.telemonitoring.models.InsulinStandard
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@androidx.room.Dao
abstract class InsulinStandardDao : IBaseDao<InsulinStandard>() {
    /* Select Section */
    @Query("SELECT * FROM InsulinStandard WHERE languageCode=:language ORDER BY sequence")
    abstract fun findAll(language: String): List<InsulinStandard>
    /* end Select Section */
}
