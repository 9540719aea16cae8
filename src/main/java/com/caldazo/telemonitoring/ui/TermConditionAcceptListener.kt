/*
 * Handles the answer from the terms dialog. The dialog is always dismissed first; a refusal then
 * signs the user out, and an acceptance calls acceptTermAndCondition with the observer's pending
 * listener.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.ui.dialogs.termcondition.TermConditionDialog

class TermConditionAcceptListener internal constructor(private val termConditionDialog: TermConditionDialog, private val outer: LoadTermAndConditionObserver) : TermConditionDialog.OnTermConditionListerner {
    override fun onAccept(status: Boolean) {
        termConditionDialog.dismiss()

        if (!status) {
            outer.activity.signOut()
        } else {
            outer.activity.acceptTermAndCondition(outer.listener)
        }
    }
}
