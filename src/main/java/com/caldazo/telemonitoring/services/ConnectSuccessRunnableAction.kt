package com.caldazo.telemonitoring.services

import com.clj.fastble.data.BleDevice
import kotlin.jvm.internal.Ref

/**
 * Fallback run by the 15-second timer. It sets the shared request flag first so later callbacks
 * skip their own requestData.
 */
internal class ConnectSuccessRunnableAction(

    private val connect: ConnectGattCallback,

    private val request: Ref.BooleanRef,

    private val bleDevice: BleDevice,

) : () -> Unit {
    override fun invoke() {
        request.element = true
        connect.service.requestData(bleDevice,connect.serviceUUID,connect.result)
    }
}
