/*
 * Bundles a success flag, general and per-field errors, reassignable data and a total count.
 */
package com.caldazo.telemonitoring.core.data

data class ResultsResponse<T>
    (
    val isSuccess: Boolean,
    val errorMessages: List<String>,
    val errorFieldMessages: List<ErrorField>,
    var data: T,
    val totalCount: Int
)
