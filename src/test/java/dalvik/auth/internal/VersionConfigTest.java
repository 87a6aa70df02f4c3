/*
 * Sets the "sv" and "bb" remote-config strings directly. It then reads the timings and BLE
 * versions VersionConfig derives from them for the current App.instance.scooterType.
 */
package dalvik.auth.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import beltaVik.m365Info.App;
import beltaVik.m365Info.utils.ScooterVersion;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonSyntaxException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VersionConfigTest {
    static final ScooterVersion.Operation DEFAULT = ScooterVersion.Timing.Mode.DEFAULT;

    @Test
    public void theFirstVersionOfTheConnectedTypeGivesTheTimes() {
        // Two entries share typ 4 and the first wins, giving 90 and 1500 rather than 1 and 1. Type
        // 7 has no entry, so 86500 and 3000 come back.
        FirebaseRemoteConfig.getInstance().setString("sv", "[{\"typ\":2,\"timings\":{\"DEFAULT\":{\"waitingTime\":10,\"initialWaitingTime\":20}}},"
            + "{\"typ\":4,\"timings\":{\"DEFAULT\":{\"waitingTime\":90,\"initialWaitingTime\":1500}}},"
            + "{\"typ\":4,\"timings\":{\"DEFAULT\":{\"waitingTime\":1,\"initialWaitingTime\":1}}}]");
        App.instance.scooterType = 4;
        assertEquals(90, VersionConfig.instance.getWaitingTime(DEFAULT));
        assertEquals(1500, VersionConfig.instance.getInitialWaitingTime(DEFAULT));
        App.instance.scooterType = 7;
        assertEquals(86500, VersionConfig.instance.getWaitingTime(DEFAULT));
        assertEquals(3000, VersionConfig.instance.getInitialWaitingTime(DEFAULT));
    }

    @Test
    public void badJsonIsRecordedForSvAndThrownForBb() {
        // Malformed "sv" yields an empty list and records one exception with the raw text under
        // "objects". The waiting time then falls back to 86500.
        FirebaseRemoteConfig.getInstance().setString("sv", "{not json");
        int recorded = FirebaseCrashlytics.getInstance().exceptions.size();
        assertTrue(VersionConfig.getScooterVersions().isEmpty());
        assertEquals(recorded + 1, FirebaseCrashlytics.getInstance().exceptions.size());
        assertEquals("{not json", FirebaseCrashlytics.getInstance().keys.get("objects"));
        assertEquals(86500, VersionConfig.instance.getWaitingTime(DEFAULT));

        FirebaseRemoteConfig.getInstance().setString("bb", "[{\"typ\":2,\"version\":\"1.2\"}]");
        assertEquals("1.2", VersionConfig.getBleVersions().get(0).version);
        // Malformed "bb" throws JsonSyntaxException to the caller instead of being recorded.
        FirebaseRemoteConfig.getInstance().setString("bb", "{not json");
        try {
            VersionConfig.getBleVersions();
            fail();
        } catch (JsonSyntaxException expected) {
        }
    }
}
