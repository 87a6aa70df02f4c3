// Stand-in for AppCompat's AlertController: only the parameters of a dialog that the app sets.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        /** The dialog's view. */
        public View mView;
        /** The text of its button. */
        public CharSequence mPositiveButtonText;
        /** What its button does. */
        public DialogInterface.OnClickListener mPositiveButtonListener;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
