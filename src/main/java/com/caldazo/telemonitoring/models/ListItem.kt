/*
 * Room entity for coded list entries, one row per group, code and language, that also serves as an
 * ICheckList entry.
 */
package com.caldazo.telemonitoring.models

import androidx.room.Entity
import com.caldazo.telemonitoring.models.base.ICheckList

@Entity(primaryKeys = ["listItemGroupCode", "listItemCode", "languageCode"])
class ListItem(
    var listItemGroupCode: String,
    var listItemCode: String,
    var languageCode: String,
    val description: String? = null,
    val sequence: Int? = null
): ICheckList {
    /**
     * Always reports unselected, and the text is the description, which may be null.
     */
    override val selected: Boolean
        get() = false
    override val text: String?
        get() = description
}
