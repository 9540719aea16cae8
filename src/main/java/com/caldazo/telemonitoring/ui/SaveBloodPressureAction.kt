/*
 * Save callback for the blood pressure record dialog. Each call subscribes to the view model's
 * save result under a fresh UUID-suffixed key, so separate saves never share a key. This lets
 * SaveBloodPressureObserver remove exactly its own subscription.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.models.BloodPressure
import com.caldazo.telemonitoring.ui.dialogs.bloodpressure.BloodPressureRecordDialog
import java.util.UUID

internal class SaveBloodPressureAction(val activity: MainActivity, val bpRecordDialog: BloodPressureRecordDialog, val data: BloodPressure?) : (BloodPressure) -> Unit {
    override fun invoke(it: BloodPressure) {
        val key = "saveBloodPressure" + UUID.randomUUID().toString()
        activity.observerDispose.observer(key, activity.vm.saveBloodPressure(it), activity, SaveBloodPressureObserver(this, key))
    }
}
