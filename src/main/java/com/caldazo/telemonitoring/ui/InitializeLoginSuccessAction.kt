/*
 * Runs the post-login setup on MainActivity in a fixed order. It starts the service, sets the view
 * model's initializeLoginSuccess flag, and shows a Bluetooth or device warning. It then subscribes
 * to the device list and popups, and requests information, shared notifications, a data sync and
 * the notification count.
 */
package com.caldazo.telemonitoring.ui

import com.caldazo.telemonitoring.core.utils.ble.BleManagerUtil

/**
 * Call this method after user is authenticated.
 */
internal class InitializeLoginSuccessAction(private val activity: MainActivity) : () -> Unit {
    private fun initialize() {
        activity.startService()
        activity.vm.initializeLoginSuccess = true

        // At most one warning appears, because the missing-device check runs only when Bluetooth
        // is already enabled.
        if (!BleManagerUtil.isBluetoothEnabled()) {
            activity.showNotEnabledBluetooth(DeviceCheckAction(activity))
        } else if (!activity.vm.haveDevice()) {
            activity.showNotFoundDevice()
        }

        // Registered through observerDispose under the fixed key getMyDevice, with the activity
        // passed as owner.
        activity.observerDispose.observer("getMyDevice", activity.vm.getMyDevice(), activity, DeviceListObserver(activity))

        //on receive popup...
        activity.observerReceivePopup()

        activity.vm.getInformation(activity)

        activity.vm.getNotificationSharedInformation(activity)

        activity.callSyncData(true)

        activity.getNotificationCount()
    }

    /**
     * Delegating to initialize lets this object be passed wherever a no-argument callback is
     * expected.
     */
    override fun invoke() {
        initialize()
    }

}
