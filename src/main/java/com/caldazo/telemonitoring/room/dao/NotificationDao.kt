package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Query
import com.caldazo.telemonitoring.models.Notification
import com.caldazo.telemonitoring.room.dao.base.IBaseDao
import com.caldazo.telemonitoring.utils.ObjectState

/**
 * Notifications are keyed by user and filtered through the user's FCM subscriptions.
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
    @Query("DELETE FROM Notifications WHERE userId = :userId")
    abstract suspend fun deleteByUserPatient(userId: Int)
    /* end Delete Section */

    /* Select Section */
    @Query("SELECT * FROM Notifications WHERE id = :id")
    abstract fun find(id: Int): Notification?

    @Query("SELECT * FROM Notifications WHERE fullGuid = :guid LIMIT 1")
    abstract fun findByGuid(guid: String):List<Notification>?

    @Query("SELECT * FROM Notifications WHERE objectState=:objectState ORDER BY sentDate DESC")
    abstract fun findAllNotObjectState(userId: Int, objectState: ObjectState = ObjectState.Normal):List<Notification>?

    @Query(
        "SELECT * FROM Notifications WHERE isRead = 0 AND deviceCode IN (\n" +
                "SELECT deviceCode\n" +
                "FROM FcmSubscriptions\n" +
                "WHERE userId = :userId\n" +
                "AND state = 1\n" +
                ")\n" +
                "OR deviceCode IS NULL\n" +
                "ORDER BY sentDate DESC"
    )
    /**
     * The OR clause has lower precedence than AND, so notifications with no device code are
     * returned whether read or not.
     */
    abstract fun findAllLiveData(userId: Int, language:String):LiveData<List<Notification>>

    /**
     * Counts unread notifications in the given object state on devices subscribed by the user in
     * the given language, plus every row with no device code.
     */
    @Query("SELECT COUNT(id) FROM (" +
            "SELECT id,deviceCode FROM Notifications WHERE isRead = 0 AND objectState = :objectState " +
            ") WHERE deviceCode IN (\n" +
            "SELECT deviceCode\n" +
            "FROM FcmSubscriptions\n" +
            "WHERE userId = :userId\n" +
            "AND languageCode = :language\n" +
            "AND state = 1\n" +
            ")\n" +
            "OR deviceCode IS NULL\n"
    )
    /**
     * isRead is not bound in the query; the unread filter is fixed in the SQL.
     */
    abstract fun countData(userId:Int, language:String,isRead:Boolean = false, objectState: ObjectState = ObjectState.Deleted):LiveData<Int>

    /* end Select Section */
}
