package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Query
import androidx.room.Transaction
import com.caldazo.telemonitoring.models.Insulin
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState
import java.util.Date

/**
 * InsulinDao
 * Data access object for insulin table with functions for selecting, inserting updating and deleting records.
 */
@androidx.room.Dao
abstract class InsulinDao : IBaseDao<Insulin>() {

    /* Insert/Upsert Section */
    suspend fun save(data: Insulin, useObjectState:Boolean = true, autoGuid:Boolean = true){
        // A null id is looked up as -1, so a record without an id is always inserted rather than
        // updated.
        if(find(data.id ?: -1) != null) update(data,useObjectState)
        else insert(data,useObjectState,autoGuid)
    }
    /* end Insert/Upsert Section */

    /* Delete Section */
    @Query("DELETE FROM Insulin WHERE patientId = :patientId")
    abstract suspend fun deleteByPatientId(patientId:Int)

    /**
     * Only rows of this patient in the given object state are removed; other states stay in place.
     */
    @Query("DELETE FROM Insulin WHERE patientId = :patientId AND objectState=:objectState")
    abstract suspend fun deleteByObjectState(patientId: Int, objectState: ObjectState)

    /**
     * Replaces every stored insulin row of the patient with the given list; an empty list leaves
     * the patient with no rows.
     */
    @Transaction
    open suspend fun deleteByPatientIdAndInsertAll(patientId:Int,data:List<Insulin>, useObjectState:Boolean = true, autoGuid:Boolean = true){
        // The delete runs first so rows missing from the new list do not survive; it ignores
        // object state, so unsynced local changes are dropped too.
        deleteByPatientId(patientId)
        insertAll(data,useObjectState, autoGuid)
    }
    /* end Delete Section */

    /* Select Section */
    @Query("SELECT * FROM Insulin WHERE id = :id")
    abstract fun find(id: Int): Insulin?

    @Query("SELECT * FROM Insulin WHERE patientId = :patientId ORDER BY measureDate DESC, id DESC")
    abstract fun findAll(patientId: Int): List<Insulin>

    /**
     * Returns rows in every object state except the given one, newest first.
     */
    @Query("SELECT * FROM Insulin WHERE patientId = :patientId AND objectState!=:objectState ORDER BY measureDate DESC, id DESC")
    abstract fun findAllNotObjectState(patientId: Int,objectState: ObjectState): List<Insulin>

    /**
     * Picks the newest row measured on or after the given date; null if there is none.
     */
    @Query("SELECT * FROM Insulin WHERE patientId = :patientId AND measureDate >= :startDate AND objectState!=:objectState ORDER BY measureDate DESC, id DESC LIMIT 1")
    abstract fun findCurrentData(patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted):Insulin?

    @Query("SELECT * FROM Insulin WHERE patientId = :patientId AND measureDate >= :startDate AND objectState!=:objectState ORDER BY measureDate DESC, id DESC LIMIT 1")
    abstract fun findOneData(patientId: Int, startDate: Date, objectState: ObjectState = ObjectState.Deleted):LiveData<Insulin?>

    /**
     * Rows from the given date onward, newest first; rows in the Deleted object state are left out
     * by default.
     */
    @Query("SELECT * FROM Insulin WHERE patientId = :patientId AND measureDate >= :startDate AND objectState!=:objectState ORDER BY measureDate DESC, id DESC")
    abstract fun findAllLiveData(patientId: Int,startDate: Date, objectState: ObjectState = ObjectState.Deleted): LiveData<List<Insulin>>

    /* end Select Section */
}
