/*
 * Holds one RewardedAd per Activity. FACTORY hands out a single manager for each activity
 * instance, so a later readiness check sees the same ad that a load started.
 */
package dalvik.auth.internal;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * The rewarded ad of one activity.
 */
public final class RewardedAdManager {
    /**
     * getInstance and forActivity go through the same cache and return the same manager.
     */
    public static final Factory FACTORY = new Factory();

    public final RewardedAd rewardedAd;

    public RewardedAdManager(Activity activity) {
        this.rewardedAd = new RewardedAd(activity);
    }

    /**
     * The callback given here receives the result of the load.
     */
    public void loadAd(RewardedAdLoadCallback callback) {
        rewardedAd.loadAd(callback);
    }

    public static final class Factory extends InstanceHolder<Activity, RewardedAdManager> {
        @Override
        protected RewardedAdManager create(Activity activity) {
            return new RewardedAdManager(activity);
        }

        public RewardedAdManager getInstance(Activity activity) {
            return get(activity);
        }

        public RewardedAdManager forActivity(Activity activity) {
            return get(activity);
        }
    }
}
