/*
 * Room DAO for Patient rows scoped by userId. It can read a user's rows, delete them, or replace
 * them in one transaction by deleting first and then inserting through the inherited insertAll.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.Patient
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

@Dao
abstract class PatientDao : IBaseDao<Patient>() {
    @Query("SELECT * FROM Patient where userId = :userId")
    abstract fun findByUserId(userId: Int): List<Patient>

    @Query("DELETE FROM Patient where userId = :userId")
    abstract suspend fun deleteByUserId(userId: Int)

    @Transaction
    open suspend fun deleteByUserIdAndInsertAll(
            userId: Int,
            data: MutableList<Patient>,
            useObjectState: Boolean = true,
            autoGuid: Boolean = true
    ) {
        deleteByUserId(userId)
        // Runs in the same transaction as the delete, so an exception thrown here rolls the delete
        // back.
        insertAll(data, useObjectState, autoGuid)
    }
}
