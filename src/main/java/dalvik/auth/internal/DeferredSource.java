/*
 * Wraps a Runnable as a stream that emits no items: the task runs on each subscription and the
 * stream then completes, and that completion alone can start a DelayedSubscription.
 */
package dalvik.auth.internal;

import io.reactivex.Completable;

/**
 * A task that runs only when the stream is subscribed, and then completes.
 */
public final class DeferredSource extends Flow<Object> {
    public DeferredSource(Runnable task) {
        super(Completable.fromRunnable(task).toObservable());
    }

    public static DeferredSource from(Runnable task) {
        return new DeferredSource(task);
    }
}
