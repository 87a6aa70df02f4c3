/*
 * Answers two state queries for location use. isActive tells whether device location is switched
 * on, through the location_mode secure setting or, failing that, the network and gps providers.
 * isClosed tells whether any configured permission is granted to this process.
 */
package dalvik.auth.internal;

import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public class LocationPermissionCheck implements StateQuery {
  public final LocationHelper locationHelper;
  public final PermissionHelper permissionHelper;
  public final int sdkVersion;
  public final boolean preMarshmallow;

  public LocationPermissionCheck(LocationHelper locationHelper, PermissionHelper permissionHelper,
      int sdkVersion, boolean preMarshmallow) {
    this.locationHelper = locationHelper;
    this.permissionHelper = permissionHelper;
    this.sdkVersion = sdkVersion;
    this.preMarshmallow = preMarshmallow;
  }

  @Override
  public boolean isActive() {
    // Both the preMarshmallow flag and the stored sdkVersion, not the running device's level,
    // short-circuit to true here.
    if (preMarshmallow || sdkVersion < 23) {
      return true;
    }
    if (Build.VERSION.SDK_INT >= 19) {
      try {
        // A location_mode of 0 means location is off; any other mode counts as on.
        return Settings.Secure.getInt(locationHelper.contentResolver, "location_mode") != 0;
      } catch (Settings.SettingNotFoundException e) {
        LogHelper.log(5, e, "Could not use LOCATION_MODE check. Falling back to legacy method.");
      }
    }
    return locationHelper.locationManager.isProviderEnabled("network")
        || locationHelper.locationManager.isProviderEnabled("gps");
  }

  // True when any of the permissions is granted, or when there are none to check.
  @Override
  public boolean isClosed() {
    String[] permissions = permissionHelper.permissions;
    for (String permission : permissions) {
      if (permission == null) {
        throw new IllegalArgumentException("permission is null");
      }
      if (permissionHelper.context.checkPermission(permission, android.os.Process.myPid(),
          android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
        return true;
      }
    }
    // Reached only when nothing was granted: an empty array gives true, while {"a"} with a denied
    // permission gives false.
    return permissionHelper.permissions.length == 0;
  }
}
