/*
 * Forwards load results to a RewardedAdButtonCallback built from the owner's activity and button.
 */
package dalvik.auth.internal;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import beltaVik.m365Info.RewardedAdSetup;

/**
 * The ad load that a WaitingTimeCallback starts: a loaded ad goes to the button's callback, and
 * a failed load sets the flag again, so that a later tick tries once more.
 */
public final class ResetCallback extends RewardedAdLoadCallback {
    public final WaitingTimeCallback owner;
    public final RewardedAdButtonCallback buttonCallback;

    public ResetCallback(WaitingTimeCallback owner) {
        this.owner = owner;
        this.buttonCallback = new RewardedAdButtonCallback(new RewardedAdSetup(owner.activity, owner.button));
    }

    @Override
    public void onRewardedAdLoaded() {
        buttonCallback.onRewardedAdLoaded();
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
        // Set before forwarding; the forwarded failure handler does nothing, so this flag is the
        // only effect of a failed load.
        owner.settings.enabled = true;
        buttonCallback.onRewardedAdFailedToLoad(loadAdError);
    }
}
