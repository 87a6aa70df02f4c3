/*
 * Holds a map from integer keys to SettingValue entries, stored as passed.
 */
package dalvik.auth.internal;

import java.util.Map;

public final class LookupTable {
  public final Map<Integer, SettingValue> map;

  public LookupTable(Map<Integer, SettingValue> map) {
    this.map = map;
  }
}
