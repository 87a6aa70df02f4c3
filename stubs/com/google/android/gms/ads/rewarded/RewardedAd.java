// Stand-in for the ads SDK's rewarded ad: a load completes on the main thread and reports the ad
// loaded; no ad is fetched or shown.
package com.google.android.gms.ads.rewarded;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    public final Context context;
    private volatile boolean loaded;

    public RewardedAd(Context context) {
        this.context = context;
    }

    public void loadAd(RewardedAdLoadCallback callback) {
        // This load never fails, unlike the real SDK, which calls onRewardedAdFailedToLoad when no
        // ad loads.
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            callback.onRewardedAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isReady() {
        return isLoaded();
    }
}
