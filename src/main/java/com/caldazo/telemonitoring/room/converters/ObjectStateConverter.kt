/*
 * Lets Room persist ObjectState as its Int value and rebuild it through ObjectState.fromInt.
 */
package com.caldazo.telemonitoring.room.converters

import androidx.room.TypeConverter
import com.caldazo.telemonitoring.utils.ObjectState

class ObjectStateConverter {
    @TypeConverter
    fun toInt(objectState: ObjectState): Int = objectState.value


    /**
     * A stored Int that fromInt maps to null makes the non-null assertion throw.
     */
    @TypeConverter
    fun toObjectState(i: Int): ObjectState =
        ObjectState.fromInt(i)!!
}
