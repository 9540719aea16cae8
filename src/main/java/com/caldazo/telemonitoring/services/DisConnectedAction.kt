/*
 * Passed to sendMessage, it starts the next polling interval for the connection's device, UUID and
 * result.
 */
package com.caldazo.telemonitoring.services

internal class DisConnectedAction(

    private val connect: ConnectGattCallback,

    ) : () -> Unit {
    override fun invoke() {
        connect.service.interval(connect.deviceBle, connect.serviceUUID,connect.result)
    }
}
