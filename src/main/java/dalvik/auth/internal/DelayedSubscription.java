/*
 * The source is subscribed when other emits its first item or completes, so an empty
 * DeferredSource also works as the trigger.
 */
package dalvik.auth.internal;

/**
 * Subscribes to the source once the other stream has given its first value.
 */
public final class DelayedSubscription extends Flow<Object> {
    public DelayedSubscription(Flow<Object> source, Flow<?> other) {
        super(source.source.delaySubscription(other.source));
    }
}
