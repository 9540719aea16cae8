/*
 * Starts a BLE scan through the BleManager singleton, reporting to the given callback.
 */
package com.caldazo.telemonitoring.repositories.Impl

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback

val bleScanStarter: (BleScanCallback) -> Unit = { BleManager.getInstance().scan(it) }
