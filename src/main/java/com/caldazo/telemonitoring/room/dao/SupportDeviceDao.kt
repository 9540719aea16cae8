package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * Exposes supported devices as observable data that re-emits when the table changes.
 */
@Dao
abstract class SupportDeviceDao : IBaseDao<SupportDevice>() {
    /**
     * Returns every row ordered by the language column. The rows are not filtered by the argument.
     */
    @Query("SELECT * FROM support_devices ORDER BY language")
    abstract fun findAllLiveData(language: String): LiveData<List<SupportDevice>>
}
