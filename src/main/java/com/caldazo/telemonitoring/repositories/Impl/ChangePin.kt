/*
 * Forwards a PIN-change request map to suApi's patch call through getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

suspend fun UserRepository.changePin(hashMap: HashMap<String, Any?>) = getResult {
    suApi.patchPatientChangePin(hashMap)
}
