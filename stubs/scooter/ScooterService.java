// Stand-in for the scooter itself, which Robolectric's Bluetooth can't play: its serial GATT
// service, whose write characteristic keeps every frame the app writes to it.
package scooter;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import beltaVik.m365Info.utils.SC;

import java.util.ArrayList;
import java.util.List;

public class ScooterService extends BluetoothGattService {
    public final List<byte[]> frames = new ArrayList<>();

    public ScooterService() {
        super(SC.SERVICE, SERVICE_TYPE_PRIMARY);
        addCharacteristic(new BluetoothGattCharacteristic(SC.RX, BluetoothGattCharacteristic.PROPERTY_WRITE,
                BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                frames.add(value.clone());
                return super.setValue(value);
            }
        });
        addCharacteristic(new BluetoothGattCharacteristic(SC.TX, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ));
    }
}
