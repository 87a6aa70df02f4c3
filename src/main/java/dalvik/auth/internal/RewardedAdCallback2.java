package dalvik.auth.internal;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import beltaVik.m365Info.InfoActivity$RewardedAdSetup;

/**
 * Shows and enables the button once the rewarded ad has loaded, if the ad manager allows it.
 */
public final class RewardedAdCallback2 extends RewardedAdLoadCallback {

  public final InfoActivity$RewardedAdSetup activity;

  public RewardedAdCallback2(InfoActivity$RewardedAdSetup activity) {
    this.activity = activity;
  }

  @Override
  public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    // Nothing to do
  }

  @Override
  public void onRewardedAdLoaded() {
    // Readiness is checked again on the manager instance for this activity. If the ad is not
    // ready, the button keeps whatever state it had.
    boolean isAdLoaded =
        ((RewardedAdManager) RewardedAdManager.FACTORY.getInstance(activity.this$0)).rewardedAd.isReady();

    if (isAdLoaded) {
      // The button is made visible, labelled and only then enabled.
      activity.val$button.setVisibility(View.VISIBLE);
      activity.val$button.setText(EncodedStrings.decode(-225749856438437L));
      activity.val$button.setEnabled(true);
    }
  }
}
