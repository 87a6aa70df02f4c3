package dalvik.auth.internal;

/**
 * Simple interface that only exposes the subscribe operation.
 */
public interface Subscribable<T> {

    /**
     * Subscribes the given observer.
     *
     * @param observer the observer
     */
    void subscribe(EventObserver<? super T> observer);
}
