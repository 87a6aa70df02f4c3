/*
 * Takes the device from a platform ScanResult and wraps its scan record, so the adapter and tasks
 * read the name, address and manufacturer data through one object.
 */
package dalvik.auth.internal;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.util.SparseArray;

/**
 * One scooter found by a scan: the device and what it advertised.
 */
public final class DeviceScanResult {
    public final BluetoothDevice device;
    public final Record scanRecord;

    public DeviceScanResult(ScanResult result) {
        this.device = result.getDevice();
        this.scanRecord = new Record(result.getScanRecord());
    }

    public static final class Record {
        public final ScanRecord record;

        public Record(ScanRecord record) {
            this.record = record;
        }

        public String getDeviceName() {
            return record.getDeviceName();
        }

        public SparseArray<byte[]> getManufacturerData() {
            // Keyed by manufacturer identifier, with each entry holding that manufacturer's
            // advertised bytes.
            return record.getManufacturerSpecificData();
        }
    }
}
