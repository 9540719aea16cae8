package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class CountryDao : IBaseDao<Country>() {

    /**
     * Rows in the given language, ordered by sequence. The LiveData refreshes when the country
     * table changes.
     */
    @Query("SELECT * FROM Country WHERE languageCode = :language COLLATE NOCASE ORDER BY sequence ASC")
    abstract fun findAllLiveData(language: String): LiveData<List<Country>>

}
