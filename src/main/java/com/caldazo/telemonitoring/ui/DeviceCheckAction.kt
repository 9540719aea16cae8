/*
 * After a granted permission, shows the not-found-device prompt when the view model reports no
 * device.
 */
package com.caldazo.telemonitoring.ui

class DeviceCheckAction(private val activity: MainActivity) : (Boolean) -> Unit {
    override fun invoke(permissionAllow: Boolean) {
        if (!permissionAllow) return
        if (!activity.vm.haveDevice()) {
            activity.showNotFoundDevice()
        }
    }
}
