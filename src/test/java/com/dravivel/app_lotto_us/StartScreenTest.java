/*
 * Robolectric tests of MainActivity right after setup. They check the labels of the two lottery
 * buttons, a banner that had loadAd called on it, MobileAds initialised with the app code from
 * resources, portrait orientation, and the rate dialog shown at start. The ad checks rest on the
 * stubs, which record calls and fetch nothing.
 */
package com.dravivel.app_lotto_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

    @Test
    public void startScreenShowsBothLotteriesAndTheBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("Mega Millions", ((Button) activity.findViewById(R.id.mega_millions_button)).getText().toString());
        assertEquals("Powerball", ((Button) activity.findViewById(R.id.powerball_button)).getText().toString());
        // In the AdView stub, isLoaded only means that loadAd was called with a request.
        assertTrue(((AdView) activity.findViewById(R.id.ad_banner)).isLoaded());
        assertEquals(activity.getString(R.string.admob_app_code), MobileAds.getAppId());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void ratePromptShowsAtStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The rate prompt must be the newest dialog, so no other dialog may open after it during
        // start.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.app_rate_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.app_rate_dialog_message), shadowOf(dialog).getMessage().toString());
    }
}
