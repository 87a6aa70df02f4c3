package beltaVik.m365Info;

import android.widget.Button;

/**
 * What the rewarded-ad load needs of InfoActivity: the activity and its ad button.
 */
public final class InfoActivity$RewardedAdSetup {
    public final InfoActivity this$0;
    public final Button val$button;

    public InfoActivity$RewardedAdSetup(InfoActivity activity, Button button) {
        this.this$0 = activity;
        this.val$button = button;
    }
}
