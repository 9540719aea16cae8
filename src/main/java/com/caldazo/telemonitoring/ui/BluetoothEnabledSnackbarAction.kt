/*
 * Snackbar action that asks BleManagerUtil to enable Bluetooth, passes the returned Boolean to the
 * optional listener, then dismisses the snackbar it was invoked on.
 */
package com.caldazo.telemonitoring.ui

import com.google.android.material.snackbar.Snackbar
import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil

internal class BluetoothEnabledSnackbarAction(private val listener: ((Boolean) -> Unit)?) : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        val result = BleManagerUtil.enabledBluetooth()

        listener?.invoke(result)
        it.dismiss()
    }
}
