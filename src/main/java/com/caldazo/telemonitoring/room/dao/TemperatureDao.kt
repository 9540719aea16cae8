/*
 * Room DAO for a patient's Temperature readings, with most queries filtered by patientId and
 * objectState. The LiveData queries leave out Deleted rows by default and list the newest first.
 * Writes either replace all of a patient's rows in one transaction or save a single reading. save
 * chooses between update and insert by whether the reading's id is already stored.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.Temperature
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@Dao
abstract class TemperatureDao : IBaseDao<Temperature>() {
    @Query("SELECT * FROM temperature where patientId = :patientId")
    abstract fun findAll(patientId: Int): List<Temperature>

    /**
     * Unlike findAll, this skips rows in the given state, which the caller must pass explicitly.
     */
    @Query("SELECT * FROM temperature where patientId = :patientId and objectState != :objectState")
    abstract fun findAllNotObjectState(patientId: Int, objectState: ObjectState): List<Temperature>

    /**
     * Readings measured on or after startDate, newest first.
     */
    @Query(
        "SELECT * FROM temperature " +
                "where patientId = :patientId and measureDate >= :startDate and objectState != :objectState " +
                "ORDER BY measureDate DESC, id DESC"
    )
    /**
     * Readings with equal measureDate values are ordered by id descending, the same fixed order
     * that findOneData relies on.
     */
    abstract fun findAllLiveData(
        patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted
    ): LiveData<List<Temperature>>

    /**
     * The newest reading measured on or after startDate.
     */
    @Query(
        "SELECT * FROM temperature " +
                "where patientId = :patientId and measureDate >= :startDate and objectState != :objectState " +
                "ORDER BY measureDate DESC, id DESC LIMIT 1"
    )
    /**
     * Emits null when no reading qualifies, for example when every reading predates startDate or
     * is Deleted.
     */
    abstract fun findOneData(
        patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted
    ): LiveData<Temperature?>

    @Query("SELECT * FROM temperature where id = :id")
    abstract fun find(id: Int): Temperature?

    @Query("DELETE FROM temperature where patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)

    @Query("DELETE FROM temperature where patientId = :patientId and objectState = :objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    @Transaction
    open suspend fun deleteByPatientIdAndInsertAll(
        patientId: Int,
        data: MutableList<Temperature>,
        useObjectState: Boolean = true,
        autoGuid: Boolean = true
    ) {
        deleteByPatientId(patientId)
        insertAll(data, useObjectState, autoGuid)
    }

    suspend fun save(
        data: Temperature,
        useObjectState: Boolean = true,
        autoGuid: Boolean = true
    ) {
        // A null id is looked up as -1. If no row has that id, the reading is inserted; if a row
        // has it, the reading is updated.
        if (find(data.id ?: -1) != null) {
            update(data, useObjectState)
        } else {
            insert(data, useObjectState, autoGuid)
        }
    }
}
