/*
 * Change states of a record with numeric codes 1 to 4. Gson reads and writes them as the strings
 * "1" to "4".
 */
package com.caldazo.telemonitoring.utils

import com.google.gson.annotations.SerializedName

enum class ObjectState(var value: Int) {
    @SerializedName(value = "1")
    Normal(1),

    @SerializedName(value = "2")
    Added(2),

    @SerializedName(value = "3")
    Modified(3),

    @SerializedName(value = "4")
    Deleted(4);

    companion object
    {
        private val map = values().associateBy(ObjectState::value)
        // Returns null for codes outside 1 to 4, for example fromInt(5).
        fun fromInt(objectState: Int) = map[objectState]
    }

}
