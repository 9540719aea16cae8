/*
 * Immutable holder for the SupportDevice and SupportDeviceDetail lists; both default to null
 * rather than empty.
 */
package com.caldazo.telemonitoring.models.dto

import com.caldazo.telemonitoring.models.SupportDevice
import com.caldazo.telemonitoring.models.SupportDeviceDetail

data class DeviceTypeDTO(
    val deviceTypeList: List<SupportDevice>? = null,
    val deviceTypeDetailList: List<SupportDeviceDetail>? = null
)
