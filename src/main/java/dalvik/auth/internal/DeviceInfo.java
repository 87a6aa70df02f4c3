/*
 * Extends BaseInfo with an enabled flag, a Marker state and a DisplayName.
 */
package dalvik.auth.internal;

public interface DeviceInfo extends BaseInfo {
  boolean isEnabled();

  Marker getState();

  DisplayName getName();
}
