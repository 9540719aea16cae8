/*
 * Pairs one field name with the error messages reported for that field.
 */
package com.caldazo.telemonitoring.core.data

data class ErrorField(
    val field: String,
    val errorMessages: List<String>
)
