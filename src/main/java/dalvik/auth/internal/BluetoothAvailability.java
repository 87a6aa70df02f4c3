package dalvik.auth.internal;

import android.bluetooth.BluetoothAdapter;

public class BluetoothAvailability {
    public final BluetoothAdapter adapter;

    public BluetoothAvailability(BluetoothAdapter mBluetoothAdapter) {
        this.adapter = mBluetoothAdapter;
    }

    public boolean hasAdapter() {
        return adapter != null;
    }

    /**
     * A missing adapter counts as disabled instead of throwing.
     */
    public boolean isBluetoothEnabled() {
        BluetoothAdapter bluetoothAdapter = adapter;
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }
}
