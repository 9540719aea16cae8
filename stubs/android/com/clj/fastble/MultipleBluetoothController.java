// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
package com.clj.fastble;

import com.clj.fastble.data.BleDevice;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** BleManager's links by MAC: those still connecting and those connected. */
public class MultipleBluetoothController {
    private final Map<String, BleBluetooth> connecting = new HashMap<>();
    private final Map<String, BleBluetooth> connected = new HashMap<>();

    private static String key(BleDevice bleDevice) {
        // Links are keyed by the upper-cased MAC alone, whereas FastBle keys them by the device
        // name followed by its address.
        return bleDevice == null || bleDevice.getMac() == null ? null : bleDevice.getMac().toUpperCase();
    }

    /** A new link, which replaces any link still connecting to the same MAC. */
    public synchronized BleBluetooth buildConnectingBle(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = new BleBluetooth(bleDevice, this);
        connecting.put(key(bleDevice), bleBluetooth);
        return bleBluetooth;
    }

    public synchronized void removeConnectingBle(BleBluetooth bleBluetooth) {
        if (bleBluetooth != null) connecting.remove(key(bleBluetooth.getDevice()), bleBluetooth);
    }

    /** The connected link to this device, or null. */
    public synchronized BleBluetooth getBleBluetooth(BleDevice bleDevice) {
        return connected.get(key(bleDevice));
    }

    synchronized BleBluetooth find(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = connected.get(key(bleDevice));
        return bleBluetooth != null ? bleBluetooth : connecting.get(key(bleDevice));
    }

    synchronized boolean isConnecting(BleBluetooth bleBluetooth) {
        return connecting.get(key(bleBluetooth.getDevice())) == bleBluetooth;
    }

    /** Moves a link from connecting to connected; returns the link it displaced, if any. */
    synchronized BleBluetooth setConnected(BleBluetooth bleBluetooth) {
        connecting.remove(key(bleBluetooth.getDevice()), bleBluetooth);
        return connected.put(key(bleBluetooth.getDevice()), bleBluetooth);
    }

    synchronized void remove(BleBluetooth bleBluetooth) {
        connecting.remove(key(bleBluetooth.getDevice()), bleBluetooth);
        connected.remove(key(bleBluetooth.getDevice()), bleBluetooth);
    }

    synchronized void clear() {
        connecting.clear();
        connected.clear();
    }

    synchronized Map<String, BleDevice> allDevices() {
        Map<String, BleDevice> devices = new LinkedHashMap<>();
        for (BleBluetooth b : connecting.values()) devices.put(key(b.getDevice()), b.getDevice());
        for (BleBluetooth b : connected.values()) devices.put(key(b.getDevice()), b.getDevice());
        return devices;
    }
}
