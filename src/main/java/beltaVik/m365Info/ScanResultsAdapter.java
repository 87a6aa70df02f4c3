/*
 * Backs the scooter ListView. results holds the rows in order, and manufacturerDataByAddress keeps
 * each address's advertised bytes, which PositionTask reads to set the scooter type. Observers are
 * kept in changeObservable instead of BaseAdapter's own, so changes reach the ListView only
 * through changeObservable.notifyChanged, as ItemChangedNotifier calls it.
 */
package beltaVik.m365Info;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import dalvik.auth.internal.DeviceScanResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The scanned scooters on screen, one row each with its name and address.
 */
public class ScanResultsAdapter extends BaseAdapter {
    public final InfoActivity activity;
    public final List<DeviceScanResult> results = new ArrayList<>();
    /**
     * Keyed by the device address string, the same key that PositionTask looks up.
     */
    public final Map<String, byte[]> manufacturerDataByAddress = new HashMap<>();
    public final DataSetObservable changeObservable = new DataSetObservable();
    public boolean connectScheduled;

    public ScanResultsAdapter(InfoActivity activity) {
        this.activity = activity;
    }

    /**
     * The row of the scooter with this result's address, or -1.
     */
    public int positionOf(DeviceScanResult result) {
        // A linear search by address; if two rows share an address, the first one wins.
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i).device.getAddress().equals(result.device.getAddress())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        changeObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        changeObservable.unregisterObserver(observer);
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public DeviceScanResult getItem(int position) {
        return results.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay stable when rows move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given and inflates the platform's two-line item only
        // for new rows.
        View row = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(android.R.layout.simple_list_item_2, parent, false);
        DeviceScanResult result = results.get(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(result.scanRecord.getDeviceName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(result.device.getAddress());
        return row;
    }
}
