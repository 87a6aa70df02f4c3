package dalvik.auth.internal;

/**
 * Single-method hook for a cancellation action; implementers define what cancel undoes.
 */
public interface Cancellable {
    void cancel();
}
