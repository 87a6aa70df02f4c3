/*
 * Holds the single GATT connection to a scooter in static state, turning commands into writes and
 * notifications into answers. connect replaces any earlier link. The callback discovers services
 * once connected, turns on TX notifications and pushes every TX value into responses.
 * sendWithTimeout writes a frame to RX and waits for the next notification, so a command sent
 * before discovery has finished is skipped and ends in a timeout.
 */
package beltaVik.m365Info.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.SystemClock;

import dalvik.auth.internal.Command;
import dalvik.auth.internal.Flow;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The link to the connected scooter: its serial service over Bluetooth LE GATT.
 */
public final class SC {
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");

    public static BluetoothGatt gatt;
    /**
     * Milliseconds of elapsed realtime since boot, so changes to the wall clock do not affect it.
     */
    public static long lastClickTime;
    /**
     * PublishSubject gives each value only to current subscribers, so a notification that arrives
     * while nobody is subscribed is dropped.
     */
    public static final PublishSubject<byte[]> responses = PublishSubject.create();

    static final BluetoothGattCallback CALLBACK = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                gatt.discoverServices();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            BluetoothGattService service = gatt.getService(SERVICE);
            if (service != null && service.getCharacteristic(TX) != null) {
                gatt.setCharacteristicNotification(service.getCharacteristic(TX), true);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            responses.onNext(characteristic.getValue());
        }
    };

    public static void connect(Context context, BluetoothDevice device) {
        // Closing first releases the old connection, so only one gatt is alive at a time.
        if (gatt != null) {
            gatt.close();
        }
        gatt = device.connectGatt(context, false, CALLBACK);
    }

    /**
     * Writes the command's frame when subscribed and gives the scooter's first answer; the stream
     * fails when no answer comes within the timeout, in milliseconds.
     */
    public static Flow<byte[]> sendWithTimeout(Command command, int timeout) {
        // defer makes each subscription write the frame again, so a resubscription resends it;
        // nothing is written until someone subscribes.
        return new Flow<>(Observable.defer(() -> {
            write(command.frame());
            return responses.take(1);
        }).timeout(timeout, TimeUnit.MILLISECONDS));
    }

    /**
     * Notes the time of the user's last click in a session control.
     */
    public static void notifyClick() {
        lastClickTime = SystemClock.elapsedRealtime();
    }

    static void write(byte[] frame) {
        // With no connection, or before services are discovered, the frame is skipped and the
        // caller sees only the timeout.
        BluetoothGattService service = gatt != null ? gatt.getService(SERVICE) : null;
        if (service != null) {
            BluetoothGattCharacteristic rx = service.getCharacteristic(RX);
            rx.setValue(frame);
            gatt.writeCharacteristic(rx);
        }
    }
}
