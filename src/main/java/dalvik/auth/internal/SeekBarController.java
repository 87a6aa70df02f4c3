/*
 * Reacts to seek bar changes in InfoActivity. A user drag sends a write command carrying the new
 * progress and may save it per device model, and every change, by the user or by code, refreshes
 * the value label; touch start and stop do nothing.
 */
package dalvik.auth.internal;

import android.widget.SeekBar;
import android.widget.TextView;

import beltaVik.m365Info.App;
import beltaVik.m365Info.InfoActivity;
import beltaVik.m365Info.utils.SC;

public final class SeekBarController implements SeekBar.OnSeekBarChangeListener {
  public final InfoActivity activity;

  public SeekBarController(InfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    if (fromUser) {
      // The returned stream is subscribed without callbacks, so its result and errors are not
      // handled here.
      SC.sendWithTimeout(new Command.Write(Header.CTL, (byte) 114, (short) progress), 2000)
          .subscribeOn(MainThread.SCHEDULER).observeOn(AppSchedulers.defaultScheduler())
          .subscribe();
      // Saves only when an entry already exists for the current model.
      if (SavedSettings.has(DeviceNames.currentModel(App.instance))) {
        String modelName = DeviceNames.currentModel(App.instance);
        int v = InfoActivity.getBinding(activity).seekBar.getProgress();
        SavedSettings.save(modelName, v);
      }
    }

    TextView cruiseText = InfoActivity.getBinding(activity).valueText;
    cruiseText.setText(EncodedStrings.decode(-194302105897125L) + progress
        + EncodedStrings.decode(-194216206551205L));
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Nothing to do
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    // Nothing to do
  }
}
