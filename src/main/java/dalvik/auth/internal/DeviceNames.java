/*
 * Stores the model under the "model" key of the settings preferences; currentModel returns null
 * until one has been set.
 */
package dalvik.auth.internal;

import android.content.Context;

/**
 * The model name of the connected scooter, as it advertised itself.
 */
public final class DeviceNames {
    public static String currentModel(Context context) {
        return Settings.preferences(context).getString("model", null);
    }

    public static void setCurrentModel(Context context, String model) {
        Settings.preferences(context).edit().putString("model", model).apply();
    }
}
