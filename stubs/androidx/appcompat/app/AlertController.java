// Stand-in for AppCompat's AlertController: only the parameters of a dialog that the app sets.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public static class AlertParams {
        public final Context mContext;
        /** The dialog's view. */
        public View OOOOO00O0O0OO00OOO0O;
        /** The text of its button. */
        public CharSequence O0O000OOOO0000OOOO0O;
        /** What its button does. */
        public DialogInterface.OnClickListener OO00OOOOO00OO00OOOO0;

        public AlertParams(Context context) {
            this.mContext = context;
        }
    }
}
