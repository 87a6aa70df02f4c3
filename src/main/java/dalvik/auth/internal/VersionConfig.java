/*
 * Reads scooter and BLE version tables as JSON strings from Firebase Remote Config under the keys
 * sv and bb, and parses them with Gson into lists. The two waiting-time methods re-read and
 * re-parse the scooter table on every call. They take the entry whose getTyp equals
 * App.getProvider().scooterType.
 */
package dalvik.auth.internal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import beltaVik.m365Info.App;
import beltaVik.m365Info.utils.BleVersion;
import beltaVik.m365Info.utils.ScooterVersion;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VersionConfig {


    public static final VersionConfig instance = new VersionConfig();

    public static List<ScooterVersion> getScooterVersions() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String actual = firebaseRemoteConfig.getString("sv");
        List<ScooterVersion> result = new ArrayList<>();
        // A parse failure is recorded to Crashlytics, with the raw string under the custom key
        // objects, and the empty list is returned. Gson gives null for an empty string, and the
        // waiting-time methods test for null as well as empty.
        try {
            Gson gson = new GsonBuilder().create();
            Type type = new TypeToken<List<ScooterVersion>>() {
            }.getType();
            result = gson.fromJson(actual, type);
        }catch (Exception e){
            FirebaseCrashlytics.getInstance().setCustomKey("objects", actual);
            FirebaseCrashlytics.getInstance()
                    .recordException(e);
        }
        return result;
    }

    public static List<BleVersion> getBleVersions() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        String actual = firebaseRemoteConfig.getString("bb");
        // Unlike getScooterVersions, parse errors here propagate to the caller.
        Gson gson = new GsonBuilder().create();
        Type type = new TypeToken<List<BleVersion>>() {}.getType();
        return gson.fromJson(actual, type);
    }

    /**
     * The first matching entry decides. A null or empty list, or no match, falls back to 86500 (24
     * * 3600 + 100).
     */
    public long getWaitingTime(ScooterVersion.Operation operation) {
        List<ScooterVersion> versions = getScooterVersions();
        if (versions != null && versions.size() > 0) {
            for (ScooterVersion version : versions) {
                if (App.getProvider().scooterType == version.getTyp()) {
                    return version.getWaitingTime(operation);
                }
            }
        }
        // fallback when no configured version matches the connected scooter
        return 24 * 3600 + 100;
    }

    /**
     * Same lookup as getWaitingTime but reads getInitialWaitingTime, with 3000 as the fallback.
     */
    public long getInitialWaitingTime(ScooterVersion.Operation operation) {
        List<ScooterVersion> versions = getScooterVersions();
        if (versions != null && versions.size() > 0) {
            for (ScooterVersion version : versions) {
                if (App.getProvider().scooterType == version.getTyp()) {
                    return version.getInitialWaitingTime(operation);

                }
            }
        }
        // fallback when no configured version matches the connected scooter
        return 3000L;
    }
}
