/*
 * Fetches the supported devices from the remote API, wrapping the call in getResult.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.getResult

suspend fun DeviceRepository.fetchSupportDevice() =
        getResult { telemonitorApi.getSupportDevice() }
