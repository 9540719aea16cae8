/*
 * A stateless button listener shared by warning dialogs that need nothing beyond the dismissal the
 * dialog already performs.
 */
package com.caldazo.telemonitoring.core.base

import android.content.DialogInterface

internal object DismissOnlyClick: DialogInterface.OnClickListener {
    /**
     * Does nothing; the dialog button just closes the dialog.
     */
    override fun onClick(di: DialogInterface?, i: Int) {
    }
}
