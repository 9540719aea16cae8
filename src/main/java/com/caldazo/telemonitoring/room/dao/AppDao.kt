package com.caldazo.telemonitoring.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class AppDao {
    /**
     * Counts distinct open info rows per content type, then sums those counts. With no matching
     * rows, SQL sum over nothing yields null, which reaches observers as a null value.
     */
    @Query("select sum(countI) from (" +
            "select count(distinct info.id) as countI from info " +
            "left join info_contents on info_contents.id = info.content_id and info_contents.patient_id = :patientId and info_contents.objectState != 'Deleted' " +
            "left join old_info_contents on old_info_contents.id = info.content_id and old_info_contents.patient_id = :patientId and old_info_contents.objectState != 'Deleted' " +
            "where (info.content_type = 'screen template' or info.content_type = 'medicine schedule' or info.content_type = 'tutorial video' or info.content_type = 'FAQ' ) and " +
            "(  " +
            "info.type = 'message_ios' or " +
            "info.content_type == 'screen template' or " +
            "info.content_id in (info_contents.id,old_info_contents.id) or " +
            "info.content_id in (select id from old_info_contents where id in (select content_id from info where content_type='medicine change schedule') and old_info_contents.patient_id = :patientId and old_info_contents.objectState != 'Deleted') and " +
            "info.datetime >= info_contents.createdAt and info.datetime <= info_contents.objectStateUpdatedAt and " +
            "info_contents.type='ACTIVE'" +
            ") and info.isOpen='Y' group by info.content_type) as count"
    )
    /**
     * Room re-runs the query and emits a new total whenever a table it reads changes.
     */
    abstract fun countInformation(patientId: Int): LiveData<Int>
}
