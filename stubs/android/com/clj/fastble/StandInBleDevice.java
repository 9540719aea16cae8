// Stand-in BLE peripheral for the FastBle stand-in (com.clj.fastble): no BLE hardware exists here,
// so a test or a run registers one of these and BleManager scans, connects to, reads, writes and
// subscribes to it as it would to a real device.
package com.clj.fastble;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * A peripheral with a name, a MAC (upper case, as BluetoothAdapter.getRemoteDevice wants it),
 * advertised service UUIDs and a GATT table of characteristics. Reads answer with the value set
 * for the characteristic; values sent with sendNotification wait until the app subscribes
 * (notify or indicate) to that characteristic and are then delivered in order; writes are
 * acknowledged and handed to the write listener, which may answer with sendNotification.
 */
public class StandInBleDevice {
    public interface WriteListener {
        void onWrite(UUID serviceUuid, UUID characteristicUuid, byte[] data);
    }

    private static final Map<String, StandInBleDevice> REGISTRY = new LinkedHashMap<>();

    private final String name;
    private final String mac;
    private final List<UUID> serviceUuids = new ArrayList<>();
    private final Map<String, byte[]> values = new HashMap<>();
    private final Map<String, Deque<byte[]>> pending = new HashMap<>();
    private volatile WriteListener writeListener;
    private BleBluetooth central;

    public StandInBleDevice(String name, String mac, String... advertisedServiceUuids) {
        this.name = name;
        this.mac = mac;
        for (String uuid : advertisedServiceUuids) serviceUuids.add(UUID.fromString(uuid));
    }

    static String key(String serviceUuid, String characteristicUuid) {
        return UUID.fromString(serviceUuid) + "/" + UUID.fromString(characteristicUuid);
    }

    // ---- registry: the devices in range ----

    public static synchronized void register(StandInBleDevice device) {
        REGISTRY.put(device.mac.toUpperCase(), device);
    }

    /** The device goes out of range: it leaves the registry and drops its link. */
    public static void unregister(StandInBleDevice device) {
        synchronized (StandInBleDevice.class) {
            REGISTRY.remove(device.mac.toUpperCase(), device);
        }
        device.disconnect();
    }

    /**
     * For test isolation (this state is static): forgets every device, and BleManager forgets its
     * links, scan rule and any scan in progress, without callbacks.
     */
    public static void reset() {
        List<StandInBleDevice> devices;
        synchronized (StandInBleDevice.class) {
            devices = registered();
            REGISTRY.clear();
        }
        for (StandInBleDevice device : devices) device.attach(null);
        BleManager.getInstance().reset();
    }

    public static synchronized StandInBleDevice find(String mac) {
        return mac == null ? null : REGISTRY.get(mac.toUpperCase());
    }

    static synchronized List<StandInBleDevice> registered() {
        return new ArrayList<>(REGISTRY.values());
    }

    // ---- the device ----

    public String getName() {
        return name;
    }

    public String getMac() {
        return mac;
    }

    public List<UUID> getServiceUuids() {
        return Collections.unmodifiableList(serviceUuids);
    }

    public synchronized StandInBleDevice addCharacteristic(String serviceUuid, String characteristicUuid) {
        pending.computeIfAbsent(key(serviceUuid, characteristicUuid), k -> new ArrayDeque<>());
        return this;
    }

    /** The value reads of this characteristic answer with (it also adds the characteristic). */
    public synchronized StandInBleDevice setReadValue(String serviceUuid, String characteristicUuid, byte[] value) {
        addCharacteristic(serviceUuid, characteristicUuid);
        values.put(key(serviceUuid, characteristicUuid), value.clone());
        return this;
    }

    public StandInBleDevice setWriteListener(WriteListener listener) {
        writeListener = listener;
        return this;
    }

    /**
     * Notifies (or indicates) a value on this characteristic, adding it if needed: delivered now if
     * the app is subscribed to it, else kept until it subscribes.
     */
    public void sendNotification(String serviceUuid, String characteristicUuid, byte[] value) {
        String key = key(serviceUuid, characteristicUuid);
        BleBluetooth link;
        synchronized (this) {
            addCharacteristic(serviceUuid, characteristicUuid);
            link = central;
            if (link == null || !link.isSubscribed(key)) {
                pending.get(key).add(value.clone());
                return;
            }
        }
        link.deliver(this, key, value.clone());
    }

    public synchronized boolean isConnected() {
        return central != null;
    }

    /** The device ends the link: the app's gatt callback gets onDisConnected (not active). */
    public void disconnect() {
        BleBluetooth link;
        synchronized (this) {
            link = central;
        }
        if (link != null) link.disconnect(false);
    }

    // ---- used by BleBluetooth ----

    synchronized void attach(BleBluetooth link) {
        central = link;
    }

    synchronized void detach(BleBluetooth link) {
        if (central == link) central = null;
    }

    synchronized boolean has(String key) {
        return pending.containsKey(key);
    }

    synchronized byte[] value(String key) {
        byte[] value = values.get(key);
        return value == null ? null : value.clone();
    }

    synchronized void keep(String key, byte[] value) {
        pending.get(key).add(value);
    }

    /** Sends the values kept for a characteristic the app has just subscribed to. */
    void flush(String key) {
        List<byte[]> kept;
        BleBluetooth link;
        synchronized (this) {
            link = central;
            if (link == null) return;
            kept = new ArrayList<>(pending.get(key));
            pending.get(key).clear();
        }
        for (byte[] value : kept) link.deliver(this, key, value);
    }

    void written(String serviceUuid, String characteristicUuid, byte[] data) {
        WriteListener listener = writeListener;
        if (listener != null) {
            listener.onWrite(UUID.fromString(serviceUuid), UUID.fromString(characteristicUuid), data);
        }
    }
}
