// Stand-in for Firebase Crashlytics: keeps the exceptions and keys it is given, sends nothing.
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public final List<Throwable> exceptions = new ArrayList<>();
    public final Map<String, String> keys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps a null too, whereas Crashlytics logs a warning and ignores it.
     */
    public synchronized void recordException(Throwable throwable) {
        exceptions.add(throwable);
    }

    public synchronized void setCustomKey(String key, String value) {
        keys.put(key, value);
    }
}
