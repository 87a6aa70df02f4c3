/*
 * Drives InfoActivity through Robolectric to check the mode dialog, the info page it opens, and
 * when the rewarded-ad button shows. Remote-config values are always set before the activity is
 * built.
 */
package beltaVik.m365Info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import dalvik.auth.internal.RewardedAdButtonCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ModesInfoAdTest {

    /**
     * The dialog is found as the latest one Robolectric recorded, so nothing else may open a
     * dialog between the click and this call.
     */
    static Dialog openModes(InfoActivity activity) {
        activity.findViewById(R.id.modeButton).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void eachModeButtonSetsItsModeAndClosesTheDialog() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // Each pair is a view id inside the dialog and the mode it must set; the dialog is
        // reopened on every pass because each click closes it.
        int[][] buttons = {{2131427469, 1}, {2131427467, 2}, {2131427466, 3}};
        for (int[] button : buttons) {
            Dialog dialog = openModes(activity);
            assertTrue(dialog.isShowing());
            dialog.findViewById(button[0]).performClick();
            assertEquals(button[1], activity.sessionHolder.mode);
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void infoButtonShowsThePageFromRemoteConfig() {
        // The key is the token StringDecoder yields for its id, the same text the app's lookup
        // produces, so this value reaches the activity.
        FirebaseRemoteConfig.getInstance().setString("#-227042641594533", "https://info.example/page");
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        Dialog modes = openModes(activity);
        modes.findViewById(2131427468).performClick();
        AlertDialog page = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        // The page is tracked in openDialogs, and the mode dialog stays open beneath it.
        assertTrue(activity.openDialogs.contains(page));
        assertTrue(modes.isShowing());
        WebView web = (WebView) shadowOf(page).getView();
        assertEquals("https://info.example/page", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(web.getSettings().getDomStorageEnabled());
        assertFalse(web.getSettings().getAllowFileAccess());
        Button close = page.getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals("#-226965332183205", close.getText().toString());
        close.performClick();
        // Idling runs the work queued by the click, which must happen before the page can be seen
        // closed.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isShowing());
    }

    /**
     * Sets "sv", builds the activity, then idles the looper every 100 ms for up to 25 rounds,
     * about 2.5 s. It stops as soon as the button is visible and returns it in whatever state it
     * reached.
     */
    static Button adButtonAfterTicks(String versions) throws Exception {
        FirebaseRemoteConfig.getInstance().setString("sv", versions);
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        Button button = activity.findViewById(R.id.adButton);
        for (int i = 0; i < 25 && button.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return button;
    }

    @Test
    public void adButtonAppearsWhenTheWaitingTimeIsAMultipleOf30() throws Exception {
        // 60 is 2 × 30 and shows an enabled button; 61 leaves it gone, and so does typ 5 even with
        // 60.
        Button button = adButtonAfterTicks("[{\"typ\":0,\"timings\":{\"DEFAULT\":{\"waitingTime\":60}}}]");
        assertEquals(View.VISIBLE, button.getVisibility());
        assertTrue(button.isEnabled());
        assertEquals("#-225749856438437", button.getText().toString());

        button = adButtonAfterTicks("[{\"typ\":0,\"timings\":{\"DEFAULT\":{\"waitingTime\":61}}}]");
        assertEquals(View.GONE, button.getVisibility());
        button = adButtonAfterTicks("[{\"typ\":5,\"timings\":{\"DEFAULT\":{\"waitingTime\":60}}}]");
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void aFailedAdLoadLeavesTheButtonAsItWas() {
        InfoActivity activity = Robolectric.buildActivity(InfoActivity.class).setup().get();
        Button button = activity.findViewById(R.id.adButton);
        // The callback is built directly and given a load error with code 3; the button must stay
        // as setup left it, gone and disabled.
        new RewardedAdButtonCallback(new RewardedAdSetup(activity, button))
            .onRewardedAdFailedToLoad(new LoadAdError(3, "no fill"));
        assertEquals(View.GONE, button.getVisibility());
        assertFalse(button.isEnabled());
    }
}
