/*
 * Handles each emitted Long while the settings flag is on. It looks up the waiting time configured
 * for the app's current scooter type. When that time is a multiple of 30, it clears the flag and
 * loads a rewarded ad for the activity with a reset callback.
 */
package dalvik.auth.internal;

import android.widget.Button;

import beltaVik.m365Info.App;
import beltaVik.m365Info.InfoActivity;
import beltaVik.m365Info.utils.ScooterVersion;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class WaitingTimeCallback implements Consumer<Long> {
    public final InfoActivity activity;
    public final SettingsHolder settings;
    public final Button button;

    public WaitingTimeCallback(InfoActivity infoActivity, SettingsHolder settingsHolder, Button button) {
        this.activity = infoActivity;
        this.settings = settingsHolder;
        this.button = button;
    }

    @Override
    public void accept(Long l) {
        if (this.settings.enabled) {
            ScooterVersion.Timing.Mode mode = ScooterVersion.Timing.Mode.DEFAULT;
            List<ScooterVersion> scooterVersions = VersionConfig.getScooterVersions();
            // Falls back to 86500 when no configured version matches the current scooter type
            long waitingTime = 86500;
            if (scooterVersions != null && scooterVersions.size() > 0) {
                for (ScooterVersion version : scooterVersions) {
                    // Takes the first configured version whose type equals the current scooter
                    // type, and any later matches are ignored.
                    if (App.getInstance().scooterType == version.getTyp()) {
                        waitingTime = version.getWaitingTime(mode);
                        break;
                    }
                }
            }
            // Only the waiting time is tested here. With the fallback of 86500 the remainder is
            // 10, so no ad is loaded.
            if (waitingTime % 30 == 0) {
                // Cleared before the ad loads, so later emissions skip the whole lookup until
                // something sets the flag again.
                this.settings.enabled = false;
                RewardedAdManager.FACTORY.forActivity(this.activity).loadAd(new ResetCallback(this));
            }
        }
    }
}
