// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
package com.clj.fastble.scan;

import java.util.Arrays;
import java.util.Collection;
import java.util.UUID;

/** Which advertising devices a scan reports, and how long it runs. */
public class BleScanRuleConfig {
    private UUID[] serviceUuids;
    private String[] deviceNames;
    private boolean fuzzyName;
    private String deviceMac;
    private long scanTimeOut = 10000;

    public long getScanTimeOut() {
        return scanTimeOut;
    }

    /**
     * A device matches when it has the MAC (if one is set), one of the names (if any are set;
     * fuzzy means the name only has to contain it) and advertises one of the service UUIDs (if any
     * are set).
     */
    public boolean matches(String name, String mac, Collection<UUID> advertisedServices) {
        if (deviceMac != null && !deviceMac.isEmpty() && !deviceMac.equalsIgnoreCase(mac)) return false;
        if (deviceNames != null && deviceNames.length > 0) {
            if (name == null) return false;
            boolean found = false;
            for (String wanted : deviceNames) {
                if (wanted != null && (fuzzyName ? name.contains(wanted) : name.equals(wanted))) found = true;
            }
            if (!found) return false;
        }
        if (serviceUuids != null && serviceUuids.length > 0) {
            return !java.util.Collections.disjoint(Arrays.asList(serviceUuids), advertisedServices);
        }
        return true;
    }

    public static class Builder {
        private final BleScanRuleConfig config = new BleScanRuleConfig();

        public Builder setServiceUuids(UUID[] uuids) {
            config.serviceUuids = uuids;
            return this;
        }

        public Builder setDeviceName(boolean fuzzy, String... names) {
            config.fuzzyName = fuzzy;
            config.deviceNames = names;
            return this;
        }

        public Builder setDeviceMac(String mac) {
            config.deviceMac = mac;
            return this;
        }

        /** Only BleManager's scan-and-connect uses it, which this app never calls. */
        public Builder setAutoConnect(boolean autoConnect) {
            return this;
        }

        public Builder setScanTimeOut(long timeOut) {
            config.scanTimeOut = timeOut;
            return this;
        }

        public BleScanRuleConfig build() {
            return config;
        }
    }
}
