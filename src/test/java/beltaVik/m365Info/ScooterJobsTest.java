/*
 * Feeds hand-built BLE scan results straight into the app's registered scan callbacks and checks
 * what InfoActivity makes of them. That covers list rows, stored manufacturer data, an automatic
 * connection to a known scooter, and the frame a seek-bar drag writes over GATT. SC.gatt is static
 * and shared, so each test starts from null, and some reset it midway to watch a new connection
 * appear.
 */
package beltaVik.m365Info;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import beltaVik.m365Info.utils.SC;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dalvik.auth.internal.SavedSettings;
import dalvik.auth.internal.SettingKeys;
import dalvik.auth.internal.Settings;
import io.reactivex.plugins.RxJavaPlugins;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import scooter.ScooterService;

@RunWith(RobolectricTestRunner.class)
public class ScooterJobsTest {
    static final String A = "00:11:22:33:44:55";
    static final String B = "66:77:88:99:AA:BB";
    BluetoothAdapter adapter;

    /**
     * Turns the shadow adapter on and clears the shared connection so one test's GATT never leaks
     * into the next.
     */
    @Before
    public void bluetoothOn() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.enable();
        SC.gatt = null;
    }

    /**
     * Each advertising structure is a length byte counting the type byte and data, then the type,
     * then the data. "Scooter A", 9 characters, gives length 10 and type 0x09. Manufacturer data
     * uses type 0xFF and company id 16974 (0x424E) low byte first, 0x4E then 0x42, so its length
     * is the data length plus 3.
     */
    static ScanResult result(String address, String name, byte[] manufacturerData) {
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        if (name != null) {
            ad.write(name.length() + 1);
            ad.write(0x09);
            ad.writeBytes(name.getBytes());
        }
        if (manufacturerData != null) {
            ad.write(manufacturerData.length + 3);
            ad.write(0xFF);
            ad.write(16974 & 0xFF);
            ad.write(16974 >> 8);
            ad.writeBytes(manufacturerData);
        }
        return new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address),
            ScanRecord.parseFromBytes(ad.toByteArray()), -50, 0);
    }

    InfoActivity start() {
        return Robolectric.buildActivity(InfoActivity.class).setup().get();
    }

    /** What the scanner does with a result while the app's scan runs. */
    void deliver(ScanResult result) {
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * Joins the row's text1 and text2 with a space, building the row view once for each.
     */
    String row(InfoActivity activity, int position) {
        ListView list = activity.findViewById(R.id.scooterList);
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text1)).getText()
            + " " + ((TextView) list.getAdapter().getView(position, null, list).findViewById(android.R.id.text2)).getText();
    }

    @Test
    public void scanResultsBecomeRowsAndOddOnesAreDropped() {
        ActivityController<InfoActivity> controller = Robolectric.buildActivity(InfoActivity.class).setup();
        InfoActivity activity = controller.get();
        ListView list = activity.findViewById(R.id.scooterList);
        deliver(result(A, "Scooter A", new byte[] {7, 1}));
        deliver(result(B, "Scooter B", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Scooter A " + A, row(activity, 0));
        assertArrayEquals(new byte[] {7, 1}, activity.scanResultsAdapter.manufacturerDataByAddress.get(A));

        // A second result for the same address updates its row in place: the count stays 2 and the
        // new name replaces the old.
        deliver(result(A, "Scooter A2", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Scooter A2 " + A, row(activity, 0));

        // A result without a name, or whose name is this token, adds no row, and its manufacturer
        // data isn't kept.
        deliver(result("01:02:03:04:05:06", null, new byte[] {1}));
        deliver(result("01:02:03:04:05:07", "#-259701572913317", null));
        assertEquals(2, list.getAdapter().getCount());
        assertFalse(activity.scanResultsAdapter.manufacturerDataByAddress.containsKey("01:02:03:04:05:06"));

        int recorded = FirebaseCrashlytics.getInstance().exceptions.size();
        // A result with no scan record makes the app record one exception and add nothing.
        deliver(new ScanResult(adapter.getRemoteDevice("01:02:03:04:05:08"), null, -50, 0));
        assertEquals(recorded + 1, FirebaseCrashlytics.getInstance().exceptions.size());
        assertEquals(2, list.getAdapter().getCount());

        activity.finish();
        deliver(result("01:02:03:04:05:09", "Late", null));
        assertEquals(2, list.getAdapter().getCount());
    }

    @Test
    public void tapConnectsAndAKnownScooterConnectsOnceByItself() throws Exception {
        InfoActivity activity = start();
        deliver(result(A, "Scooter A", new byte[] {3}));
        ListView list = activity.findViewById(R.id.scooterList);
        // Tapping row 0 connects to A, takes scooter type 3 from the manufacturer data {3}, sets
        // the model name and saves a per-address flag.
        list.performItemClick(null, 0, 0);
        assertEquals(A, SC.gatt.getDevice().getAddress());
        assertEquals(3, App.instance.scooterType);
        assertEquals("Scooter A", dalvik.auth.internal.DeviceNames.currentModel(App.instance));
        assertTrue(Settings.get(SettingKeys.forAddress(A), false));

        // With A saved as known, a fresh activity schedules a connection after two results. A
        // third result still doesn't connect at once. Polling up to 50 × 100 ms, about 5 s, waits
        // for the delayed connection.
        SC.gatt = null;
        InfoActivity next = start();
        deliver(result(A, "Scooter A", new byte[] {3}));
        deliver(result(A, "Scooter A", new byte[] {3}));
        assertTrue(next.scanResultsAdapter.connectScheduled);
        deliver(result(A, "Scooter A", new byte[] {3}));
        assertNull(SC.gatt);
        for (int i = 0; i < 50 && SC.gatt == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(SC.gatt);
        assertEquals(A, SC.gatt.getDevice().getAddress());
    }

    @Test
    public void dragSendsTheFrameToTheScooterAndShowsTheValue() throws Exception {
        InfoActivity activity = start();
        deliver(result(A, "Scooter A", new byte[] {3}));
        ((ListView) activity.findViewById(R.id.scooterList)).performItemClick(null, 0, 0);
        ScooterService scooter = new ScooterService();
        shadowOf(SC.gatt).addDiscoverableService(scooter);
        // The service is registered first so discovery finds it; status 0 with STATE_CONNECTED
        // reports a successful connection.
        shadowOf(SC.gatt).getGattCallback().onConnectionStateChange(SC.gatt, 0, BluetoothProfile.STATE_CONNECTED);
        SavedSettings.save("Scooter A", 1);
        List<Throwable> errors = new ArrayList<>();
        // Rx errors are collected instead of thrown, so any that surface later are checked at the
        // end.
        RxJavaPlugins.setErrorHandler(errors::add);

        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        // Reflection reaches setProgressInternal so the change arrives with fromUser true, as a
        // drag would; the plain setProgress(9) below is not from the user.
        Method drag = ProgressBar.class.getDeclaredMethod("setProgressInternal", int.class, boolean.class, boolean.class);
        drag.setAccessible(true);
        drag.invoke(seekBar, 7, true, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, scooter.frames.size());
        // The last two bytes are 0xFFFF minus the sum of the bytes from the length on, low byte
        // first: 4 + 32 + 3 + 114 + 7 + 0 = 160, and 0xFFFF − 160 = 0xFF5F.
        assertArrayEquals(new byte[] {0x55, (byte) 0xAA, 4, 0x20, 3, 114, 7, 0, 0x5F, (byte) 0xFF}, scooter.frames.get(0));
        assertEquals(7, (int) Settings.get(SettingKeys.forModel("Scooter A"), 0));
        // The text is a token, the value 7, then another token; after setProgress(9) only the
        // digit changes.
        assertEquals("#-1943021058971257#-194216206551205", ((TextView) activity.findViewById(R.id.valueText)).getText().toString());

        seekBar.setProgress(9);
        shadowOf(Looper.getMainLooper()).idle();
        // A change not made by the user sends no frame, so the count stays 1 while the text still
        // updates.
        assertEquals(1, scooter.frames.size());
        assertEquals("#-1943021058971259#-194216206551205", ((TextView) activity.findViewById(R.id.valueText)).getText().toString());

        // Waits 2.3 s so delayed Rx work finishes before the error list is read; reset restores
        // the default handler for later tests.
        Thread.sleep(2300);
        RxJavaPlugins.reset();
        assertTrue(errors.isEmpty());
    }
}
