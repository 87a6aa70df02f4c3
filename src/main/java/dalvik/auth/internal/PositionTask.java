/*
 * Runs on a list tap. It opens the GATT link, records the scooter's type and model for the rest of
 * the app, and stores the auto-connect flag for that address.
 */
package dalvik.auth.internal;

import beltaVik.m365Info.App;
import beltaVik.m365Info.ScanResultsAdapter;
import beltaVik.m365Info.utils.SC;

/**
 * Connects to the scooter listed at this position, and remembers it so that the next scan
 * connects by itself.
 */
public final class PositionTask implements Runnable {
    public final ScanResultsAdapter adapter;
    public final int position;

    public PositionTask(ScanResultsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // position must be a valid index into results, or get throws.
        DeviceScanResult result = adapter.results.get(position);
        String address = result.device.getAddress();
        SC.connect(App.instance, result.device);
        byte[] data = adapter.manufacturerDataByAddress.get(address);
        // The first advertised byte, read unsigned as 0 to 255, or 0 when nothing was advertised;
        // for example, the byte 0xF3 becomes 243.
        App.instance.scooterType = data != null && data.length > 0 ? data[0] & 0xFF : 0;
        DeviceNames.setCurrentModel(App.instance, result.scanRecord.getDeviceName());
        Settings.set(SettingKeys.forAddress(address), true);
    }
}
