package beltaVik.m365Info;

import android.app.Activity;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import dalvik.auth.internal.BluetoothAvailability;
import dalvik.auth.internal.DeviceScanResult;
import dalvik.auth.internal.PositionTask;
import dalvik.auth.internal.ScanResultConsumer;
import dalvik.auth.internal.SeekBarController;

public class InfoActivity extends Activity {
    public Binding binding;
    public ScanResultsAdapter scanResultsAdapter;
    public BluetoothAvailability bluetooth;
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            consumer.accept(new DeviceScanResult(result));
        }
    };
    ScanResultConsumer consumer;

    /**
     * The views of the layout that the controllers use.
     */
    public static final class Binding {
        public SeekBar seekBar;
        public TextView valueText;
    }

    public static Binding getBinding(InfoActivity activity) {
        return activity.binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        binding = new Binding();
        binding.seekBar = findViewById(R.id.seekBar);
        binding.valueText = findViewById(R.id.valueText);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarController(this));

        scanResultsAdapter = new ScanResultsAdapter(this);
        consumer = new ScanResultConsumer(scanResultsAdapter);
        ListView list = findViewById(R.id.scooterList);
        list.setAdapter(scanResultsAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> new PositionTask(scanResultsAdapter, position).run());

        bluetooth = new BluetoothAvailability(getSystemService(BluetoothManager.class).getAdapter());
        if (bluetooth.isBluetoothEnabled()) {
            bluetooth.adapter.getBluetoothLeScanner().startScan(scanCallback);
        }
    }

    @Override
    protected void onDestroy() {
        if (bluetooth.isBluetoothEnabled()) {
            bluetooth.adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        super.onDestroy();
    }
}
