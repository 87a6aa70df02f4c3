/*
 * Reads and writes one private preferences file named "settings"; get and set use App.appContext,
 * so they work only after App.onCreate.
 */
package dalvik.auth.internal;

import android.content.Context;
import android.content.SharedPreferences;

import beltaVik.m365Info.App;

/**
 * The app's settings, kept in SharedPreferences.
 */
public final class Settings {
    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T defaultValue) {
        // getAll returns every stored value and the cast is unchecked, so asking for the wrong
        // type throws ClassCastException where the result is used.
        Object value = preferences(App.appContext).getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public static void set(String key, boolean value) {
        // apply writes in the background and does not report failure.
        preferences(App.appContext).edit().putBoolean(key, value).apply();
    }

    public static void set(String key, int value) {
        preferences(App.appContext).edit().putInt(key, value).apply();
    }
}
