/*
 * Stateless snackbar action whose only effect is dismissing the snackbar it receives.
 */
package com.caldazo.telemonitoring.ui

import com.google.android.material.snackbar.Snackbar

internal object DeviceNotFoundSnackbarAction : (Snackbar) -> Unit {
    override fun invoke(it: Snackbar) {
        it.dismiss()
    }
}
