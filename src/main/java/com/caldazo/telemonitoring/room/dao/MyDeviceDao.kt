/*
 * Reads and writes a patient's device rows in Room through the shared base DAO. save chooses
 * between update and insert by looking the id up with find. The queries filter by patient and
 * object state and return rows in id order, either once as a list or as LiveData that Room
 * refreshes when the table changes.
 */
package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.caldazo.telemonitoring.models.MyDevice
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState

@androidx.room.Dao
abstract class MyDeviceDao : IBaseDao<MyDevice>() {

    /* Insert/Upsert Section */
    suspend fun save(data: MyDevice, useObjectState:Boolean = true, autoGuid:Boolean = true) {
        // A null id is looked up as -1, so a device without an id always goes to insert with
        // autoGuid. A device whose id matches a stored row goes to update.
        if(find(data.id ?: -1) != null) update(data,useObjectState)
        else insert(data,useObjectState,autoGuid)
    }
    /* end Insert/Upsert Section */

    /* Delete Section */
    @Query("DELETE FROM MyDevice WHERE patientId = :patientId AND objectState=:objectState")
    abstract suspend fun deleteByObjectState(patientId:Int, objectState: ObjectState)
    /* end Delete Section */

    /* Select Section */
    @Query("SELECT * FROM MyDevice WHERE id = :id")
    abstract fun find(id: Int): MyDevice?

    @Query("SELECT * FROM MyDevice WHERE patientId = :patientId ORDER BY id")
    abstract fun findAll(patientId: Int): List<MyDevice>

    /**
     * Unlike findAll, this leaves out rows in the given object state, so pass the state to hide,
     * such as Deleted.
     */
    @Query("SELECT * FROM MyDevice WHERE patientId = :patientId AND objectState!=:objectState ORDER BY id")
    abstract fun findAllNotObjectState(patientId: Int,objectState: ObjectState): List<MyDevice>

    /**
     * Sorted by id, so the list keeps a stable order.
     */
    @Query("SELECT * FROM MyDevice WHERE patientId = :patientId AND objectState!=:objectState ORDER BY id ASC")
    abstract fun findAllLiveData(patientId: Int, objectState: ObjectState = ObjectState.Deleted): LiveData<List<MyDevice>>
    /* end Select Section */
}
