/*
 * Room DAO for PatientService rows with a per-user lookup and delete. It also has a transaction
 * that clears rows through the inherited deleteAll and then inserts the given list.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.PatientService
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class PatientServiceDao : IBaseDao<PatientService>() {
    @Query("SELECT * FROM PatientService where userId = :userId")
    abstract fun findByUserId(userId: Int): List<PatientService>

    @Query("DELETE FROM PatientService where userId = :userId")
    abstract suspend fun deleteByUserId(userId: Int)

    @Transaction
    open suspend fun deleteAndInsertAll(
        data: MutableList<PatientService>,
        useObjectState: Boolean = true,
        autoGuid: Boolean = true
    ) {
        // This method takes no userId and calls the inherited deleteAll, not deleteByUserId above.
        deleteAll()
        insertAll(data, useObjectState, autoGuid)
    }
}
