/*
 * Fetches relationships from suApi using the "Relationship" argument, and getResult wraps the
 * outcome.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

internal suspend fun AppRepository.relationshipResult() = getResult {
    suApi.getRelationship("Relationship")
}
