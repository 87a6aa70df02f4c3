/*
 * Builds dialogs from an AlertController.AlertParams that the caller fills. Only mContext, mView
 * and the positive button are read, so other params set on builder.params have no effect. show
 * builds and displays the dialog in one step; showModes relies on this to get the dialog whose
 * buttons it then wires.
 */
package dalvik.auth.internal;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

/**
 * An AlertDialog built from AlertController's parameters: a view, and one button with its
 * listener.
 */
public class AlertDialogFactory extends AlertDialog {
    public AlertDialogFactory(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.AlertParams params;

        public Builder(Context context) {
            this.params = new AlertController.AlertParams(context);
        }

        public AlertDialogFactory create() {
            AlertDialogFactory dialog = new AlertDialogFactory(params.mContext);
            dialog.setView(params.mView);
            // The positive button is added only when it has a label.
            if (params.mPositiveButtonText != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonText, params.mPositiveButtonListener);
            }
            return dialog;
        }

        public AlertDialogFactory show() {
            AlertDialogFactory dialog = create();
            dialog.show();
            return dialog;
        }
    }
}
