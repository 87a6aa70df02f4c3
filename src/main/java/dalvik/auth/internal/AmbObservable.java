/*
 * Mirrors whichever source signals first and drops the rest. subscribeActual copies the sources
 * from the iterable into a growing array. Zero or one source is handled directly. Otherwise it
 * builds an AmbCoordinator with one AmbInnerObserver per source. Every inner observer writes to
 * the same downstream, but only after winning the coordinator's shared winner counter through
 * tryWin, which also disposes every losing inner observer. The downstream gets the coordinator as
 * its Disposable before any source is subscribed, so it can stop the race early.
 */
package dalvik.auth.internal;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AmbObservable<T> extends Flow<T> {

    /**
     * Iterated again by each subscribeActual call, so each subscriber races whatever sources the
     * iterable yields at that time.
     */
    public final Iterable<? extends ObservableSource<? extends T>> sourcesIterable;

    public AmbObservable(ObservableSource<? extends T>[] sources,
                         Iterable<? extends ObservableSource<? extends T>> sourcesIterable) {
        this.sourcesIterable = sourcesIterable;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        int count;
        ObservableSource<? extends T>[] sources = new ObservableSource[8];
        try {
            count = 0;
            for (ObservableSource<? extends T> p : sourcesIterable) {
                // A null element fails the whole subscription: the downstream gets an empty
                // disposable and then a NullPointerException, and no source has been subscribed
                // yet.
                if (p == null) {
                    NullPointerException e = new NullPointerException("One of the sources is null");
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                // The array starts with room for 8 and grows by a quarter when full, e.g. 8
                // becomes 10, then 12, then 15.
                if (count == sources.length) {
                    ObservableSource<? extends T>[] u = new ObservableSource[count + (count >> 2)];
                    System.arraycopy(sources, 0, u, 0, count);
                    sources = u;
                }
                sources[count++] = p;
            }
        } catch (Throwable e) {
            // An exception thrown by the iterable itself ends the same way, once throwIfFatal has
            // rethrown fatal errors.
            Exceptions.throwIfFatal(e);
            observer.onSubscribe(empty);
            observer.onError(e);
            return;
        }

        // No sources means an immediate completion. With one source there is nothing to race, so
        // it is subscribed straight to the downstream without a coordinator.
        if (count == 0) {
            observer.onSubscribe(empty);
            observer.onComplete();
            return;
        } else if (count == 1) {
            sources[0].subscribe(observer);
            return;
        }

        AmbCoordinator<T> ac = new AmbCoordinator<T>(observer, count);
        AmbInnerObserver<T>[] as = ac.observers;
        int len = as.length;
        // Each observer's index is its array position plus one, which tryWin relies on when it
        // skips the winner while disposing the others.
        for (int i = 0; i < len; i++) {
            // inner observer indexes start at 1
            as[i] = new AmbInnerObserver<T>(ac, i + 1, ac.downstream);
        }
        ac.winner.lazySet(0);
        // Handing over the coordinator before any source subscribes lets the downstream dispose it
        // during setup.
        ac.downstream.onSubscribe(ac);

        for (int i = 0; i < len; i++) {
            // Stops subscribing once winner is nonzero, either because an earlier source won
            // synchronously or because dispose set it to -1.
            if (ac.winner.get() != 0) {
                break;
            }

            sources[i].subscribe(as[i]);
        }
    }

    public static final class AmbCoordinator<T> implements Disposable {
        public final Observer<? super T> downstream;

        public final AmbInnerObserver<T>[] observers;

        // 0 while no source has won, -1 once disposed, otherwise the winner's index
        public final AtomicInteger winner;

        public AmbCoordinator(Observer<? super T> actual, int count) {
            downstream = actual;
            observers = new AmbInnerObserver[count];
            winner = new AtomicInteger();
        }

        /**
         * Returns true only for the winner. The first caller to move winner from 0 to its own
         * index wins and disposes all other inner observers (position index - 1 is skipped). A
         * caller that loses the compareAndSet gets false. Once winner is nonzero, a caller gets
         * true only if the stored value is its index. After dispose, -1 matches no index, so every
         * call returns false.
         */
        public boolean tryWin(int index) {
            int w = winner.get();
            if (w == 0) {
                if (winner.compareAndSet(0, index)) {
                    AmbInnerObserver<T>[] observers = this.observers;
                    int n = observers.length;
                    for (int i = 0; i < n; i++) {
                        if (i + 1 != index) {
                            DisposableHelper.dispose(observers[i]);
                        }
                    }
                    return true;
                }
                return false;
            }
            return w == index;
        }

        @Override
        public void dispose() {
            // The get check avoids repeated disposal. Setting -1 before the loop also makes later
            // tryWin calls fail.
            if (winner.get() != -1) {
                winner.lazySet(-1);
                for (AmbInnerObserver<T> observer : observers) {
                    DisposableHelper.dispose(observer);
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return winner.get() == -1;
        }
    }

    /**
     * Holds its own upstream Disposable as the AtomicReference value so the coordinator can
     * dispose it. won is set only by this observer's signal methods and lets later signals skip
     * tryWin.
     */
    public static final class AmbInnerObserver<T> extends AtomicReference<Disposable> implements Observer<T> {

        public final Observer<? super T> actual;

        public final AmbCoordinator<T> parent;

        public final int index;

        public boolean won;

        public AmbInnerObserver(AmbCoordinator<T> parent, int index, Observer<? super T> actual) {
            this.parent = parent;
            this.index = index;
            this.actual = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(T t) {
            // Once won, signals pass straight through; before that, any first signal attempts
            // tryWin. Example with three sources: if index 2 emits first, tryWin(2) stores 2,
            // disposes the observers at positions 0 and 2, and the value reaches the downstream.
            if (won) {
                actual.onNext(t);
            } else {
                // A losing onNext disposes its own upstream through get().
                if (parent.tryWin(index)) {
                    won = true;
                    actual.onNext(t);
                } else {
                    get().dispose();
                }
            }
        }

        @Override
        public void onError(Throwable t) {
            if (won) {
                actual.onError(t);
            } else {
                // A losing error cannot reach the downstream, so it goes to RxJavaPlugins.onError
                // instead of vanishing.
                if (parent.tryWin(index)) {
                    won = true;
                    actual.onError(t);
                } else {
                    RxJavaPlugins.onError(t);
                }
            }
        }

        @Override
        public void onComplete() {
            if (won) {
                actual.onComplete();
            } else {
                // A losing completion is ignored.
                if (parent.tryWin(index)) {
                    won = true;
                    actual.onComplete();
                }
            }
        }
    }
}
