/*
 * Save callback for the blood sugar record dialog. Each call subscribes to the view model's save
 * result under a fresh UUID-suffixed key, so separate saves never collide. This lets
 * SaveBloodSugarObserver remove only its own subscription.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.models.BloodSugar
import com.caldazo.telemonitoring.ui.dialogs.bloodsugar.BloodSugarRecordDialog
import java.util.UUID

internal class SaveBloodSugarAction(val activity: MainActivity, val bsRecordDialog: BloodSugarRecordDialog, val data: BloodSugar?) : (BloodSugar) -> Unit {
    override fun invoke(it: BloodSugar) {
        val key = "saveBloodSugar" + UUID.randomUUID().toString()
        activity.observerDispose.observer(key, activity.vm.saveBloodSugar(it), activity, SaveBloodSugarObserver(this, key))
    }
}
