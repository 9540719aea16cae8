/*
 * Confirm-dialog action that runs the activity's pending close callback, then dismisses the
 * dialog.
 */
package com.caldazo.telemonitoring.core.base

import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog

internal class BackPressedCloseAction(private val confirmDialog: ConfirmDialog,
                                      private val host: NavHostFragment, private val activity: BaseActivity) : () -> Unit {
    override fun invoke() {
        activity.noActionConfirmCloseApplication?.invoke()
        // Cleared after running so a later confirm cannot invoke the same callback again.
        activity.noActionConfirmCloseApplication = null
        confirmDialog.dismiss()
    }
}
