/*
 * Stores and reads a patient's oxygen saturation readings in Room through the shared base DAO.
 * save sends a record to update or insert depending on whether find sees its id. The delete
 * methods clear a patient's rows either entirely or by object state, and the replace method
 * deletes and then reinserts. The queries filter by patient, object state and start date, and
 * return plain lists or LiveData.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

@androidx.room.Dao
abstract class OxygenSaturationDao : IBaseDao<OxygenSaturation>() {

    /* Insert/Upsert Section */
    suspend fun save(data: OxygenSaturation, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        // A null id becomes -1 for the lookup, so a new reading without an id is inserted.
        if (find(data.id ?: -1) != null) {
            // Only useObjectState is passed on here, so autoGuid has no effect on updates.
            update(data, useObjectState)
        } else {
            insert(data, useObjectState, autoGuid)
        }
    }
    /* end Insert/Upsert Section */

    /* Delete Section */
    @Query("DELETE FROM OxygenSaturation WHERE patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId: Int)

    /**
     * Removes only the patient's rows that are in the given object state; rows in other states are
     * kept.
     */
    @Query("DELETE FROM OxygenSaturation WHERE patientId = :patientId AND objectState=:objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    /**
     * Replaces the patient's whole set by deleting every row of that patient first and then
     * inserting the list. An empty list leaves the patient with no readings.
     */
    open suspend fun deleteByPatientIdAndInsertAll(patientId: Int, data: List<OxygenSaturation>, useObjectState: Boolean = true, autoGuid: Boolean = true) {
        deleteByPatientId(patientId)
        insertAll(data, useObjectState, autoGuid)
    }
    /* end Delete Section */

    /* Select Section */
    @Query("SELECT * FROM OxygenSaturation WHERE id = :id")
    abstract fun find(id: Int): OxygenSaturation?

    @Query("SELECT * FROM OxygenSaturation WHERE patientId = :patientId ORDER BY measureDate")
    abstract fun findAll(patientId: Int): List<OxygenSaturation>

    /**
     * Sorted oldest first by measureDate, while the LiveData queries below sort newest first.
     */
    @Query("SELECT * FROM OxygenSaturation WHERE patientId = :patientId AND objectState!=:objectState ORDER BY measureDate")
    abstract fun findAllNotObjectState(patientId: Int, objectState: ObjectState): List<OxygenSaturation>

    /**
     * The newest reading measured on or after the given date.
     */
    @Query("SELECT * FROM OxygenSaturation WHERE patientId = :patientId AND measureDate >= :startDate AND objectState!=:objectState ORDER BY measureDate DESC, id DESC LIMIT 1")
    abstract fun findOneData(patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted): LiveData<OxygenSaturation?>

    /**
     * Readings measured at or after the given date, newest first; Deleted rows are left out by
     * default.
     */
    @Query("SELECT * FROM OxygenSaturation WHERE patientId = :patientId AND measureDate >= :startDate AND objectState!=:objectState ORDER BY measureDate DESC, id DESC")
    abstract fun findAllLiveData(patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted): LiveData<List<OxygenSaturation>>
    /* end Select Section */
}
