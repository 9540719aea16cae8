/*
 * Lets Room store Date values as epoch-millisecond Long columns and read them back, with null
 * passing through unchanged.
 */
package com.caldazo.telemonitoring.room.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(timestamp: Long?): Date? {
        return timestamp?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
