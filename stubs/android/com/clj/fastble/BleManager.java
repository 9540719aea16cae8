// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
// No radio is used: scans, connections and characteristic operations reach the StandInBleDevice
// peripherals that a test or a run registers. Every callback is delivered on the main looper.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleIndicateCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BleManager {
    private static final BleManager INSTANCE = new BleManager();

    private final MultipleBluetoothController multipleBluetoothController = new MultipleBluetoothController();
    private volatile BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();
    private volatile boolean scanning;
    private Context context;
    private long connectOverTime = 10000;

    public static BleManager getInstance() {
        return INSTANCE;
    }

    static void onMain(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }

    static BleException notConnected() {
        return new BleException("device not connected");
    }

    void reset() {
        scanning = false;
        scanRule = new BleScanRuleConfig.Builder().build();
        multipleBluetoothController.clear();
    }

    public void init(Application app) {
        context = app;
    }

    /** The stand-in logs nothing. */
    public void enableLog(boolean enable) {
    }

    /**
     * A stand-in device is either registered, and connects at the first attempt, or absent, so
     * retries would change only the timing; they are not made.
     */
    public void setReConnectCount(int count, long intervalMillis) {
    }

    /** How long an attempt to reach an absent device lasts before onConnectFail. */
    public void setConnectOverTime(long timeMillis) {
        connectOverTime = timeMillis;
    }

    /** A stand-in device answers every operation at once, so no operation times out. */
    public void setOperateTimeout(int timeMillis) {
    }

    /** The stand-in holds any number of links. */
    public void setMaxConnectCount(int count) {
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    private boolean bluetoothEnabled() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return multipleBluetoothController;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean getScanning() {
        return scanning;
    }

    /**
     * Reports every registered stand-in device that the scan rule matches, then, when the rule's
     * time-out has passed, the whole list. Fails to start with Bluetooth off or a scan running.
     */
    public void scan(BleScanCallback callback) {
        BleScanRuleConfig rule = scanRule;
        if (scanning || !bluetoothEnabled()) {
            onMain(() -> callback.onScanStarted(false), 0);
            return;
        }
        scanning = true;
        onMain(() -> {
            callback.onScanStarted(true);
            List<BleDevice> found = new ArrayList<>();
            for (StandInBleDevice standIn : StandInBleDevice.registered()) {
                if (!rule.matches(standIn.getName(), standIn.getMac(), standIn.getServiceUuids())) continue;
                // RSSI is always 0 and the scan record null here, unlike a real FastBle scan,
                // which fills both from the advertisement.
                BleDevice bleDevice = new BleDevice(
                        getBluetoothAdapter().getRemoteDevice(standIn.getMac()), 0, null, SystemClock.elapsedRealtimeNanos());
                found.add(bleDevice);
                callback.onScanning(bleDevice);
            }
            onMain(() -> {
                scanning = false;
                callback.onScanFinished(found);
            }, rule.getScanTimeOut());
        }, 0);
    }

    /**
     * Starts a link and returns its gatt; onConnectSuccess follows if a stand-in device with this
     * MAC is registered, else onConnectFail after the connect over-time.
     */
    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null || !bluetoothEnabled()) {
            onMain(() -> callback.onConnectFail(bleDevice,
                    new BleException(bleDevice == null ? "no device" : "Bluetooth not enabled")), 0);
            return null;
        }
        callback.onStartConnect();
        return multipleBluetoothController.buildConnectingBle(bleDevice)
                .connect(context, callback, connectOverTime);
    }

    public void disconnect(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = multipleBluetoothController.find(bleDevice);
        if (bleBluetooth != null) bleBluetooth.disconnect(true);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return multipleBluetoothController.getBleBluetooth(bleDevice) != null;
    }

    public BluetoothGatt getBluetoothGatt(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        return bleBluetooth == null ? null : bleBluetooth.getGatt();
    }

    /** Connected and connecting devices by MAC. */
    public Map<String, BleDevice> getAllConnectingDevice() {
        return multipleBluetoothController.allDevices();
    }

    public void removeConnectGattCallback(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = multipleBluetoothController.find(bleDevice);
        if (bleBluetooth != null) bleBluetooth.removeConnectGattCallback();
    }

    public void clearCharacterCallback(BleDevice bleDevice) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (bleBluetooth != null) bleBluetooth.clearSubscriptions();
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            onMain(() -> callback.onNotifyFailure(notConnected()), 0);
            return;
        }
        bleBluetooth.subscribe(serviceUuid, characteristicUuid, callback::onCharacteristicChanged,
                callback::onNotifySuccess, callback::onNotifyFailure);
    }

    public void indicate(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleIndicateCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            onMain(() -> callback.onIndicateFailure(notConnected()), 0);
            return;
        }
        bleBluetooth.subscribe(serviceUuid, characteristicUuid, callback::onCharacteristicChanged,
                callback::onIndicateSuccess, callback::onIndicateFailure);
    }

    public boolean stopNotify(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        return bleBluetooth != null && bleBluetooth.unsubscribe(serviceUuid, characteristicUuid);
    }

    public boolean stopIndicate(BleDevice bleDevice, String serviceUuid, String characteristicUuid) {
        return stopNotify(bleDevice, serviceUuid, characteristicUuid);
    }

    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            onMain(() -> callback.onWriteFailure(notConnected()), 0);
            return;
        }
        bleBluetooth.write(serviceUuid, characteristicUuid, data, callback);
    }

    public void read(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        BleBluetooth bleBluetooth = multipleBluetoothController.getBleBluetooth(bleDevice);
        if (bleBluetooth == null) {
            onMain(() -> callback.onReadFailure(notConnected()), 0);
            return;
        }
        bleBluetooth.read(serviceUuid, characteristicUuid, callback);
    }
}
