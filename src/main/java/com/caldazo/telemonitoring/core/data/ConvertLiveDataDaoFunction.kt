/*
 * Wraps any value, null included, in a successful ResultsResponse whose two error lists are empty.
 */
package com.caldazo.telemonitoring.core.data

import androidx.arch.core.util.Function

internal object ConvertLiveDataDaoFunction : Function<Any?, ResultsResponse<Any?>> {
    override fun apply(data: Any?): ResultsResponse<Any?> {
        // The count is the size of an array or list, so a three-item list gives 3, and anything
        // else gives 0.
        return ResultsResponse(
            true,
            emptyList(),
            emptyList(),
            data,
            when (data) {
                is Array<*> -> data.size
                is List<*> -> data.size
                else -> 0
            })
    }
}
