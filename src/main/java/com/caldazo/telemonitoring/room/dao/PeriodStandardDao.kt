/*
 * Room DAO that reads PeriodStandard rows for one service, alongside the inherited base
 * operations.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.PeriodStandard
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class PeriodStandardDao : IBaseDao<PeriodStandard>() {
    /**
     * The serviceType argument is compared with the serviceCode column.
     */
    @Query("SELECT * FROM PeriodStandard where serviceCode = :serviceType")
    abstract fun findAll(serviceType: String): List<PeriodStandard>
}
