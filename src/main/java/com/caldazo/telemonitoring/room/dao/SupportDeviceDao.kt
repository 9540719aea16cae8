/*
 * Room DAO that returns SupportDevice rows for one language as observable LiveData. The language
 * match ignores ASCII case through COLLATE NOCASE, and with no ORDER BY the row order is not
 * fixed.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class SupportDeviceDao : IBaseDao<SupportDevice>() {
    /**
     * Returns the rows in the given language.
     */
    @Query("SELECT * FROM SupportDevice WHERE languageCode = :language COLLATE NOCASE")
    abstract fun findAllLiveData(language: String): LiveData<List<SupportDevice>>
}
