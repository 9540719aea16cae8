/*
 * Room DAO that returns Relationship rows for one language as LiveData, which Room re-queries when
 * the table changes. COLLATE NOCASE makes "EN" and "en" select the same rows.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.Relationship
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class RelationshipDao : IBaseDao<Relationship>() {
    /**
     * Returns the rows in the given language, ordered by sequence.
     */
    @Query("SELECT * FROM Relationship WHERE languageCode = :language COLLATE NOCASE ORDER BY sequence")
    abstract fun findAllLiveData(language: String): LiveData<List<Relationship>>
}
