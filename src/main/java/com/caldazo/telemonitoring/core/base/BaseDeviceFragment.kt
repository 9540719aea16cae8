/*
 * Device screens get empty pairing and scanning hooks they can override.
 */
package com.caldazo.telemonitoring.core.base

abstract class BaseDeviceFragment: BaseFragment() {
    open fun pairingDevice(canPairing: Boolean) { }
    open fun scanDevice() { }
}
