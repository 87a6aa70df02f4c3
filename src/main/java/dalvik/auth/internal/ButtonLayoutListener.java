package dalvik.auth.internal;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import java.lang.ref.WeakReference;

/** Handles the button layout changes. This is used just to ensure the buttons are in the right
 * order and ensure the proper weights. */
public class ButtonLayoutListener implements DialogInterface.OnShowListener {

  /**
   * Held weakly so this listener does not keep the holder reachable.
   */
  public WeakReference<DialogHolder> dialogRef;
  public int buttonBackground;

  public ButtonLayoutListener(DialogHolder holder, int background) {
    dialogRef = new WeakReference<>(holder);
    buttonBackground = background;
  }

  @Override public void onShow(DialogInterface dialog) {
    // Initialize the holder with the Button views.
    dialogRef.get().neutralButton = dialogRef.get().dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
    dialogRef.get().negativeButton = dialogRef.get().dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
    dialogRef.get().positiveButton = dialogRef.get().dialog.getButton(DialogInterface.BUTTON_POSITIVE);

    // Change the button layouts to ensure correct ordering of the buttons.
    ViewGroup buttonGroup = ((ViewGroup) dialogRef.get().positiveButton.getParent());
    ViewGroup.LayoutParams buttonGroupLayout = buttonGroup.getLayoutParams();
    // The group must span the full dialog width so the spacer's weight can push the buttons to the
    // end.
    buttonGroupLayout.width = ViewGroup.LayoutParams.MATCH_PARENT;
    buttonGroup.setLayoutParams(buttonGroupLayout);
    // Emptying the group first makes the fixed indices 0, 1 and 2 below valid.
    buttonGroup.removeAllViews();
    ViewGroup.LayoutParams buttonLayout = dialogRef.get().neutralButton.getLayoutParams();
    if (buttonGroup instanceof LinearLayout) {
      ((LinearLayout.LayoutParams) buttonLayout).weight = 1;
      buttonLayout.width = 0;
    }
    // A spacer takes the neutral button's place.
    buttonGroup.addView(new Space(dialogRef.get().context), 0, buttonLayout);
    buttonGroup.addView(dialogRef.get().negativeButton, 1);
    buttonGroup.addView(dialogRef.get().positiveButton, 2);

    // Set the backgrounds for the buttons.
    if (dialogRef.get().backgroundEnabled) {
      dialogRef.get().neutralButton.setBackgroundResource(buttonBackground);
      dialogRef.get().negativeButton.setBackgroundResource(buttonBackground);
      dialogRef.get().positiveButton.setBackgroundResource(buttonBackground);
    }
  }
}
