/*
 * Implements an RxJava Predicate that compares by reference and rejects only the
 * StatusHolder.Status.NONE constant, so any other object, including null, passes.
 */
package dalvik.auth.internal;

import io.reactivex.functions.Predicate;

/**
 * Matches every status except {@link StatusHolder.Status#NONE}.
 */
public class NotEqualPredicate implements Predicate {
    public final StatusWatcher delegate;
    public NotEqualPredicate(StatusWatcher delegate) {
        this.delegate = delegate;
    }
    @Override
    public boolean test(Object object) {
        return object != StatusHolder.Status.NONE;
    }
}
