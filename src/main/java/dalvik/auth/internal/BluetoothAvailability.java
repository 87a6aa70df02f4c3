/*
 * Wraps a Bluetooth adapter that may be null and reports whether one exists and whether it is on,
 * treating null as off.
 */
package dalvik.auth.internal;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAvailability {
    public final BluetoothAdapter adapter;

    public BluetoothAvailability(BluetoothAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    public boolean isBluetoothEnabled() {
        return adapter != null && adapter.isEnabled();
    }
}
