// Stand-in for Firebase Remote Config: holds the values a run or test sets; the app ships none.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> values = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setString(String key, String value) {
        values.put(key, value);
    }

    /** An unset key gives the empty string. */
    public synchronized String getString(String key) {
        String value = values.get(key);
        return value != null ? value : "";
    }
}
