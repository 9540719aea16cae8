package com.caldazo.telemonitoring.repositories.Impl

import com.caldazo.telemonitoring.core.data.ResultsResponse
import com.caldazo.telemonitoring.core.data.getResult
import com.caldazo.telemonitoring.models.MyDevice

/**
 * Takes an untyped response so a previous call's result can be forwarded directly; returns
 * whatever getResult produces.
 */
suspend fun DeviceRepository.postMyDevices(response: Any?): Any? {
    // Anything that is not a response with data is sent as an empty device list
    val data = (response as? ResultsResponse<*>)?.data as List<MyDevice>? ?: emptyList()
    // The list is sent under the key "myDevices", even when it is empty.
    val jsonBody = hashMapOf<String, Any?>("myDevices" to data)
    return getResult {
        telemonitorApi.postSaveMyDevice(jsonBody)
    }
}
