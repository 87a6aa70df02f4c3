/*
 * Notifies every observer in the adapter's changeObservable, so the ListView redraws all visible
 * rows.
 */
package dalvik.auth.internal;

import beltaVik.m365Info.ScanResultsAdapter;

/**
 * Redraws the list after the row at this position was replaced.
 */
public final class ItemChangedNotifier implements Runnable {
    public final ScanResultsAdapter adapter;
    public final int position;

    public ItemChangedNotifier(ScanResultsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The ListView acts on this notification directly, so it belongs on the main thread.
        adapter.changeObservable.notifyChanged();
    }
}
