/*
 * Wraps an RxJava 2 Observable so callers can chain timer, interval, filter and scheduler steps,
 * each returning a new Flow around the extended Observable. source stays public so other wrappers,
 * such as DelayedSubscription, can reach it. Both subscribe forms swallow errors, so a failure
 * just ends the stream.
 */
package dalvik.auth.internal;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

/**
 * The app's stream: a thin face over an RxJava 2 Observable.
 */
public class Flow<T> {
    public final Observable<T> source;

    public Flow(Observable<T> source) {
        this.source = source;
    }

    public static Flow<Long> timer(long delay, TimeUnit unit, Scheduler scheduler) {
        return new Flow<>(Observable.timer(delay, unit, scheduler));
    }

    public static Flow<Long> interval(long period, TimeUnit unit, Scheduler scheduler) {
        // Emits 0, 1, 2 and so on on the given scheduler, once every period; the first value comes
        // after one period.
        return new Flow<>(Observable.interval(period, unit, scheduler));
    }

    public Flow<T> filter(Predicate<? super T> predicate) {
        return new Flow<>(source.filter(predicate));
    }

    public Flow<T> subscribeOn(Scheduler scheduler) {
        return new Flow<>(source.subscribeOn(scheduler));
    }

    public Flow<T> observeOn(Scheduler scheduler) {
        return new Flow<>(source.observeOn(scheduler));
    }

    /**
     * Runs the stream for its effect; an error, such as a timeout, ends it without a crash.
     */
    public Disposable subscribe() {
        return source.subscribe(value -> { }, error -> { });
    }

    public Disposable subscribe(Consumer<? super T> consumer) {
        // Values go to the consumer; an error ends the stream silently, as in the form without
        // arguments.
        return source.subscribe(consumer, error -> { });
    }
}
