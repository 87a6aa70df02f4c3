/*
 * Supplies one shared dialog click listener whose onClick does nothing, so callers can reuse
 * INSTANCE instead of creating listeners.
 */
package dalvik.auth.internal;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
