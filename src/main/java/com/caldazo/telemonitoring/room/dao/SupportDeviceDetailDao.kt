package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.SupportDeviceDetail
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Looks up detail rows by device model name.
 */
@Dao
abstract class SupportDeviceDetailDao : IBaseDao<SupportDeviceDetail>() {
    /**
     * Matches the name ignoring case. An unknown model gives an empty list.
     */
    @Query("SELECT * FROM SupportDeviceDetail WHERE modelName = :modelName COLLATE NOCASE")
    abstract fun findByModelName(modelName: String): List<SupportDeviceDetail>
}
