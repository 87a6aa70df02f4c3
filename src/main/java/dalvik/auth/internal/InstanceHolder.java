/*
 * Caches one value per key in a WeakHashMap, so an entry goes away once its key is no longer
 * strongly reachable.
 */
package dalvik.auth.internal;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * One instance per key, made on first use and kept while the key lives.
 */
public abstract class InstanceHolder<K, V> {
    private final Map<K, V> instances = new WeakHashMap<>();

    protected abstract V create(K key);

    /**
     * Synchronized, so two threads asking for the same key get one instance; a null returned by
     * create is not cached.
     */
    public synchronized V get(K key) {
        V instance = instances.get(key);
        if (instance == null) {
            instance = create(key);
            instances.put(key, instance);
        }
        return instance;
    }
}
