/*
 * Dialog button listener that only dismisses the dialog it was clicked in; it holds no state, so
 * the shared INSTANCE can be reused.
 */
package dalvik.auth.internal;

import android.content.DialogInterface;

public final class DismissOnClick implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

    public static final DismissOnClick INSTANCE = new DismissOnClick();
}
