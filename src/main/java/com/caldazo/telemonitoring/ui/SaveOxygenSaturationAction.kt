/*
 * Save callback for the oxygen saturation record dialog. Each call subscribes to the view model's
 * save result under a fresh UUID-suffixed key, so concurrent saves never collide. This lets
 * SaveOxygenSaturationObserver remove only its own subscription.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.models.OxygenSaturation
import com.caldazo.telemonitoring.ui.dialogs.oxygensaturation.OxygenSaturationRecordDialog
import java.util.UUID

internal class SaveOxygenSaturationAction(val activity: MainActivity, val osRecordDialog: OxygenSaturationRecordDialog, val data: OxygenSaturation?) : (OxygenSaturation) -> Unit {
    override fun invoke(it: OxygenSaturation) {
        val key = "saveOxygenSaturation" + UUID.randomUUID().toString()
        activity.observerDispose.observer(key, activity.vm.saveOxygenSaturation(it), activity, SaveOxygenSaturationObserver(this, key))
    }
}
