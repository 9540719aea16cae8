/*
 * Reads and writes a patient's weight readings in Room. Most queries drop rows whose objectState
 * equals a given value, Deleted by default, so soft-deleted readings stay hidden. The LiveData
 * queries start at a date and return the newest readings first. Writes use IBaseDao's helpers,
 * which stamp guid and objectState before the row is stored.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.Weight
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Dao
abstract class WeightDao : IBaseDao<Weight>() {
    @Transaction
    @Query("select * from weight where patientId = :patientId")
    abstract fun findAll(patientId: Int) : List<Weight>

    @Transaction
    @Query("select * from weight where patientId = :patientId " +
            "and measureDate >= :startDate and objectState != :objectState " +
            "order by measureDate desc")
    abstract fun findAllLiveData(patientId: Int, startDate: Date?, objectState: ObjectState = ObjectState.Deleted) : LiveData<List<Weight>>

    @Transaction
    @Query("select * from weight where patientId = :patientId and objectState != :objectState")
    abstract fun findAllNotObjectState(patientId: Int, objectState: ObjectState) : List<Weight>

    /**
     * Keeps only the first row of the descending order, which is the latest reading since
     * startDate, or null if no reading matches.
     */
    @Transaction
    @Query("select * from weight where patientId = :patientId " +
            "and measureDate >= :startDate and objectState != :objectState " +
            "order by measureDate desc " +
            "limit 1")
    abstract fun findOneData(patientId: Int, startDate: Date?, objectState: ObjectState = ObjectState.Deleted) :LiveData<Weight?>

    @Query("select * from weight where id = :id")
    abstract fun find(id: Int) : Weight?

    @Query("delete from weight where patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)

    /**
     * Removes rows outright, unlike the inherited delete, which by default only marks them
     * Deleted.
     */
    @Query("delete from weight where patientId = :patientId and objectState = :objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    /**
     * With the default flags, every incoming row gets a fresh guid and the Added state before it
     * is inserted.
     */
    open suspend fun deleteByPatientIdAndInsertAll(patientId: Int, data: List<Weight>, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        deleteByPatientId(patientId)
        insertAll(data, useObjectState, autoGuid)
    }

    suspend fun save(data: Weight, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        // A null id is looked up as -1. If a row with the id exists, the reading is updated and
        // marked Modified; otherwise it is inserted.
        if (find(data.id ?: -1) != null) {
            update(data, useObjectState)
        } else {
            insert(data, useObjectState, autoGuid)
        }
    }
}
