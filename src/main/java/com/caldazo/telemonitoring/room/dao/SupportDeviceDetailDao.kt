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
     * Matches the name exactly. An unknown model gives an empty list.
     */
    @Query("SELECT * FROM support_device_details WHERE device_model_name = :modelName")
    abstract fun findByModelName(modelName: String): List<SupportDeviceDetail>
}
