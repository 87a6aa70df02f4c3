/*
 * Reads and writes the slider value stored under "saved." plus the model name; has is true once
 * any value is stored under that key.
 */
package dalvik.auth.internal;

/**
 * The slider value kept per scooter model.
 */
public final class SavedSettings {
    public static boolean has(String model) {
        return Settings.get(SettingKeys.forModel(model), null) != null;
    }

    public static void save(String model, int value) {
        Settings.set(SettingKeys.forModel(model), value);
    }
}
