/*
 * Keeps the activity and its ad button together, so one object can be handed to
 * RewardedAdButtonCallback, which reads both.
 */
package beltaVik.m365Info;

import android.widget.Button;

/**
 * What the rewarded-ad load needs of InfoActivity: the activity and its ad button.
 */
public final class RewardedAdSetup {
    public final InfoActivity activity;
    public final Button button;

    public RewardedAdSetup(InfoActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }
}
