/*
 * Reacts to the Bluetooth adapter being switched on or off and drives MainActivity's prompt,
 * measurement service and device check from it.
 */
package com.caldazo.telemonitoring.utils.broadcasts

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.caldazo.telemonitoring.ui.DeviceCheckAction
import com.caldazo.telemonitoring.ui.MainActivity

/**
 * Bluetooth turned on: the prompt goes, the measurement service starts (it polls my devices) and
 * a missing device is reported. Turned off: the Bluetooth prompt shows. Both wait for the login
 * setup to finish.
 */
class BluetoothBroadcastReceiver(private val activity: MainActivity) : BroadcastReceiver() {
    companion object {
        val intentFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or missing extra gives null or ERROR, and TURNING_ON and TURNING_OFF match
        // no branch either, so all of these are ignored.
        when (intent?.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
            BluetoothAdapter.STATE_ON -> {
                activity.dismissNotEnabledBluetoothSnackbar()
                // The service is started even before login setup has finished; only the device
                // check waits for it.
                activity.startServiceFromBroadcastReceiver()
                if (activity.getInitializeLoginSuccess()) DeviceCheckAction(activity).invoke(true)
            }
            BluetoothAdapter.STATE_OFF -> {
                if (activity.getInitializeLoginSuccess()) activity.showNotEnabledBluetooth(DeviceCheckAction(activity))
            }
        }
    }
}
