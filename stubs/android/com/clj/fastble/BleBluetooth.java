// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
package com.clj.fastble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

/**
 * One link from BleManager to a device: its gatt callback, its notify/indicate subscriptions by
 * characteristic, and, while connected, the stand-in device at the other end.
 */
public class BleBluetooth {
    private final BleDevice bleDevice;
    private final MultipleBluetoothController controller;
    private final Map<String, Consumer<byte[]>> subscriptions = new ConcurrentHashMap<>();
    private volatile BleGattCallback gattCallback;
    private volatile StandInBleDevice peer;
    private BluetoothGatt gatt;

    BleBluetooth(BleDevice bleDevice, MultipleBluetoothController controller) {
        this.bleDevice = bleDevice;
        this.controller = controller;
    }

    BleDevice getDevice() {
        return bleDevice;
    }

    BluetoothGatt getGatt() {
        return gatt;
    }

    public void removeConnectGattCallback() {
        gattCallback = null;
    }

    BluetoothGatt connect(Context context, BleGattCallback callback, long connectOverTime) {
        gattCallback = callback;
        gatt = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
        });
        BleManager.onMain(() -> {
            if (!controller.isConnecting(this)) return;
            StandInBleDevice standIn = StandInBleDevice.find(bleDevice.getMac());
            if (standIn == null) {
                BleManager.onMain(() -> {
                    if (!controller.isConnecting(this)) return;
                    controller.remove(this);
                    BleGattCallback cb = gattCallback;
                    if (cb != null) cb.onConnectFail(bleDevice, new BleException("connect timeout"));
                }, connectOverTime);
                return;
            }
            BleBluetooth displaced = controller.setConnected(this);
            if (displaced != null && displaced != this) displaced.disconnect(true);
            peer = standIn;
            standIn.attach(this);
            BleGattCallback cb = gattCallback;
            if (cb != null) cb.onConnectSuccess(bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
        }, 0);
        return gatt;
    }

    /** Ends the link; active means this side ended it. The gatt callback hears of it if it was connected. */
    void disconnect(boolean active) {
        controller.remove(this);
        StandInBleDevice standIn = peer;
        peer = null;
        subscriptions.clear();
        if (standIn == null) return;
        standIn.detach(this);
        BleManager.onMain(() -> {
            BleGattCallback cb = gattCallback;
            if (cb != null) cb.onDisConnected(active, bleDevice, gatt, BluetoothGatt.GATT_SUCCESS);
        }, 0);
    }

    void clearSubscriptions() {
        subscriptions.clear();
    }

    void subscribe(String serviceUuid, String characteristicUuid, Consumer<byte[]> onChanged,
                   Runnable onSuccess, Consumer<BleException> onFailure) {
        String key = StandInBleDevice.key(serviceUuid, characteristicUuid);
        BleManager.onMain(() -> {
            StandInBleDevice standIn = peer;
            if (standIn == null) {
                onFailure.accept(BleManager.notConnected());
            } else if (!standIn.has(key)) {
                onFailure.accept(new BleException("characteristic not found: " + key));
            } else {
                subscriptions.put(key, onChanged);
                onSuccess.run();
                standIn.flush(key);
            }
        }, 0);
    }

    boolean unsubscribe(String serviceUuid, String characteristicUuid) {
        return subscriptions.remove(StandInBleDevice.key(serviceUuid, characteristicUuid)) != null;
    }

    boolean isSubscribed(String key) {
        return subscriptions.containsKey(key);
    }

    /** Hands a notified value to the subscriber; if the subscription is gone by then, the device keeps it. */
    void deliver(StandInBleDevice standIn, String key, byte[] value) {
        BleManager.onMain(() -> {
            Consumer<byte[]> subscriber = peer == standIn ? subscriptions.get(key) : null;
            if (subscriber != null) subscriber.accept(value);
            else standIn.keep(key, value);
        }, 0);
    }

    void write(String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        String key = StandInBleDevice.key(serviceUuid, characteristicUuid);
        byte[] copy = data.clone();
        BleManager.onMain(() -> {
            StandInBleDevice standIn = peer;
            if (standIn == null) {
                callback.onWriteFailure(BleManager.notConnected());
            } else if (!standIn.has(key)) {
                callback.onWriteFailure(new BleException("characteristic not found: " + key));
            } else {
                // One call with the whole array as packet 1 of 1, whatever its length, whereas
                // FastBle by default splits data longer than 20 bytes into packets and reports
                // onWriteSuccess for each.
                callback.onWriteSuccess(1, 1, copy);
                standIn.written(serviceUuid, characteristicUuid, copy);
            }
        }, 0);
    }

    void read(String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        String key = StandInBleDevice.key(serviceUuid, characteristicUuid);
        BleManager.onMain(() -> {
            StandInBleDevice standIn = peer;
            byte[] value = standIn == null ? null : standIn.value(key);
            if (standIn == null) callback.onReadFailure(BleManager.notConnected());
            else if (value == null) callback.onReadFailure(new BleException("characteristic not readable: " + key));
            else callback.onReadSuccess(value);
        }, 0);
    }
}
