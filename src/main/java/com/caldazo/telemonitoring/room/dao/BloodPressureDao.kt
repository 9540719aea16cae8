/*
 * Reads and writes one patient's blood pressure rows. Most reads drop rows whose objectState
 * equals the given value, which defaults to Deleted. save picks update or insert by looking the
 * row up by id, and deleteByPatientIdAndInsertAll replaces the patient's whole set in one Room
 * transaction. useObjectState and autoGuid pass unchanged to the IBaseDao write methods.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Dao
abstract class BloodPressureDao : IBaseDao<BloodPressure>() {

    /**
     * Readings on or after startDate that are not in objectState, newest first.
     */
    @Query("select * from bloodpressure where patientId == :patientId and measureDate >= :startDate and objectState != :objectState order by measureDate DESC, id DESC")
    abstract fun findAllLiveData(
        patientId: Int,
        startDate: Date,
        objectState: ObjectState = ObjectState.Deleted
    ): LiveData<List<BloodPressure>>

    /**
     * Unlike findAllLiveData, there is no date limit and the excluded state must be passed; it
     * returns a plain list on the caller's thread.
     */
    @Query("select * from bloodpressure where patientId == :patientId  and objectState != :objectState order by measureDate DESC, id DESC")
    abstract fun findAllNotObjectState(patientId: Int, objectState: ObjectState): List<BloodPressure>


    /**
     * Same filter and order as findAllLiveData with LIMIT 1, so it emits the newest reading (a
     * measureDate tie goes to the higher id), or null when none qualify.
     */
    @Query("select * from bloodpressure where patientId == :patientId and measureDate >= :startDate and objectState != :objectState order by measureDate DESC, id DESC LIMIT 1")
    abstract fun findOneData(
        patientId: Int,
        startDate: Date,
        objectState: ObjectState = ObjectState.Deleted
    ): LiveData<BloodPressure?>


    /**
     * Gives null both for an absent id and for a row in objectState, so a Deleted row reads as
     * missing.
     */
    @Query("select * from bloodpressure where id == :id and objectState != :objectState")
    abstract fun find(id: Int, objectState: ObjectState = ObjectState.Deleted): BloodPressure?

    @Query("select * from bloodpressure where patientId == :patientId")
    abstract fun findAll(patientId: Int): List<BloodPressure>

    suspend fun save(data: BloodPressure, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        // A null id is looked up as -1, so unless a row has id -1 the object is inserted; an id
        // matching a Deleted row also takes the insert path, since find skips it.
        val tmp = find(data.id ?: -1)
        if (tmp != null) {
            update(data, useObjectState)
        } else {
            insert(data, useObjectState, autoGuid)
        }
    }

    @Query("delete from bloodpressure where patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)

    @Query("delete from bloodpressure where patientId = :patientId and objectState = :objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    @Transaction
    open suspend fun deleteByPatientIdAndInsertAll(
        patientId: Int,
        data: List<BloodPressure>,
        useObjectState: Boolean = true,
        autoGuid: Boolean = true
    ) {
        // Deletes every row of the patient, whatever its objectState; if insertAll throws, the
        // transaction rolls back and the old rows stay.
        deleteByPatientId(patientId)
        insertAll(data, useObjectState, autoGuid)
    }
}
