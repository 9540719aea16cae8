package com.caldazo.telemonitoring.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.caldazo.telemonitoring.models.ListItem
import com.caldazo.telemonitoring.room.dao.base.IBaseDao

/**
 * ListItemDao
 * DAO for ListItem entities.
 */
@Dao
abstract class ListItemDao : IBaseDao<ListItem>() {
    /**
     * Only active items of the group in the given language, in their set sort order; an unknown
     * group or language gives an empty list.
     */
    @Query("SELECT * FROM ListItems WHERE listItemGroupCode = :listItemGroupCode AND state = 1 AND languageCode = :language ORDER BY sortOrder")
    abstract fun findGroup(listItemGroupCode: String, language: String): List<ListItem>
}
