/*
 * Calls telemonitorApi.getUnauthorized through getResult and returns the wrapped result without
 * caching it.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

internal suspend fun AppRepository.fetchUnauthorized() = getResult {
    telemonitorApi.getUnauthorized()
}
