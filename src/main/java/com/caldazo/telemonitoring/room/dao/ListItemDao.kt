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
     * Items of the group in the given language, in sequence order; an unknown group or language
     * gives an empty list.
     */
    @Query("SELECT * FROM ListItem WHERE listItemGroupCode = :listItemGroupCode AND languageCode = :language ORDER BY sequence")
    abstract fun findGroup(listItemGroupCode: String, language: String): List<ListItem>
}
