/*
 * Reveals the ad button when a load finishes. It asks RewardedAdManager.FACTORY for this
 * activity's manager, then shows, labels and enables setup.button only if that ad reports ready.
 */
package dalvik.auth.internal;

import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import beltaVik.m365Info.RewardedAdSetup;

/**
 * Shows and enables the button once the rewarded ad has loaded, if the ad manager allows it.
 */
public final class RewardedAdButtonCallback extends RewardedAdLoadCallback {

  public final RewardedAdSetup setup;

  public RewardedAdButtonCallback(RewardedAdSetup setup) {
    this.setup = setup;
  }

  /**
   * A failed load leaves the button unchanged; the retry flag is ResetCallback's job.
   */
  @Override
  public void onRewardedAdFailedToLoad(LoadAdError loadAdError) {
    // Nothing to do
  }

  @Override
  public void onRewardedAdLoaded() {
    // Readiness is checked again on the manager instance for this activity. If the ad is not
    // ready, the button keeps whatever state it had.
    boolean isAdLoaded =
        RewardedAdManager.FACTORY.getInstance(setup.activity).rewardedAd.isReady();

    if (isAdLoaded) {
      // The button is made visible, labelled and only then enabled.
      setup.button.setVisibility(View.VISIBLE);
      // The label is decoded at run time through EncodedStrings.
      setup.button.setText(EncodedStrings.decode(-225749856438437L));
      setup.button.setEnabled(true);
    }
  }
}
