/*
 * Updates the scan results adapter it was built with for each scan result it receives. For a named
 * device seen while the activity is not finishing, it stores manufacturer data by address. It may
 * schedule one delayed connect task if the device is already listed, has stored data and has its
 * per-address setting on. Otherwise it replaces the listed entry and notifies that item on the UI
 * thread, or appends the device unless its name matches one excluded value. Exceptions are
 * reported to Crashlytics, not thrown.
 */
package dalvik.auth.internal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import beltaVik.m365Info.ScanResultsAdapter;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class ScanResultConsumer implements Consumer {
    public final ScanResultsAdapter adapter;

    public ScanResultConsumer(ScanResultsAdapter scanResultsAdapter) {
        this.adapter = scanResultsAdapter;
    }

    @Override
    public final void accept(Object value) {
        ScanResultsAdapter scanResultsAdapter = this.adapter;
        DeviceScanResult scanResult = (DeviceScanResult) value;
        try {
            // Results without a device name, or arriving once the activity is finishing, are
            // dropped.
            if (!scanResultsAdapter.activity.isFinishing() && scanResult.scanRecord.getDeviceName() != null) {
                if (scanResult.scanRecord.getManufacturerData().size() > 0) {
                    // Only data under one fixed manufacturer id is kept, keyed by address and
                    // overwriting any earlier value.
                    scanResultsAdapter.manufacturerDataByAddress.put(scanResult.device.getAddress(),
                            scanResult.scanRecord.getManufacturerData().get(16974));
                }
                if (!scanResultsAdapter.connectScheduled && scanResultsAdapter.positionOf(scanResult) > -1) {
                    int position = scanResultsAdapter.positionOf(scanResult);
                    if (scanResultsAdapter.manufacturerDataByAddress.get(scanResult.device.getAddress()) != null && scanResultsAdapter.manufacturerDataByAddress.get(scanResult.device.getAddress()).length >= 0 && Settings.get(SettingKeys.forAddress(scanResult.device.getAddress()), Boolean.FALSE).booleanValue()) {
                        // The flag is set first, so later results skip this branch while it stays
                        // set and repeated advertisements queue no more tasks.
                        scanResultsAdapter.connectScheduled = true;
                        DeferredSource task = DeferredSource.from(new PositionTask(scanResultsAdapter, position));
                        // Run the task after a one second delay
                        Flow timer = Flow.timer(1000L, TimeUnit.MILLISECONDS, Schedulers.defaultScheduler());
                        new DelayedSubscription(task, timer).subscribe();
                        StringDecoder.decode(-260320048203941L);
                        // Returning here leaves the list entry for the scheduled device unchanged.
                        return;
                    }
                }
                int i = 0;
                while (true) {
                    if (i < scanResultsAdapter.results.size()) {
                        // An already listed device is updated in place
                        if (scanResultsAdapter.results.get(i).device.getAddress().equals(scanResult.device.getAddress())) {
                            scanResultsAdapter.results.set(i, scanResult);
                            scanResultsAdapter.activity.runOnUiThread(new ItemChangedNotifier(scanResultsAdapter, i));
                            break;
                        }
                        i++;
                    } else {
                        if (!scanResult.scanRecord.getDeviceName().equals(StringDecoder.decode(-259701572913317L))) {
                            scanResultsAdapter.results.add(scanResult);
                        }
                        // notifyChanged runs even when the name check skipped the add.
                        scanResultsAdapter.changeObservable.notifyChanged();
                        return;
                    }
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }
}
