package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Notifications are keyed by user.
 */
@androidx.room.Dao
abstract class NotificationDao : IBaseDao<Notification>() {

    /* Insert/Upsert Section */
    suspend fun saveAll(list:List<Notification>,useObjectState:Boolean = true,autoGuid:Boolean = true){
        // Items are split first so each kind is written in one batch call instead of one call per
        // item.
        val insertData = ArrayList<Notification>()
        val updateData = ArrayList<Notification>()

        // Each item costs one lookup by id; a null id counts as -1 and goes to the insert batch.
        list.forEach { item ->
            if(find(item.id ?: -1) != null) updateData.add(item)
            else insertData.add(item)
        }

        // Empty batches are skipped, so an empty input list writes nothing.
        if (insertData.size > 0) insertAll(insertData,useObjectState,autoGuid)
        if (updateData.size > 0) updateAll(updateData,useObjectState)
    }
    /* end Insert/Upsert Section */

    /* Delete Section */
    @Query("DELETE FROM Notification WHERE userId = :userId")
    abstract suspend fun deleteByUserPatient(userId: Int)
    /* end Delete Section */

    /* Select Section */
    @Query("SELECT * FROM Notification WHERE id = :id")
    abstract fun find(id: Int): Notification?

    @Query("SELECT * FROM Notification WHERE guid = :guid")
    abstract fun findByGuid(guid: String):List<Notification>?

    @Query("SELECT * FROM Notification WHERE userId = :userId AND objectState != :objectState ORDER BY sendDate DESC")
    abstract fun findAllNotObjectState(userId: Int, objectState: ObjectState = ObjectState.Normal):List<Notification>?

    @Query("SELECT * FROM Notification WHERE userId = :userId AND (languageCode IS NULL OR languageCode = :language COLLATE NOCASE) ORDER BY sendDate DESC")
    /**
     * Every notification of the user in the language (or with none), read or not, newest first.
     */
    abstract fun findAllLiveData(userId: Int, language:String):LiveData<List<Notification>>

    /**
     * Counts the user's notifications in the language (or with none) with the given read flag that
     * are not in the given object state.
     */
    @Query("SELECT COUNT(*) FROM Notification WHERE userId = :userId AND (languageCode IS NULL OR languageCode = :language COLLATE NOCASE) AND isRead = :isRead AND objectState != :objectState")
    abstract fun countData(userId:Int, language:String,isRead:Boolean = false, objectState: ObjectState = ObjectState.Deleted):LiveData<Int>

    /* end Select Section */
}
