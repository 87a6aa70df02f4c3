/*
 * Exposes the default Bluetooth adapter through a Supplier, using one shared instance.
 */
package dalvik.auth.internal;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterSupplier implements Supplier {
  public static final BluetoothAdapterSupplier INSTANCE =
      new BluetoothAdapterSupplier();

  @Override public Object get() {
    // Fetched anew on each call, not cached.
    return BluetoothAdapter.getDefaultAdapter();
  }
}
