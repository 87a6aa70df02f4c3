/*
 * Builds preference keys by prefix, so the address "AA:BB" gives "autoConnect.AA:BB" and the model
 * "X" gives "saved.X"; the two kinds never collide.
 */
package dalvik.auth.internal;

public final class SettingKeys {
    /**
     * Whether the scooter with this address is connected as soon as a scan finds it.
     */
    public static String forAddress(String address) {
        return "autoConnect." + address;
    }

    /**
     * The slider value saved for a model.
     */
    public static String forModel(String model) {
        return "saved." + model;
    }
}
