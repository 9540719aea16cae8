/*
 * Confirm-dialog action that dismisses the dialog, then lets the fragment consume the back press
 * or falls back to default handling.
 */
package com.caldazo.telemonitoring.core.base

import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.ui.dialogs.confirm.ConfirmDialog

internal class BackPressedFragmentAction(private val baseFragment: BaseFragment, private val confirmDialog: ConfirmDialog,
                                         private val host: NavHostFragment, private val activity: BaseActivity) : () -> Unit {

    override fun invoke() {
        confirmDialog.dismiss()

        // A null result counts the same as false, so the default back handling still runs.
        val doNavigateUp = baseFragment.doBackPressed() != true //if false
        if (doNavigateUp) {
            // Default back handling, bypassing BaseActivity's own onBackPressed override
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
