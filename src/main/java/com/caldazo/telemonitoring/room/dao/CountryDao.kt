package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.Country
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class CountryDao : IBaseDao<Country>() {

    /**
     * Only active rows in the given language, ordered by id. The LiveData refreshes when the
     * country table changes.
     */
    @Query("select * from country where language == :language and isActive == 1 order by id ASC")
    abstract fun findAllLiveData(language: String): LiveData<List<Country>>

}
