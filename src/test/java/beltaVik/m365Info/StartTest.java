/*
 * Checks several things after setup: the launcher intent starts InfoActivity, App.instance is the
 * test application itself, and App.appContext is set. It also checks that each control the other
 * tests look up exists.
 */
package beltaVik.m365Info;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsInfoActivityWithItsViews() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher's class is not an Activity.
        Activity activity = Robolectric.buildActivity(
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertSame(InfoActivity.class, activity.getClass());
        assertSame(context, App.instance);
        assertNotNull(App.appContext);
        for (int id : new int[] {R.id.seekBar, R.id.valueText, R.id.adButton, R.id.scooterList, R.id.modeButton, R.id.supportButton}) {
            assertNotNull(activity.findViewById(id));
        }
    }
}
