/*
 * Snackbar action that passes false to the optional listener, then dismisses the snackbar it was
 * invoked on.
 */
package com.caldazo.telemonitoring.ui

import com.google.android.material.snackbar.Snackbar

internal class BluetoothDisabledSnackbarAction(private val listener: ((Boolean) -> Unit)?) : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        listener?.invoke(false)
        it.dismiss()
    }
}
