/*
 * Returns, synchronously, the health standard rows whose languageCode equals the given code, in
 * ascending id order; writes come from IBaseDao.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.HealthStandard
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class HealthStandardDao : IBaseDao<HealthStandard>() {

    @Query("select * from healthstandard where languageCode == :language order by id ASC")
    abstract fun findAll(language: String): List<HealthStandard>
}
