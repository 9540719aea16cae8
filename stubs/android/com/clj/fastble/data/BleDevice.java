// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;

import com.clj.fastble.StandInBleDevice;

/** A remote device as BleManager knows it: the framework BluetoothDevice, addressed by its MAC. */
public class BleDevice {
    private final BluetoothDevice device;

    /** rssi, scan record and timestamp are accepted as the app passes them; the app reads none of them. */
    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getMac() {
        return device == null ? null : device.getAddress();
    }

    /** The framework's remote name if it has one, else the name the stand-in device advertises. */
    public String getName() {
        String name = device == null ? null : device.getName();
        if (name == null && device != null) {
            StandInBleDevice standIn = StandInBleDevice.find(device.getAddress());
            if (standIn != null) name = standIn.getName();
        }
        return name;
    }
}
