/*
 * Reads and writes one patient's blood sugar rows, mostly skipping rows whose objectState equals a
 * given value that defaults to Deleted. save chooses update or insert by looking up the row's id,
 * and deleteByPatientIdAndInsertAll swaps the patient's rows in one Room transaction. Write flags
 * pass unchanged to IBaseDao.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Dao
abstract class BloodSugarDao : IBaseDao<BloodSugar>() {

    /**
     * Readings on or after startDate that are not in objectState, newest first.
     */
    @Query("select * from bloodsugar where patientId == :patientId and measureDate >= :startDate and objectState != :objectState order by measureDate DESC, id DESC")
    abstract fun findAllLiveData(
        patientId: Int,
        startDate: Date,
        objectState: ObjectState = ObjectState.Deleted
    ): LiveData<List<BloodSugar>>


    /**
     * No date limit here, and the state to exclude has no default; runs synchronously.
     */
    @Query("select * from bloodsugar where patientId == :patientId  and objectState != :objectState order by measureDate DESC, id DESC")
    abstract fun findAllNotObjectState(patientId: Int, objectState: ObjectState): List<BloodSugar>


    /**
     * Newest qualifying reading, with ties on measureDate going to the higher id, or null when
     * none match.
     */
    @Query("select * from bloodsugar where patientId == :patientId and measureDate >= :startDate and objectState != :objectState order by measureDate DESC, id DESC LIMIT 1")
    abstract fun findOneData(
        patientId: Int,
        startDate: Date,
        objectState: ObjectState = ObjectState.Deleted
    ): LiveData<BloodSugar?>


    /**
     * Excludes rows by comparing objectState with the literal text 'Deleted' instead of a bound
     * parameter, so the excluded state cannot be chosen.
     */
    @Query("select * from bloodsugar where id == :id and objectState != 'Deleted'")
    abstract fun find(id: Int): BloodSugar?

    @Query("select * from bloodsugar where patientId == :patientId")
    abstract fun findAll(patientId: Int): List<BloodSugar>

    suspend fun save(data: BloodSugar, useObjectState: Boolean = true, autoGuid: Boolean = true): BloodSugar {
        // A null id is looked up as -1; a new object, or one matching a Deleted row, goes to
        // insert.
        val tmp = find(data.id ?: -1)
        if (tmp != null) {
            update(data, useObjectState)
        } else {
            insert(data, useObjectState, autoGuid)
        }
        // Returns the same instance it was given, not a row read back from the table.
        return data
    }

    @Query("delete from bloodsugar where patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)

    @Query("delete from bloodsugar where patientId = :patientId and objectState = :objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    @Transaction
    open suspend fun deleteByPatientIdAndInsertAll(
        patientId: Int,
        data: List<BloodSugar>,
        useObjectState: Boolean = true,
        autoGuid: Boolean = true
    ) {
        // Removes all the patient's rows, whatever their objectState; a failure in insertAll rolls
        // the delete back.
        deleteByPatientId(patientId)
        insertAll(data, useObjectState, autoGuid)
    }
}
