/*
 * Drives the main screen. It lists scooters found by a Bluetooth LE scan and connects on a tap,
 * and it also carries a slider, a modes dialog, a support purchase button and a rewarded-ad
 * button. Scan results flow from scanCallback through the ScanResultConsumer into
 * ScanResultsAdapter, and a row tap runs PositionTask. onCreate wires everything in a fixed order
 * and onDestroy undoes each subscription, observer and scan it started, so the two must be changed
 * together.
 */
package beltaVik.m365Info;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import beltaVik.m365Info.ui.viewmodel.MainViewModel;
import dalvik.auth.internal.ActivityPredicate;
import dalvik.auth.internal.AlertDialogFactory;
import dalvik.auth.internal.BluetoothAvailability;
import dalvik.auth.internal.DeviceScanResult;
import dalvik.auth.internal.Flow;
import dalvik.auth.internal.InfoDialogClickListener;
import dalvik.auth.internal.MainThread;
import dalvik.auth.internal.PositionTask;
import dalvik.auth.internal.ScanResultConsumer;
import dalvik.auth.internal.Schedulers;
import dalvik.auth.internal.SeekBarController;
import dalvik.auth.internal.SessionHolder;
import dalvik.auth.internal.SettingsHolder;
import dalvik.auth.internal.WaitingTimeCallback;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoActivity extends Activity {
    public Binding binding;
    public ScanResultsAdapter scanResultsAdapter;
    public BluetoothAvailability bluetooth;
    /**
     * Created with the activity, before consumer exists; it reads consumer only when a result
     * arrives, which can first happen after startScan at the end of onCreate.
     */
    public final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            consumer.accept(new DeviceScanResult(result));
        }
    };
    ScanResultConsumer consumer;
    public final SessionHolder sessionHolder = new SessionHolder();
    /**
     * Every dialog in this list is dismissed in onDestroy.
     */
    public final List<Dialog> openDialogs = new ArrayList<>();
    public final SettingsHolder settingsHolder = new SettingsHolder();
    /**
     * The one-second ad tick subscription; it is disposed in onDestroy so the timer stops with the
     * screen.
     */
    Disposable adTicks;
    public MainViewModel viewModel;
    LiveData<String> supportPrice;
    Observer<String> supportPriceObserver;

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
        // Filled before the SeekBarController is attached, so both views are set whenever the
        // slider reports a change.
        binding = new Binding();
        binding.seekBar = findViewById(R.id.seekBar);
        binding.valueText = findViewById(R.id.valueText);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBarController(this));

        scanResultsAdapter = new ScanResultsAdapter(this);
        // The consumer needs the adapter, and the scan callback needs the consumer, so this must
        // come before startScan.
        consumer = new ScanResultConsumer(scanResultsAdapter);
        ListView list = findViewById(R.id.scooterList);
        list.setAdapter(scanResultsAdapter);
        // The tapped position indexes adapter.results, the list that backs the rows.
        list.setOnItemClickListener((parent, view, position, id) -> new PositionTask(scanResultsAdapter, position).run());

        findViewById(R.id.modeButton).setOnClickListener(v -> showModes());
        // Built directly rather than through a ViewModelProvider, so the activity calls onCleared
        // itself in onDestroy.
        viewModel = new MainViewModel(App.instance.infoRepository, App.instance.billingRepository);
        Button supportButton = findViewById(R.id.supportButton);
        supportButton.setOnClickListener(v -> viewModel.launchBillingFlow(this, App.ProductLists.Product.PRODUCT_0, 1));
        // Uses the same product and the same number 1 as the click handler, so the label shows a
        // price for what a tap buys.
        supportPrice = viewModel.createProductPrice(viewModel.pickAvailableSku(1, App.ProductLists.Product.PRODUCT_0)).getPrice();
        supportPriceObserver = supportButton::setText;
        // observeForever is not tied to the activity lifecycle, so the observer stays attached
        // until it is removed in onDestroy.
        supportPrice.observeForever(supportPriceObserver);
        Button adButton = findViewById(R.id.adButton);
        // Ticks every second on the computation threads; ActivityPredicate filters each tick
        // before it moves to the main thread, where WaitingTimeCallback may change adButton.
        adTicks = Flow.interval(1, TimeUnit.SECONDS, Schedulers.defaultScheduler())
                .filter(new ActivityPredicate(this)).observeOn(MainThread.SCHEDULER)
                .subscribe(new WaitingTimeCallback(this, settingsHolder, adButton));

        bluetooth = new BluetoothAvailability(getSystemService(BluetoothManager.class).getAdapter());
        // The scan starts only if Bluetooth is on at this moment; turning Bluetooth on later does
        // not start a scan from this screen.
        if (bluetooth.isBluetoothEnabled()) {
            bluetooth.adapter.getBluetoothLeScanner().startScan(scanCallback);
        }
    }

    /**
     * The dialog with the three mode buttons and the info page button.
     */
    void showModes() {
        View content = getLayoutInflater().inflate(R.layout.dialog_modes, null);
        AlertDialogFactory.Builder builder = new AlertDialogFactory.Builder(this);
        builder.params.mView = content;
        AlertDialogFactory dialog = builder.show();
        // All four buttons get the same listener type, each one built with this activity and the
        // dialog just shown.
        for (int id : new int[] {R.id.mode1Button, R.id.mode2Button, R.id.mode3Button, R.id.infoButton}) {
            content.findViewById(id).setOnClickListener(new InfoDialogClickListener(this, dialog));
        }
    }

    @Override
    protected void onDestroy() {
        // Each of these was attached without lifecycle awareness, so each must be released here or
        // it outlives the activity.
        adTicks.dispose();
        supportPrice.removeObserver(supportPriceObserver);
        viewModel.onCleared();
        for (Dialog dialog : openDialogs) {
            dialog.dismiss();
        }
        // Stops the scan only if Bluetooth is on at destroy time, the same check that guarded
        // starting it.
        if (bluetooth.isBluetoothEnabled()) {
            bluetooth.adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        super.onDestroy();
    }
}
