/*
 * Passes the end of a Bluetooth bonding attempt to the screen shown in the main navigation host,
 * as success or failure, if that screen is a device screen.
 */
package com.caldazo.telemonitoring.utils.broadcasts

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.navigation.fragment.NavHostFragment
import com.caldazo.telemonitoring.R
import com.caldazo.telemonitoring.core.base.BaseDeviceFragment
import com.caldazo.telemonitoring.ui.MainActivity

/**
 * A bond that ends (bonded, or none after a failure or an unpair) is reported to the device screen
 * on screen, which goes on with connecting the device.
 */
class DevicePairingBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    companion object {
        val intentFilter = IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Takes the primary fragment of nav_host_main's child manager; if it is not a
        // BaseDeviceFragment, the broadcast is dropped, so bonding events matter only on device
        // screens.
        val fragment = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseDeviceFragment ?: return
        // BOND_BONDING and a missing extra, which reads as ERROR, fall through without a call.
        when (intent?.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)) {
            BluetoothDevice.BOND_BONDED -> fragment.pairingDevice(true)
            BluetoothDevice.BOND_NONE -> fragment.pairingDevice(false)
        }
    }
}
