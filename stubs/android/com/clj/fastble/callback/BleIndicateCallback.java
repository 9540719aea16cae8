// Stand-in for FastBle (com.clj.fastble), served by no registry: only the members this app calls.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

/** Result of BleManager.indicate, then one onCharacteristicChanged per indicated value. */
public abstract class BleIndicateCallback {
    public abstract void onIndicateSuccess();

    public abstract void onIndicateFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
