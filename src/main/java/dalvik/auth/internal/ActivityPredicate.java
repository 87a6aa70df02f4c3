/*
 * Tests each incoming Long by asking the rewarded-ad manager for this activity whether its ad is
 * loaded, and passes only while it is not.
 */
package dalvik.auth.internal;

import beltaVik.m365Info.InfoActivity;

import io.reactivex.functions.Predicate;

public final class ActivityPredicate implements Predicate {
    public final InfoActivity activity;

    public ActivityPredicate(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public boolean test(Object t) {
        Long l = (Long) t;
        String parameterName = StringDecryptor.decrypt(-228575944919205L);
        if (l == null) {
            NullChecks.throwParameterIsNull(parameterName);
            throw null;
        }
        // The Long itself only goes through the null check; the result depends on the ad state
        // alone.
        return !RewardedAdManager.FACTORY.get(this.activity).rewardedAd.isLoaded();
    }
}
